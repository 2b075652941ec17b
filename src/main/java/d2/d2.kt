/*
 * A heartbeat marker and a functional subtype whose a yields a string Task, so a lambda can supply
 * one.
 */
package d2

import com.google.android.gms.tasks.Task

/** A heartbeat controller. */
interface e_2

fun interface c_2 : e_2 {
    fun a(): Task<String>
}

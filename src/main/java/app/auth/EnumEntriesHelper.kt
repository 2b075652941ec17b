/*
 * Wraps an array of enum constants in a new p3 b_2.
 */
package app.auth

import p3.b_2

fun enumEntries(entries: Array<out Enum<*>>): b_2 {
    return b_2(entries)
}

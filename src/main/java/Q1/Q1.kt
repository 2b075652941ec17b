/*
 * An app with its options and a deleted flag; a() throws IllegalStateException once d is set.
 */
package Q1

/** The app: its options [c]; [d] once it is deleted. */
class h_2(@JvmField val c: j_2) {
    @JvmField var d = false

    fun a() = check(!d) { "The app was deleted" }
}

/** App options: [b] the application id. */
class j_2(@JvmField val b: String)

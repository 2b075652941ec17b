/*
 * Looks up an object by its class, so any lambda can serve as the container.
 */
package J1

/** The component container: [a] gives the component of a type. */
fun interface h5 {
    fun a(type: Class<*>): Any?
}

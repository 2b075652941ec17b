/*
 * A nullable supplier; as a fun interface, a lambda such as { null } can serve as one.
 */
package i3

fun interface a_2 {
    fun get(): Any?
}

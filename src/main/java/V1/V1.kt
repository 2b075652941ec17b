/*
 * A factory contract over a container, and a key made of a qualifier class and a type class.
 */
package V1

interface e_2 {
    fun g(container: J1.h5): Any?
}

/** A component key: its qualifier [a] and type [b]. */
class s_2(@JvmField val a: Class<*>, @JvmField val b: Class<*>)

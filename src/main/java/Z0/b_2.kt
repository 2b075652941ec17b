/*
 * A supplier whose get promises a non-null value.
 */
package Z0

interface b_2 {
    fun get(): Any
}

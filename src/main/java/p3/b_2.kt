/*
 * A List view over an array of enum constants; reads go straight to the array, which is not
 * copied.
 */
package p3

/** A read-only list of enum constants. */
class b_2(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size get() = entries.size

    override fun get(index: Int) = entries[index]
}

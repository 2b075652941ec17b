/*
 * Plain holders of a Context and an M0.i executor; a_2 adds an int kind.
 */
package K0

import android.content.Context

/** A tracker of kind [c]. */
class a_2(@JvmField val a: Context, @JvmField val b: M0.i, @JvmField val c: Int)

class h_2(@JvmField val a: Context, @JvmField val b: M0.i)

/*
 * Bundles an executor and four optional parts, each of which may be null.
 */
package b1

import java.util.concurrent.Executor

class a_2(@JvmField val a: Executor?, @JvmField val b: Y0.e_2?, @JvmField val c: c1.d_2?, @JvmField val d: d1.c_2?, @JvmField val e: e1.c_2?)

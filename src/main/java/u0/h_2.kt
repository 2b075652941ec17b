/*
 * Three ints and a string; as a data class, equal fields make equal values, which the parseVersion
 * checks rely on.
 */
package u0

data class h_2(val a: Int, val b: Int, val c: Int, val d: String)

/*
 * A marker interface with no members, held in field c of b1.a_2.
 */
package c1

interface d_2

/*
 * A marker interface with no members, held in field b of b1.a_2.
 */
package Y0

interface e_2

/*
 * A marker interface with no members, held in field d of b1.a_2.
 */
package d1

interface c_2

/*
 * A marker interface with no members, held in field e of b1.a_2.
 */
package e1

interface c_2

/*
 * A marker interface with no members.
 */
package v3

interface l_2

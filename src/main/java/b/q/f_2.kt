/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package b.q

abstract class f_2

/*
 * Exposes the internal ArrayIterator through a public top-level factory function.
 */
package app.runtime

fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)

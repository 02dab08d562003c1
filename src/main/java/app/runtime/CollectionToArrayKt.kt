/*
 * Copies a collection's elements into arrays, going by the iterator rather than by size. size only
 * picks the first array length. The array grows when the iterator yields more elements and is
 * trimmed or null-marked when it yields fewer. toObjectArray returns one shared empty array for
 * empty input. toTypedArray fills the caller's array when it is big enough, and otherwise makes a
 * new one with the same component type.
 */
package app.runtime

private val EMPTY_ARRAY = Array<Any?>(0) { null }
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = this.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half, so index 10 gives 31 ushr 1 = 15. ushr reads the product as
            // unsigned, which keeps this right up to an index of about 1.43 billion. Beyond that
            // the size is capped at Int.MAX_VALUE - 2.
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) return result.copyOf(index)
        }
    }
}

fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null as T
        }
        return array
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null as T
        }
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next() as T
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                return if (result === array) {
                    array[index] = null as T // null-terminate
                    array
                } else {
                    result.copyOf(index) as Array<T>
                }
            }
        }
    }

}

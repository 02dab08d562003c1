/*
 * Holds the integers 1, 2 and 3 as companion values, each returned unchanged by identity.
 */
package constants

class IntConstants {
    companion object Accessor {
        val ONE: Int = identity(1)
        val TWO: Int = identity(2)
        val THREE: Int = identity(3)
        private fun identity(i: Int): Int {
            return i
        }
    }
}

/*
 * Wraps a Java Class as a ClassProvider. Equality and hashing use only that Class, so moduleName
 * never affects them.
 */
package app.runtime

class ClassReferenceImpl(
    private val jClass: Class<*>,
    private val moduleName: String
) : ClassProvider {
    override val javaClass: Class<*>
        get() = jClass

    override fun equals(other: Any?): Boolean = other is ClassReferenceImpl && javaClass == other.javaClass
    override fun hashCode(): Int = javaClass.hashCode()
    override fun toString(): String = "$javaClass (Kotlin reflection is not available)"
}

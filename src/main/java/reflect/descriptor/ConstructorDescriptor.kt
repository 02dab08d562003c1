/*
 * Describes a constructor. Because T is covariant, a subtype's descriptor can be used wherever a
 * supertype's descriptor is expected.
 */
package reflect.descriptor

interface ConstructorDescriptor<out T> : DeclarationDescriptor, Annotated

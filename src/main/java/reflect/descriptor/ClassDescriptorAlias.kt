/*
 * Declares no members of its own and only gives Annotated a separate type.
 */
package reflect.descriptor

interface ClassDescriptorAlias : Annotated

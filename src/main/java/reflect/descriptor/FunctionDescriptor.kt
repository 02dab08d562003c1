/*
 * A callable that adds function modifier flags. isSuspend is redeclared here from a supertype.
 */
package reflect.descriptor

interface FunctionDescriptor<R> : CallableDescriptor<R>, Function<R> {

	val isInfix: Boolean

	val isInline: Boolean

	val isOperator: Boolean

	override val isSuspend: Boolean

	val isExternal: Boolean
}

/*
 * A callable with lateinit and const flags. Its Getter is a function that returns the variable's
 * type.
 */
package reflect.descriptor

interface VariableDescriptor<V> : CallableDescriptor<V> {
	val isLateinit: Boolean
	val isConst: Boolean

	interface Getter<V> : FunctionDescriptor<V>
}

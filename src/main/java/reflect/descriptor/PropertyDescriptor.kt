/*
 * A variable with a receiver that adds a setter, which is invoked with the receiver and then the
 * new value.
 */
package reflect.descriptor

interface PropertyDescriptor<T, V> : VariableDescriptor<V>, DelegatedPropertyWithReceiverDescriptor<T, V> {

	interface Setter<T, V> : SimpleFunctionDescriptor<V>, (@UnsafeVariance T, @UnsafeVariance V) -> Unit

	val setter: Setter<T, V>
}

/*
 * A variable that is read by invoking it with a receiver. The delegate lookup also needs that
 * receiver.
 */
package reflect.descriptor

interface DelegatedPropertyWithReceiverDescriptor<T, V> : VariableDescriptor<V>,(T) -> V {

	interface Getter<T, V> : VariableDescriptor.Getter<V>,(T) -> V

	fun getDelegate(receiver : T) : Any

	val getter : Getter<T,V>
}

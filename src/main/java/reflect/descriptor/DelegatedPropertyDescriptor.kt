/*
 * A variable without a receiver that can be invoked directly to read its value. It exposes its
 * getter and its delegate.
 */
package reflect.descriptor

interface DelegatedPropertyDescriptor<V> : VariableDescriptor<V>, () -> V {

	val getter : Getter<V>

	interface Getter<V> : VariableDescriptor.Getter<V>, () -> V

	val delegate : Any
}

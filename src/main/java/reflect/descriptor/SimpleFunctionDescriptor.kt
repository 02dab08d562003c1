/*
 * A function descriptor whose return type is fixed to Unit, which is the form Setter builds on.
 */
package reflect.descriptor

interface SimpleFunctionDescriptor<V> : FunctionDescriptor<Unit>

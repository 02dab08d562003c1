/*
 * Marks a FunctionType that exposes its arity as an Int.
 */
package app.runtime

import function.FunctionType

interface FunctionWithArity<out R> : FunctionType<R> {
    val arity: Int
}

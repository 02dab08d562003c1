/*
 * Joins two optional predicates with those of further filters linked through a scope. onAttach
 * links this filter to whatever the scope finds under its key. matches then walks that chain and
 * returns true at the first predicate that accepts the item. A null predicate never matches, and
 * before onAttach only this filter's own predicates are asked.
 */
package filter.predicate

import scope.FilterElement
import scope.FilterKey
import scope.FilterScope
import scope.ScopeAware

open class CompositeFilter<T : FilterItem>(
    val left: ((FilterItem) -> Boolean)?,
    val right: ((FilterItem) -> Boolean)?,
    private val compositeKey: FilterKey<CompositeFilter<T>>
) : FilterElement, ScopeAware<CompositeFilter<T>> {
    override val key: FilterKey<CompositeFilter<T>>
        get() = compositeKey

    private var next: CompositeFilter<T>? = null

    fun matches(event: T): Boolean {
        // With a chain of A linked to B, the order of checks is B.right, A.right, A.left, B.left,
        // and the first true result ends the walk.
        return matchesRight(event) || matchesLeft(event)
    }

    // The next filter in scope is asked first, then this one.
    private fun matchesRight(interceptor: T): Boolean {
        next?.let {
            if (it.matchesRight(interceptor)) {
                return true
            }
        }
        return right?.invoke(interceptor) == true
    }

    // This filter is asked first, then the next one in scope.
    private fun matchesLeft(interceptor: T): Boolean {
        if (left?.invoke(interceptor) == true) {
            return true
        }
        next?.let {
            if (it.matchesLeft(interceptor)) {
                return true
            }
        }
        return false
    }

    override val value: CompositeFilter<T>
        get() = this

    override fun onAttach(scope: FilterScope) {
        // Each call replaces the earlier link, and a null result ends the chain at this filter.
        this.next = scope.find(key)
    }
}

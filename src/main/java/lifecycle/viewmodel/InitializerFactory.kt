/*
 * Creates a ViewModel by scanning the registered initializers for an exact class match and running
 * that lambda with the given extras; a class with no match throws IllegalArgumentException.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(
    vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewmodel: ViewModel? = null
        // Every entry is checked with no early exit, so if two initializers share a class, the
        // last one wins. Matching uses class equality, so subclasses never match.
        initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                viewmodel = initializer.initializer(extras) as? ViewModel
            }
        }
        if (viewmodel == null) {
            throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        return viewmodel as T
    }
}

package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {
    /**
     * build() copies this list into an array, so initializers added later never reach factories
     * already built.
     */
    internal val initializers: MutableList<Initializer<*>> = mutableListOf()

    /**
     * Builds a [ViewModelProvider.Factory] that creates each [ViewModel] according to the
     * provided initializers
     */
    fun build(): ViewModelProvider.Factory =
        InitializerFactory(*initializers.toTypedArray())

        /**
         * Adds an [initializer] for a [ViewModel] of type [T]. Any [CreationExtras]
         * relevant to the creation should be accessed inside the [initializer].
         */
        fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (extras: CreationExtras) -> T) {
            // Duplicates are kept, and the factory uses the last one added for a class.
            initializers.add(
                Initializer(clazz.java, initializer)
            )
        }
}

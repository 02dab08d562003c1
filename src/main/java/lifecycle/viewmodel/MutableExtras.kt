package lifecycle.viewmodel

class MutableExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras): CreationExtras() {
    init {
        // Copies the entries once at construction, so later changes to initialExtras are not seen
        // here.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Get the value for the given [key].
     *
     * @param [key] the key for which the extra should be returned.
     * @return The extra added for the given key.
     */
    override fun <T> get(key: ExtrasKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as? T
    }

    /**
     * Adds a new additional [value] for the given [key].
     * @param [key] the key for which the extra should be added.
     * @param [value] the additional information that should be saved.
     */
    operator fun <T> set(key: ExtrasKey<T>, value: T) {
        // Replaces any earlier value stored for the same key.
        extras[key] = value
    }
}

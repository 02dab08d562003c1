package lifecycle.viewmodel

/**
 * Simple holder for [ViewModelProvider.Factory] to be able to provide additional information
 * to [ViewModelProvider.Factory.create]
 */
abstract class CreationExtras {
    /**
     * A type-safe key to signal additional information for [ViewModelProvider.Factory.create].
     *
     * @param T the type of the value for this key
     */
    interface ExtrasKey<T>

    /**
     * Entries live here so MutableExtras can copy them from another instance; EmptyExtras never
     * writes to it, so it stays empty.
     */
    internal val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    /**
     * Get the value for the given [key].
     *
     * @param [key] the key for which the extra should be returned.
     * @return The extra added for the given key.
     */
    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    object EmptyExtras: CreationExtras() {
        /**
         * Every key reads as absent, so a factory can be given no extras without failing.
         */
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}

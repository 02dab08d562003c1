package pointerinput

/**
 * Packs the outcome of processing a pointer input event into result flags.
 *
 * @see PointerInputEventProcessor
 */
internal object ProcessResult {
    /**
     * Bit 0 means dispatched and bit 1 means movement consumed. Both true gives 3, and consumed
     * alone gives 2.
     */
    fun pack(
        dispatchedToAPointerInputFilter: Boolean,
        anyMovementConsumed: Boolean
    ): Int = ProcessFlags.create(
        (if (dispatchedToAPointerInputFilter) {
            1
        } else {
            0
        }) or (if (anyMovementConsumed) {
            2
        } else {
            0
        })
    )

}

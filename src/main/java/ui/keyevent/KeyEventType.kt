package ui.keyevent

@JvmInline
value class KeyEventType internal constructor(private val value: Int) {

    companion object {
        val KeyDown: KeyEventType = KeyEventType(2)
        val KeyUp: KeyEventType = KeyEventType(1)
        // Any action other than down or up
        val KeyMultiple: KeyEventType = KeyEventType(0)
    }
}

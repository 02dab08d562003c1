package ui.keyevent

// Packs the key code into the upper 32 bits and 0 into the lower 32 bits.
internal fun keyCodeToKey(keyCode: Int): Key {
    // For example, keyCode 29 gives 29 shl 32 = 124554051584.
    return Key((keyCode.toLong() shl 32) or (0L and 0xFFFFFFFFL))
}

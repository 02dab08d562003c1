package app.home.dialog

/** Answer of the map picker sheet (MapPickerDialogFragment): it was closed. */
interface MapPickerDialogListener {
    fun doCancel()
}

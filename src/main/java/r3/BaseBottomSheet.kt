package r3

/** The app's bottom-sheet base under the name these sheets import. */
typealias BaseBottomSheet = app.base.BaseBottomSheet

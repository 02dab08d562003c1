package view

/** What holds a view (ViewHolder); callers use no members of it. */
interface ViewContainer

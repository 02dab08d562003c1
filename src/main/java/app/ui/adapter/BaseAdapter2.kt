package app.ui.adapter

/** The grouped list adapter under the name this package's callers import. */
typealias BaseAdapter2 = app.adapter.base.BaseAdapter2

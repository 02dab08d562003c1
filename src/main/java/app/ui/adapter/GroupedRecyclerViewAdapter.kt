package app.ui.adapter

/** The grouped list adapter under the name this package's callers import. */
typealias GroupedRecyclerViewAdapter = app.adapter.base.GroupedRecyclerViewAdapter

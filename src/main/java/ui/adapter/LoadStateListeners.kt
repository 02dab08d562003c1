package ui.adapter

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter

// Default answer for a trailing listener: loading is always enabled.
fun isTrailingEnabled(listener: TrailingLoadStateAdapter.OnTrailingListener): Boolean {
    // The listener is never read, so every listener gets the same answer.
    return true
}

/*
 * Holds a single static check, callable from Java, that reports leading loading as enabled.
 */
package app.loadstate

import com.chad.library.adapter.base.loadState.leading.LeadingLoadStateAdapter

/**
 * 加载状态
 */
class LoadStateHelper {
    companion object {

        /**
         * 是否启用前置加载，始终返回 true
         * @param listener
         * @return
         */
        @JvmStatic
        fun isLeadingEnabled(listener: LeadingLoadStateAdapter.OnLeadingListener): Boolean {
            // The listener argument is never read.
            return true
        }
    }
}

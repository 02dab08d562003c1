/*
 * Gives default bodies for the multi-item adapter listener callbacks, each taking the listener as
 * an explicit argument. Only bindHolder does work, forwarding to the listener's onBind. The rest
 * do nothing or return false.
 */
package multiitem

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter

/**
 * Default implementations of the [BaseMultiItemAdapter.OnMultiItemAdapterListener] callbacks.
 */
object MultiItemAdapterListeners {
    fun <T, V : RecyclerView.ViewHolder> bindHolder(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        holder: V,
        position: Int,
        item: T?,
        payloads: MutableList<Any>
    ) {
        // Payloads are dropped, so a partial update rebinds the whole holder.
        l.onBind(holder, position, item)
    }

    fun <T, V : RecyclerView.ViewHolder> onViewAttachedToWindow(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        holder: V
    ) {
    }

    fun <T, V : RecyclerView.ViewHolder> onViewDetachedFromWindow(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        holder: V
    ) {
    }

    fun <T, V : RecyclerView.ViewHolder> onViewRecycled(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        holder: V
    ) {
    }

    fun <T, V : RecyclerView.ViewHolder> onFailedToRecycleView(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        holder: V
    ): Boolean {
        // False lets RecyclerView discard the view instead of recycling it.
        return false
    }

    fun <T, V : RecyclerView.ViewHolder> isFullSpan(
        l: BaseMultiItemAdapter.OnMultiItemAdapterListener<T, V>,
        viewType: Int
    ): Boolean {
        // False gives every view type a single span in a grid.
        return false
    }
}

/*
 * Wraps the Skeleton library's builders behind one fluent builder that only records settings until
 * show() runs. Each factory function makes a fresh Builder for the view, and the many setter names
 * feed seven fields; for example, count(5) then itemCount(3) leaves count at 3. show() picks the
 * RecyclerView or the plain-view Skeleton path, forwards only the settings that were set, and
 * wraps the shown screen in a LoadingDialog that the caller hides once the data arrives.
 */
package loading

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton

/**
 * Builds the skeleton placeholder of a view (a Skeleton screen; for a RecyclerView the adapter is
 * swapped for placeholder rows while shown). The screens call the same few settings under many
 * names: the placeholder layout, the real adapter, shimmer on/off, the shimmer angle or the
 * number of placeholder rows, the shimmer duration and its colour; show()/build() shows it.
 */
object LoadingDialogBuilder {

    /**
     * All six factories are identical and none reuses a Builder, so settings never carry over
     * between screens.
     */
    @JvmStatic
    fun bind(view: View): Builder = Builder(view)

    @JvmStatic
    fun create(view: View): Builder = Builder(view)

    @JvmStatic
    fun from(view: View): Builder = Builder(view)

    @JvmStatic
    fun with(view: View): Builder = Builder(view)

    @JvmStatic
    fun of(view: View): Builder = Builder(view)

    @JvmStatic
    fun attach(view: View): Builder = Builder(view)

    class Builder internal constructor(private val view: View) {
        // Zero and -1 mean unset: show() skips layoutRes and color at 0 and angle, count and
        // duration at -1, so the library's own defaults stay in place.
        private var layoutRes = 0
        private var adapter: RecyclerView.Adapter<*>? = null
        // shimmer is always forwarded and defaults to on.
        private var shimmer = true
        private var angle = -1
        private var count = -1
        private var duration = -1
        private var color = 0

        fun load(@LayoutRes layout: Int) = apply { layoutRes = layout }
        fun layout(@LayoutRes layout: Int) = load(layout)
        fun layoutRes(@LayoutRes layout: Int) = load(layout)
        fun setLayoutId(@LayoutRes layout: Int) = load(layout)
        fun setLayoutRes(@LayoutRes layout: Int) = load(layout)
        fun itemLayout(@LayoutRes layout: Int) = load(layout)
        fun setEmptyView(@LayoutRes layout: Int) = load(layout)
        fun loadingStyle(@LayoutRes layout: Int) = load(layout)

        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }
        fun setAdapter(adapter: RecyclerView.Adapter<*>) = adapter(adapter)

        fun shimmer(on: Boolean) = apply { shimmer = on }
        fun showShimmer(on: Boolean) = shimmer(on)
        fun setShimmerEnabled(on: Boolean) = shimmer(on)
        // cancelable, setCancelable, setAnimate and hideCancel all set shimmer, so
        // cancelable(false) turns the shimmer off.
        fun cancelable(on: Boolean) = shimmer(on)
        fun setCancelable(on: Boolean) = shimmer(on)
        fun setAnimate(on: Boolean) = shimmer(on)
        fun hideCancel(on: Boolean) = shimmer(on)

        fun angle(degrees: Int) = apply { angle = degrees }
        // Each of these names stores the shimmer angle; setSize(30) ends as builder.angle(30), and
        // 0 is forwarded because show() tests angle >= 0.
        fun radius(degrees: Int) = angle(degrees)
        fun setRadius(degrees: Int) = angle(degrees)
        fun cornerRadius(degrees: Int) = angle(degrees)
        fun setCornerRadius(degrees: Int) = angle(degrees)
        fun padding(degrees: Int) = angle(degrees)
        fun setMargin(degrees: Int) = angle(degrees)
        fun setOffset(degrees: Int) = angle(degrees)
        fun setSize(degrees: Int) = angle(degrees)
        fun marginBottom(degrees: Int) = angle(degrees)

        // The row count reaches Skeleton only for a RecyclerView; on other views it is stored and
        // never used.
        fun count(rows: Int) = apply { count = rows }
        fun setCount(rows: Int) = count(rows)
        fun itemCount(rows: Int) = count(rows)

        fun duration(millis: Int) = apply { duration = millis }
        fun setDuration(millis: Int) = duration(millis)
        fun setShimmerDuration(millis: Int) = duration(millis)
        // delay, timeout and touchOutClose also set the shimmer duration in milliseconds.
        fun delay(millis: Int) = duration(millis)
        fun setDelay(millis: Int) = duration(millis)
        fun timeout(millis: Int) = duration(millis)
        fun setTimeout(millis: Int) = duration(millis)
        fun touchOutClose(millis: Int) = duration(millis)

        // This takes a resource id, not an ARGB value; show() checks the id's resource type before
        // using it.
        fun color(@ColorRes colorRes: Int) = apply { color = colorRes }
        fun setColor(@ColorRes colorRes: Int) = color(colorRes)
        fun shimmerColor(@ColorRes colorRes: Int) = color(colorRes)
        fun setShimmerColor(@ColorRes colorRes: Int) = color(colorRes)
        fun backgroundColor(@ColorRes colorRes: Int) = color(colorRes)
        fun setBackgroundColor(@ColorRes colorRes: Int) = color(colorRes)
        fun setBackgroundColorRes(@ColorRes colorRes: Int) = color(colorRes)
        fun backgroundRes(@ColorRes colorRes: Int) = color(colorRes)
        fun setBackgroundRes(@ColorRes colorRes: Int) = color(colorRes)
        fun setBackground(@ColorRes colorRes: Int) = color(colorRes)
        fun setTextColor(@ColorRes colorRes: Int) = color(colorRes)
        fun backgroundDrawableRes(@ColorRes colorRes: Int) = color(colorRes)

        /** Shows the placeholder and returns it, to be hidden when the data is there. */
        fun show(): LoadingDialog {
            val target = view
            // Only the RecyclerView branch forwards the adapter and the row count; the plain-view
            // branch ignores both.
            return if (target is RecyclerView) {
                val builder = Skeleton.bind(target).shimmer(shimmer)
                adapter?.let { builder.adapter(it) }
                if (layoutRes != 0) builder.load(layoutRes)
                if (angle >= 0) builder.angle(angle)
                if (count >= 0) builder.count(count)
                if (duration >= 0) builder.duration(duration)
                // isColour tests color != 0 first, so getResourceTypeName never gets the unset id,
                // which it would reject with NotFoundException; a mipmap id reports "mipmap" and
                // is not forwarded.
                if (isColour()) builder.color(color)
                // The LoadingDialog wraps the screen that is already shown; its hide and dismiss
                // both call that screen's hide.
                LoadingDialog(builder.show())
            } else {
                val builder = Skeleton.bind(target).shimmer(shimmer)
                if (layoutRes != 0) builder.load(layoutRes)
                if (angle >= 0) builder.angle(angle)
                if (duration >= 0) builder.duration(duration)
                if (isColour()) builder.color(color)
                LoadingDialog(builder.show())
            }
        }

        /** The background given may be a colour or a picture (a mipmap); only a colour tints the shimmer. */
        private fun isColour() = color != 0 && view.resources.getResourceTypeName(color) == "color"

        // build() is show(), so calling it binds and shows a Skeleton at once, and each call binds
        // again.
        fun build(): LoadingDialog = show()
    }
}

/*
 * Toggles Android View visibility for up to four row layouts, eight dialog containers and eight
 * play-icon ImageViews according to a count from 1 to 8. Each method is one `when` over the count,
 * with a hand-written branch per value. A count of 0, a negative count or one above 8 matches no
 * branch and leaves every view as it was. The object keeps no state: all views arrive as
 * arguments, and the numeric suffix of each parameter is its position, so callers must pass them
 * in order. The methods differ in how fully they reset views: some assign every view in every
 * branch, others only part of them.
 */
package app.util

import android.view.View
import android.widget.ImageView
import com.rennero.xlyk.R
import com.zhy.autolayout.AutoLinearLayout

/**
 * Declared as a Kotlin object, so callers invoke VideoGridHelper.setDialogGridVisibility and the
 * others directly, without creating an instance.
 */
object VideoGridHelper {
    /**
     * Shows two, three or four row layouts for the count, following max(2, ceil(count/2)): count 3
     * gives 2 rows, count 5 gives 3, count 7 gives 4. It hides the icons numbered above the count,
     * up to twice the number of visible rows, so count 1 hides icons 2 to 4 and count 5 hides only
     * ivPlay6. Icons are only ever set to GONE here, and ivPlay1, ivPlay5 and ivPlay7 appear in no
     * branch. An icon hidden by an earlier call with a smaller count therefore stays hidden until
     * another method sets it VISIBLE.
     */
    fun setVideoGridVisibility(
        llVideo1: AutoLinearLayout,
        llVideo2: AutoLinearLayout,
        llVideo3: AutoLinearLayout,
        llVideo4: AutoLinearLayout,
        ivPlay1: ImageView,
        ivPlay2: ImageView,
        ivPlay3: ImageView,
        ivPlay4: ImageView,
        ivPlay5: ImageView,
        ivPlay6: ImageView,
        ivPlay7: ImageView,
        ivPlay8: ImageView,
        videoCount: Int
    ) {
        when (videoCount) {
            // Count 1 still shows two rows, so icons 2 to 4 are hidden and ivPlay1 keeps whatever
            // visibility it already had.
            1 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE
                ivPlay2.visibility = View.GONE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
            }

            // Count 2 differs from count 1 only in leaving ivPlay2 unassigned, so ivPlay2 keeps
            // the state a previous call or the layout gave it.
            2 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
            }

            // Count 3 hides only ivPlay4, the one icon numbered above 3 that this method handles
            // while two rows are shown.
            3 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE
                ivPlay4.visibility = View.GONE
            }

            // Count 4 is the largest count that still uses two rows, and it changes no icon at
            // all.
            4 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE
            }

            // Five is the first count to show a third row. Only ivPlay6 is hidden, while ivPlay7
            // and ivPlay8 are not touched and the fourth row is GONE.
            5 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.GONE
                ivPlay6.visibility = View.GONE
            }

            6 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.GONE
            }

            // Seven and eight are the only counts that show all four rows; seven hides only
            // ivPlay8.
            7 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.VISIBLE
                ivPlay8.visibility = View.GONE
            }

            8 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Shows exactly the first selectedCount of the eight dialog containers and hides the rest. For
     * example, 3 leaves llDialog1 to llDialog3 VISIBLE and llDialog4 to llDialog8 GONE. Unlike
     * setVideoGridVisibility, each branch assigns all eight views, so for counts 1 to 8 the result
     * does not depend on what an earlier call did.
     */
    fun setDialogGridVisibility(
        llDialog1: AutoLinearLayout,
        llDialog2: AutoLinearLayout,
        llDialog3: AutoLinearLayout,
        llDialog4: AutoLinearLayout,
        llDialog5: AutoLinearLayout,
        llDialog6: AutoLinearLayout,
        llDialog7: AutoLinearLayout,
        llDialog8: AutoLinearLayout,
        selectedCount: Int
    ) {
        when (selectedCount) {
            // Each later branch moves the VISIBLE/GONE boundary one container further. Adding a
            // ninth container would need a line in every branch plus a new branch for 9.
            1 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.GONE
                llDialog3.visibility = View.GONE
                llDialog4.visibility = View.GONE
                llDialog5.visibility = View.GONE
                llDialog6.visibility = View.GONE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            2 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.GONE
                llDialog4.visibility = View.GONE
                llDialog5.visibility = View.GONE
                llDialog6.visibility = View.GONE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            3 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.GONE
                llDialog5.visibility = View.GONE
                llDialog6.visibility = View.GONE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            4 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.VISIBLE
                llDialog5.visibility = View.GONE
                llDialog6.visibility = View.GONE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            5 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.VISIBLE
                llDialog5.visibility = View.VISIBLE
                llDialog6.visibility = View.GONE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            6 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.VISIBLE
                llDialog5.visibility = View.VISIBLE
                llDialog6.visibility = View.VISIBLE
                llDialog7.visibility = View.GONE
                llDialog8.visibility = View.GONE
            }

            7 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.VISIBLE
                llDialog5.visibility = View.VISIBLE
                llDialog6.visibility = View.VISIBLE
                llDialog7.visibility = View.VISIBLE
                llDialog8.visibility = View.GONE
            }

            // Count 8 hides nothing. Because there is no branch for 0, a count of 0 leaves the
            // previously shown containers as they are instead of hiding all eight.
            8 -> {
                llDialog1.visibility = View.VISIBLE
                llDialog2.visibility = View.VISIBLE
                llDialog3.visibility = View.VISIBLE
                llDialog4.visibility = View.VISIBLE
                llDialog5.visibility = View.VISIBLE
                llDialog6.visibility = View.VISIBLE
                llDialog7.visibility = View.VISIBLE
                llDialog8.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Makes the first selectedCount play icons VISIBLE with the ic_video_play_2 drawable and hides
     * the others. With 2, ivPlay1 and ivPlay2 get the drawable and are shown, while ivPlay3 to
     * ivPlay8 are GONE. Every branch assigns visibility to all eight icons, but only the shown
     * icons receive an image. A hidden icon therefore keeps its old drawable until a later call
     * with a larger count sets it.
     */
    fun setPlayIconsWithVisibility(
        ivPlay1: ImageView,
        ivPlay2: ImageView,
        ivPlay3: ImageView,
        ivPlay4: ImageView,
        ivPlay5: ImageView,
        ivPlay6: ImageView,
        ivPlay7: ImageView,
        ivPlay8: ImageView,
        selectedCount: Int
    ) {
        // As in the other methods, a selectedCount outside 1 to 8 changes neither images nor
        // visibility.
        when (selectedCount) {
            1 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.GONE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
                ivPlay5.visibility = View.GONE
                ivPlay6.visibility = View.GONE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            2 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
                ivPlay5.visibility = View.GONE
                ivPlay6.visibility = View.GONE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            3 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.GONE
                ivPlay5.visibility = View.GONE
                ivPlay6.visibility = View.GONE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            4 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay4.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.GONE
                ivPlay6.visibility = View.GONE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            5 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay4.setImageResource(R.drawable.ic_video_play_2)
                ivPlay5.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.GONE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            6 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay4.setImageResource(R.drawable.ic_video_play_2)
                ivPlay5.setImageResource(R.drawable.ic_video_play_2)
                ivPlay6.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
                ivPlay7.visibility = View.GONE
                ivPlay8.visibility = View.GONE
            }

            7 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay4.setImageResource(R.drawable.ic_video_play_2)
                ivPlay5.setImageResource(R.drawable.ic_video_play_2)
                ivPlay6.setImageResource(R.drawable.ic_video_play_2)
                ivPlay7.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
                ivPlay7.visibility = View.VISIBLE
                ivPlay8.visibility = View.GONE
            }

            // Count 8 sets the drawable on all eight icons and shows them all, so no icon keeps an
            // image from before the call.
            8 -> {
                ivPlay1.setImageResource(R.drawable.ic_video_play_2)
                ivPlay2.setImageResource(R.drawable.ic_video_play_2)
                ivPlay3.setImageResource(R.drawable.ic_video_play_2)
                ivPlay4.setImageResource(R.drawable.ic_video_play_2)
                ivPlay5.setImageResource(R.drawable.ic_video_play_2)
                ivPlay6.setImageResource(R.drawable.ic_video_play_2)
                ivPlay7.setImageResource(R.drawable.ic_video_play_2)
                ivPlay8.setImageResource(R.drawable.ic_video_play_2)
                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
                ivPlay7.visibility = View.VISIBLE
                ivPlay8.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Applies the same row rule as setVideoGridVisibility, max(2, ceil(count/2)), but sets icons
     * up to the count explicitly to VISIBLE. Unlike that method, it can therefore bring back icons
     * a previous call hid. It never sets a drawable, so shown icons display whatever image they
     * already had, for instance one set by setPlayIconsWithVisibility.
     */
    fun setVideoGridAndPlayIcons(
        llVideo1: AutoLinearLayout, llVideo2: AutoLinearLayout,
        llVideo3: AutoLinearLayout, llVideo4: AutoLinearLayout,
        ivPlay1: ImageView, ivPlay2: ImageView,
        ivPlay3: ImageView, ivPlay4: ImageView,
        ivPlay5: ImageView, ivPlay6: ImageView,
        ivPlay7: ImageView, ivPlay8: ImageView,
        videoCount: Int
    ) {
        // Branches assign icons 1 to 4 for counts 1 to 4, icons 1 to 6 for counts 5 and 6, and all
        // eight for counts 7 and 8. Icons outside those ranges keep their earlier visibility.
        when (videoCount) {
            // Count 1 shows two rows, shows ivPlay1 and hides ivPlay2 to ivPlay4; ivPlay5 to
            // ivPlay8 are not assigned.
            1 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.GONE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
            }

            // Count 2 shows ivPlay1 and ivPlay2 and hides ivPlay3 and ivPlay4, so switching from 1
            // to 2 brings back the icon that count 1 hid.
            2 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.GONE
                ivPlay4.visibility = View.GONE
            }

            3 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.GONE
            }

            // Count 4 shows all of ivPlay1 to ivPlay4 and hides no icon, while the third and
            // fourth rows stay GONE.
            4 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.GONE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
            }

            // Count 5 adds the third row, shows ivPlay1 to ivPlay5 and hides ivPlay6. ivPlay7 and
            // ivPlay8 are not assigned while the fourth row is GONE.
            5 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.GONE
            }

            // Count 6 shows ivPlay1 to ivPlay6 and hides no icon; ivPlay7 and ivPlay8 keep their
            // earlier state.
            6 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.GONE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
            }

            // From 7 on, all four rows and all eight icons are assigned, and 7 hides only ivPlay8.
            7 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.VISIBLE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
                ivPlay7.visibility = View.VISIBLE
                ivPlay8.visibility = View.GONE
            }

            // Count 8 makes all four rows and all eight icons VISIBLE, whatever earlier calls had
            // hidden.
            8 -> {
                llVideo1.visibility = View.VISIBLE
                llVideo2.visibility = View.VISIBLE
                llVideo3.visibility = View.VISIBLE
                llVideo4.visibility = View.VISIBLE

                ivPlay1.visibility = View.VISIBLE
                ivPlay2.visibility = View.VISIBLE
                ivPlay3.visibility = View.VISIBLE
                ivPlay4.visibility = View.VISIBLE
                ivPlay5.visibility = View.VISIBLE
                ivPlay6.visibility = View.VISIBLE
                ivPlay7.visibility = View.VISIBLE
                ivPlay8.visibility = View.VISIBLE
            }

        }
    }
}

/*
 * Wraps one item_car_video_list row. inflate makes the view, bind finds four children by id, and
 * the constructor stores them together with the root. The same cast root object ends up in both
 * rootView and root. A missing child makes bind throw a NullPointerException naming the first
 * absent id, in the order iv_play, ll_play_video, tv_endTime, tv_size, tv_startTime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * Typed references for one item_car_video_list row. The root field is the layout root itself, not a
 * separate child.
 */
public final class ItemCarVideoListBinding {
    public final AutoLinearLayout rootView;

    public final ImageView ivPlay;

    public final AutoLinearLayout root;

    public final AutoLinearLayout llPlayVideo;

    public final TextView tvEndTime;

    public final TextView tvSize;

    public final TextView tvStartTime;

    /**
     * Text views map by position: titleText becomes tvEndTime, subtitleText becomes tvSize and
     * priceText becomes tvStartTime. The second argument, root, receives the same object as
     * rootView when called from bind.
     */
    public ItemCarVideoListBinding(AutoLinearLayout rootView, ImageView image, AutoLinearLayout root,
            AutoLinearLayout panelB, TextView titleText,
            TextView subtitleText, TextView priceText) {
        this.rootView = rootView;
        this.ivPlay = image;
        this.root = root;
        this.llPlayVideo = panelB;
        this.tvEndTime = titleText;
        this.tvSize = subtitleText;
        this.tvStartTime = priceText;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ItemCarVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the row root, which bind casts; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_car_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCarVideoListBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_play;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast runs only after iv_play was found. A root that is not an AutoLinearLayout
            // therefore throws ClassCastException here, instead of reaching the missing-id
            // message.
            AutoLinearLayout root = (AutoLinearLayout) rootView;

            id = R.id.ll_play_video;
            AutoLinearLayout panelB = ViewBindings.findChildViewById(rootView, id);
            if (panelB == null) {
                break missingId;
            }
            id = R.id.tv_endTime;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_size;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_startTime;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Casts rootView a second time; the result is the same object as root, so getRoot and
            // the root field agree.
            return new ItemCarVideoListBinding((AutoLinearLayout) rootView, image, root, panelB,
                    titleText, subtitleText, priceText);
        }
        // Reached only through a break, with id set to the lookup that returned null, giving a
        // message such as "Missing required view with ID: <package>:id/tv_size".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

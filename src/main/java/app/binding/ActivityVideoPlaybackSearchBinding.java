/*
 * Collects the views of the activity_video_playback_search layout into one object, including a
 * RecyclerView and several time and search views. inflate builds the tree and calls bind, which
 * checks fourteen required ids in order. It wraps the included title with ItemInfoBinding and
 * builds the binding only when every view is present. A missing view ends in a
 * NullPointerException whose message holds the resource name of the id being looked up at that
 * moment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityVideoPlaybackSearchBinding {
    public final AutoLinearLayout rootView;

    public final AutoLinearLayout bottomSection;

    /**
     * Binding for the included title layout rather than the raw included view.
     */
    public final ItemInfoBinding header;

    public final ImageView avatar;

    public final RecyclerView list;

    public final AutoLinearLayout topSection;

    public final AutoLinearLayout middleSection;

    public final AutoLinearLayout leftPanel;

    public final AutoLinearLayout rightPanel;

    public final TextView titleText;

    public final AutoLinearLayout footerPanel;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView countText;

    public final TextView statusText;

    /**
     * The parameter order differs from the field declaration order. Only this order matters,
     * because bind passes the found views positionally.
     */
    public ActivityVideoPlaybackSearchBinding(AutoLinearLayout rootView, ItemInfoBinding header, ImageView avatar, AutoLinearLayout topSection, AutoLinearLayout middleSection, AutoLinearLayout bottomSection, AutoLinearLayout leftPanel, AutoLinearLayout rightPanel, AutoLinearLayout footerPanel, RecyclerView list, TextView titleText, TextView subtitleText, TextView valueText, TextView countText, TextView statusText) {
        this.rootView = rootView;
        this.header = header;
        this.avatar = avatar;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.statusText = statusText;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoPlaybackSearchBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoPlaybackSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so this returns the inflated root, which bind casts to
        // AutoLinearLayout.
        View root = inflater.inflate(R.layout.activity_video_playback_search, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoPlaybackSearchBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing header does not break out of the block. It skips the if body, and control
        // falls out of the block to the same throw with id still set to include_title.
        missingId: {
            View header;
            id = R.id.include_title;
            header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The included view is bound before any other id is checked, so
                // ItemInfoBinding.bind runs even when a later lookup fails.
                ItemInfoBinding binding_header = ItemInfoBinding.bind(header);
                id = R.id.iv_close_search;
                ImageView avatar = ViewBindings.findChildViewById(rootView, id);
                if (avatar == null) {
                    break missingId;
                }
                id = R.id.ll_close_search;
                AutoLinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
                if (topSection == null) {
                    break missingId;
                }
                id = R.id.ll_end_time;
                AutoLinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
                if (middleSection == null) {
                    break missingId;
                }
                id = R.id.ll_search;
                AutoLinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
                if (bottomSection == null) {
                    break missingId;
                }
                id = R.id.ll_select_data;
                AutoLinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
                if (leftPanel == null) {
                    break missingId;
                }
                id = R.id.ll_start_time;
                AutoLinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
                if (rightPanel == null) {
                    break missingId;
                }
                id = R.id.ll_title;
                AutoLinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
                if (footerPanel == null) {
                    break missingId;
                }
                id = R.id.rv_recycler;
                // The generic lookup casts to RecyclerView on assignment. A view of another class
                // under rv_recycler throws ClassCastException here instead of taking the null
                // path.
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list == null) {
                    break missingId;
                }
                id = R.id.tv_current_time;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }
                id = R.id.tv_end_time;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText == null) {
                    break missingId;
                }
                id = R.id.tv_search;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText == null) {
                    break missingId;
                }
                id = R.id.tv_search_video;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText == null) {
                    break missingId;
                }
                id = R.id.tv_start_time;
                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText == null) {
                    break missingId;
                }

                // Reached only when all fourteen lookups are non-null. The cast requires the
                // layout root to be an AutoLinearLayout.
                return new ActivityVideoPlaybackSearchBinding((AutoLinearLayout) rootView, binding_header, avatar,
                        topSection, middleSection, bottomSection, leftPanel, rightPanel,
                        footerPanel, list, titleText, subtitleText, valueText, countText,
                        statusText);
            }
        }
        // id is the last id assigned before leaving the block. For example, if tv_search is
        // absent, ten lookups pass and the message names tv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_driver_information layout: inflate builds the view tree, and bind resolves
 * fifteen child views by resource ID and passes them with the root to the constructor. Unlike the
 * labeled-block bindings next to it, each lookup here checks and throws on the spot. The first
 * missing ID in source order is the one reported, and later lookups never run. The binding holds
 * only final references set once in the constructor.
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
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * 布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class ActivityDriverInformationBinding {
    /**
     * The view bind received, cast to AutoRelativeLayout.
     */
    public final AutoRelativeLayout root;

    /**
     * Field names do not follow the IDs they hold: topLayout comes from ll_administration,
     * searchLayout from ll_back, listLayout from ll_btn_layout, footerLayout from ll_info_layout,
     * headerLayout from ll_search_layout and bottomLayout from ll_title, so match them through
     * bind, not by name.
     */
    public final AutoLinearLayout footerLayout;
    public final AutoLinearLayout bottomLayout;
    public final AutoLinearLayout topLayout;
    public final AutoLinearLayout searchLayout;
    public final AutoLinearLayout headerLayout;
    public final AutoLinearLayout listLayout;

    /**
     * recyclerTop holds rv_car_recycler and recyclerBottom holds rv_phone_recycler; the binding
     * sets no adapter or layout manager on either.
     */
    public final RecyclerView recyclerBottom;
    public final RecyclerView recyclerTop;

    /**
     * Text fields map the same way: titleText is tv_administration, subtitleText tv_delete,
     * priceText tv_edit_car_driver, countText tv_name, dateText tv_one_name and statusText
     * tv_title.
     */
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView statusText;

    /**
     * Looked up under tv_icon and typed ImageView; the generic result is cast at the assignment in
     * bind, so a view of another class there throws ClassCastException rather than returning null.
     */
    public final ImageView iconImage;

    /**
     * Parameters are positional and many share a type, so swapping two of the same class, such as
     * footerLayout and headerLayout, still compiles and mislabels views. The assignments below
     * come in a different order from the parameters, but each field gets its namesake.
     */
    public ActivityDriverInformationBinding(AutoRelativeLayout root, AutoLinearLayout topLayout, AutoLinearLayout searchLayout,
                               AutoLinearLayout listLayout, AutoLinearLayout footerLayout, AutoLinearLayout headerLayout,
                               AutoLinearLayout bottomLayout, RecyclerView recyclerTop, RecyclerView recyclerBottom,
                               TextView titleText,  TextView subtitleText,
                               TextView priceText, ImageView iconImage, TextView countText,
                               TextView dateText, TextView statusText) {
        this.root = root;
        this.topLayout = topLayout;
        this.searchLayout = searchLayout;
        this.listLayout = listLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;

        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static ActivityDriverInformationBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    public static ActivityDriverInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand only when asked; attachToParent
        // true needs a non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.activity_driver_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the inflated AutoRelativeLayout root; its descendants are searched
     * one ID at a time.
     */
    public static ActivityDriverInformationBinding bind(View rootView) {
        // 绑定topLayout布局
        AutoLinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.ll_administration);
        if (topLayout == null) {
            // The message carries the ID's full resource name from getResourceName, so the absent
            // view can be found in the layout; every later check follows the same pattern.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_administration));
        }
        // 绑定searchLayout布局
        AutoLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.ll_back);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_back));
        }
        // 绑定listLayout布局
        AutoLinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.ll_btn_layout);
        if (listLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_btn_layout));
        }
        // 绑定footerLayout布局
        AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_info_layout);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_info_layout));
        }
        // 绑定headerLayout布局
        AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_search_layout);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_search_layout));
        }
        // 绑定bottomLayout布局
        AutoLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        if (bottomLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_title));
        }
        // 绑定recyclerTop
        RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, R.id.rv_car_recycler);
        if (recyclerTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_car_recycler));
        }
        // 绑定recyclerBottom
        RecyclerView recyclerBottom = ViewBindings.findChildViewById(rootView, R.id.rv_phone_recycler);
        if (recyclerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_phone_recycler));
        }
        // 绑定titleText
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_administration);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_administration));
        }
        // 绑定subtitleText
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_delete));
        }
        // 绑定priceText
        TextView priceText = ViewBindings.findChildViewById(rootView, R.id.tv_edit_car_driver);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_edit_car_driver));
        }
        // 绑定iconImage
        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.tv_icon);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_icon));
        }
        // 绑定countText
        TextView countText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_name));
        }
        // 绑定dateText
        TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_one_name);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_one_name));
        }
        // 绑定statusText
        TextView statusText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }

        // Runs only after all fifteen lookups succeed; the cast throws ClassCastException if the
        // layout root is not an AutoRelativeLayout. The arguments follow the constructor's
        // parameter order, not the order the fields are declared in.
        return new ActivityDriverInformationBinding((AutoRelativeLayout) rootView, topLayout, searchLayout, listLayout, footerLayout,
                headerLayout, bottomLayout, recyclerTop, recyclerBottom, titleText, subtitleText,priceText, iconImage, countText, dateText, statusText);
    }
}

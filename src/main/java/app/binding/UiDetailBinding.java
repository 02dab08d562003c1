/*
 * Wraps the ui_detail layout in an object with typed fields for its containers, RecyclerView and
 * four TextViews, all under an AutoRelativeLayout root. inflate creates the tree and calls bind.
 * bind looks up twelve children by ID in a fixed order and constructs the binding only if every
 * one exists; the first missing ID is turned into its resource name and thrown as a
 * NullPointerException. Several fields are filled from views whose IDs do not match the field
 * names, so use the ID noted on each field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Binding for ui detail
 */
public final class UiDetailBinding {
    @NonNull
    public final AutoRelativeLayout rootView;

    /**
     * Filled from the view with ID container.
     */
    @NonNull
    public final AutoFrameLayout content;

    /**
     * Filled from the view with ID top.
     */
    @NonNull
    public final AutoLinearLayout toolbar;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from the TextView with ID nameText.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Filled from the TextView with ID typeTag.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the TextView with ID statusText.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    /**
     * Filled from the view with ID infoShow.
     */
    @NonNull
    public final AutoLinearLayout footer;

    @NonNull
    public final AutoLinearLayout info;

    @NonNull
    public final AutoLinearLayout header;

    /**
     * Filled from the view with ID actionButtonsLay.
     */
    @NonNull
    public final AutoLinearLayout actionBar;

    @NonNull
    public final AutoLinearLayout extraLayout;

    /**
     * Six AutoLinearLayout and four TextView parameters are positional and map to differently
     * named fields, so their order here must match the order of bind's constructor call exactly.
     */
    public UiDetailBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoFrameLayout container,
                              @NonNull AutoLinearLayout top, @NonNull AutoLinearLayout infoShow,
                              @NonNull AutoLinearLayout info, @NonNull AutoLinearLayout header,
                              @NonNull AutoLinearLayout actionBar, @NonNull AutoLinearLayout extraLayout,
                              @NonNull RecyclerView listView, @NonNull TextView name,
                              @NonNull TextView typeTag, @NonNull TextView statusLabel,
                              @NonNull TextView extraText) {
        this.rootView = rootView;
        this.content = container;
        this.toolbar = top;
        this.footer = infoShow;
        this.info = info;
        this.header = header;
        this.actionBar = actionBar;
        this.extraLayout = extraLayout;
        this.list = listView;
        this.priceText = name;
        this.titleText = typeTag;
        this.subtitleText = statusLabel;
        this.extraText = extraText;
    }

    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params during inflation; the explicit addView
        // attaches the view and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.ui_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, after a break, it names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.container;
            AutoFrameLayout container = ViewBindings.findChildViewById(rootView,R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.top;
            AutoLinearLayout top = ViewBindings.findChildViewById(rootView,R.id.top);
            if (top == null) {
                break missingId;
            }

            id = R.id.infoShow;
            AutoLinearLayout infoShow = ViewBindings.findChildViewById(rootView,R.id.infoShow);
            if (infoShow == null) {
                break missingId;
            }

            id = R.id.info;
            AutoLinearLayout info = ViewBindings.findChildViewById(rootView,R.id.info);
            if (info == null) {
                break missingId;
            }

            id = R.id.header;
            AutoLinearLayout header = ViewBindings.findChildViewById(rootView,R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.actionButtonsLay;
            AutoLinearLayout actionBar = ViewBindings.findChildViewById(rootView,R.id.actionButtonsLay);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.extraLayout;
            AutoLinearLayout extraLayout = ViewBindings.findChildViewById(rootView,R.id.extraLayout);
            if (extraLayout == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView,R.id.list);
            if (listView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView name = ViewBindings.findChildViewById(rootView,R.id.nameText);
            if (name == null) {
                break missingId;
            }

            id = R.id.typeTag;
            TextView typeTag = ViewBindings.findChildViewById(rootView,R.id.typeTag);
            if (typeTag == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusLabel = ViewBindings.findChildViewById(rootView,R.id.statusText);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.extraText;
            TextView extraText = ViewBindings.findChildViewById(rootView,R.id.extraText);
            if (extraText == null) {
                break missingId;
            }

            // The root is cast unchecked; a root that is not an AutoRelativeLayout fails with
            // ClassCastException here.
            return new UiDetailBinding((AutoRelativeLayout) rootView, container, top, infoShow, info,
                    header, actionBar, extraLayout, listView, name, typeTag, statusLabel, extraText);
        }
        // For example, if only extraText is absent, the message ends with the full resource name
        // for id/extraText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_travel_layout layout. inflate inflates it and routes the root through bind,
 * which resolves four required children in a fixed order. bind then builds the binding from those
 * children and the root cast to AutoLinearLayout. If a child is absent, bind throws
 * NullPointerException naming that child's resource, so every field of a built binding is set.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentTravelLayoutBinding {

    @NonNull
    public final AutoLinearLayout rootView;

    /**
     * Set from the view with id ll_go_stroll.
     */
    @NonNull
    public final AutoLinearLayout autoLayout1;

    /**
     * Set from the view with id ll_no_pack_info.
     */
    @NonNull
    public final AutoLinearLayout autoLayout2;

    @NonNull
    public final RecyclerView rvRecycler;

    @NonNull
    public final TextView textView;

    public FragmentTravelLayoutBinding(@NonNull AutoLinearLayout rootView,
                          @NonNull AutoLinearLayout autoLinearLayout21,
                          @NonNull AutoLinearLayout autoLinearLayout41,
                          @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.autoLayout1 = autoLinearLayout21;
        this.autoLayout2 = autoLinearLayout41;
        this.rvRecycler = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null, because bind either returns a binding or throws.
     */
    public static FragmentTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching while parent still supplies layout
        // params. Attachment happens through addView below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_travel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTravelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup passes the R.id constant directly, and id gets the same value just before
        // it. After a break, id therefore names the first child not found. For example, if
        // ll_go_stroll exists but ll_no_pack_info does not, the message ends with the
        // ll_no_pack_info resource name.
        missingId : {
            id = R.id.ll_go_stroll;
            AutoLinearLayout autoLinearLayout21 = ViewBindings.findChildViewById(rootView, R.id.ll_go_stroll);
            if (autoLinearLayout21 == null) {
                break missingId;
            }

            id = R.id.ll_no_pack_info;
            AutoLinearLayout autoLinearLayout41 = ViewBindings.findChildViewById(rootView, R.id.ll_no_pack_info);
            if (autoLinearLayout41 == null) {
                break missingId;
            }

            id = R.id.rv_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
            if (recyclerView == null) {
                break missingId;
            }

            // FragmentBasicLayoutBinding also looks up this id, for textView25. Each lookup is confined to
            // the view passed in, so each binding finds its own view.
            id = R.id.tv_monitor_pause_info_text;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_monitor_pause_info_text);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast only after every child is found, so a root that is not an
            // AutoLinearLayout raises ClassCastException here.
            return new FragmentTravelLayoutBinding((AutoLinearLayout) rootView, autoLinearLayout21,
                    autoLinearLayout41, recyclerView, textView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

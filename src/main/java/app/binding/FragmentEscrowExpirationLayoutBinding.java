/*
 * Binds fragment_escrow_expiration_layout. inflate creates the view tree and delegates to bind,
 * which finds the ll_no_message section and the rv_recycler list under the root and builds the
 * binding from them. bind uses nested ifs instead of a labeled block, but it still keeps the id of
 * the view being checked, so a failure names the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Has the same shape as FragmentYesCouponBinding but uses a different layout and section id. Both reuse
 * the RecyclerView id, which does not clash because each lookup searches only below its own root.
 */
public final class FragmentEscrowExpirationLayoutBinding {
    public final AutoLinearLayout root;

    public final RecyclerView list;

    public final AutoLinearLayout section;

    /**
     * Arguments go root, section, list, although the fields are declared with list before section;
     * callers must follow the parameter order.
     */
    public FragmentEscrowExpirationLayoutBinding(AutoLinearLayout root, AutoLinearLayout section,
            RecyclerView list) {
        this.root = root;
        this.section = section;
        this.list = list;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static FragmentEscrowExpirationLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_escrow_expiration_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEscrowExpirationLayoutBinding bind(View rootView) {
        // id is moved to rv_recycler only after the section is found, so the exception names the
        // first missing view; with both absent, the message names ll_no_message.
        int id = R.id.ll_no_message;
        AutoLinearLayout section = ViewBindings.findChildViewById(rootView, R.id.ll_no_message);
        if (section != null) {
            id = R.id.rv_recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
            if (list != null) {
                // The cast of rootView assumes the layout's top element is an AutoLinearLayout;
                // any other root type throws ClassCastException here.
                return new FragmentEscrowExpirationLayoutBinding((AutoLinearLayout) rootView, section, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

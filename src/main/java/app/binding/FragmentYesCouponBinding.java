/*
 * Binds fragment_yes_coupon. inflate inflates it and hands the root to bind, which requires two
 * children and wraps them together with the root cast to AutoLinearLayout.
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
 * Same structure as FragmentEscrowExpirationLayoutBinding. Only the layout id and the section id differ.
 */
public final class FragmentYesCouponBinding {
    public final AutoLinearLayout root;

    public final RecyclerView list;

    public final AutoLinearLayout section;

    /**
     * Takes section first, then list, which is not the field declaration order, so callers must
     * pass arguments in this order.
     */
    public FragmentYesCouponBinding(AutoLinearLayout root, AutoLinearLayout section,
            RecyclerView list) {
        this.root = root;
        this.section = section;
        this.list = list;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static FragmentYesCouponBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because the root is attached with
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.fragment_yes_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentYesCouponBinding bind(View rootView) {
        // id starts as ll_no_coupon and changes to rv_recycler only after section is found. When
        // both children are missing, the exception therefore names ll_no_coupon.
        int id = R.id.ll_no_coupon;
        AutoLinearLayout section = ViewBindings.findChildViewById(rootView, R.id.ll_no_coupon);
        if (section != null) {
            id = R.id.rv_recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
            if (list != null) {
                return new FragmentYesCouponBinding((AutoLinearLayout) rootView, section, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

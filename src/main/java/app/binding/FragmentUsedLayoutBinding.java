package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentUsedLayoutBinding {
    public final AutoLinearLayout root;
    public final AutoLinearLayout headerPanel;
    public final RecyclerView rvRecycler;

    public FragmentUsedLayoutBinding(AutoLinearLayout root, AutoLinearLayout headerPanel,
        RecyclerView recyclerView) {
        this.root = root;
        this.headerPanel = headerPanel;
        this.rvRecycler = recyclerView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true. inflate never attaches the root; only
     * addView does.
     */
    public static FragmentUsedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_used_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * headerPanel is checked before recyclerView, so if both are absent only headerPanel's id is
     * reported. The recyclerView id number equals listA's in DialogDetailedBrandLayoutBinding. Each lookup
     * searches only below its own rootView.
     */
    public static FragmentUsedLayoutBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_no_coupon;
            AutoLinearLayout headerPanel = 
                ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }

            id = R.id.rv_recycler;
            RecyclerView recyclerView = 
                ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentUsedLayoutBinding((AutoLinearLayout) rootView, headerPanel, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

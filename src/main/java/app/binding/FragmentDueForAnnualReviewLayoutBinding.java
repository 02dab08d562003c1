/*
 * Wraps the views of the fragment_due_for_annual_review_layout resource in typed final fields.
 * inflate builds the view tree and hands it to bind. bind finds the two required children beneath
 * the root and passes them, with the root, to the constructor. A missing child stops binding with
 * a NullPointerException that names its resource, so a binding returned by bind holds no null
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class FragmentDueForAnnualReviewLayoutBinding {
    
    public final AutoLinearLayout root;

    /**
     * Filled from the R.id.list_layout view, so the field name and the resource id differ.
     */
    public final AutoLinearLayout firstLayout;

    public final RecyclerView recyclerView;

    public FragmentDueForAnnualReviewLayoutBinding(AutoLinearLayout root,AutoLinearLayout firstLayout,RecyclerView recyclerView) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.recyclerView = recyclerView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the inflater only borrows layout parameters from
     * parent, then adds the view itself when asked; passing true with a null parent fails at
     * addView.
     */
    public static FragmentDueForAnnualReviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_due_for_annual_review_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDueForAnnualReviewLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Lookups run list_layout first, then recycler_view; the first null result breaks out with
        // id still set to that view, so only it is named even if both are absent.
        missingId: {
            id = R.id.list_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if(firstLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if(recyclerView == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a layout whose top element is not an
            // AutoLinearLayout fails here with ClassCastException.
            return new FragmentDueForAnnualReviewLayoutBinding((AutoLinearLayout) rootView, firstLayout,recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

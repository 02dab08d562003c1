/*
 * Gives typed access to the six required children of the dialog_vehicle_package_type_layout
 * resource. inflate creates the tree and passes it to bind. bind looks each child up under the
 * root in a set order and builds the binding only when all are found; otherwise it throws with the
 * name of the first one missing. The root itself is not looked up but cast to AutoRelativeLayout.
 * The fields are public and final, and only the constructor sets them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class DialogVehiclePackageTypeLayoutBinding {
    public final AutoRelativeLayout rootView;

    public final LabelsView labels;

    public final AutoLinearLayout headerPanel;

    public final AutoLinearLayout bodyPanel;

    public final AutoLinearLayout footerPanel;

    public final RecyclerView list;

    public final TextView hintText;

    public DialogVehiclePackageTypeLayoutBinding(AutoRelativeLayout rootView, LabelsView labels,
            AutoLinearLayout headerPanel, AutoLinearLayout bodyPanel,
            AutoLinearLayout footerPanel, RecyclerView list, TextView hintText) {
        this.rootView = rootView;
        this.labels = labels;
        this.headerPanel = headerPanel;
        this.bodyPanel = bodyPanel;
        this.footerPanel = footerPanel;
        this.list = list;
        this.hintText = hintText;
    }

    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    public static DialogVehiclePackageTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets layout params from it, and adding happens below.
        // That step needs a non-null parent when attachToParent is true, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_vehicle_package_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogVehiclePackageTypeLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out here with id still set to that lookup, so the message
        // names the first absent view. With linearLayout3 and tv_ok both missing, it names
        // linearLayout3.
        missingId: {
            id = R.id.labels;
            LabelsView labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            AutoLinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            AutoLinearLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
            if (bodyPanel == null) {
                break missingId;
            }
            id = R.id.ll_close;
            AutoLinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }
            // rv_recycler is also used by other bindings in this package. The lookup searches only
            // under rootView, so it binds this layout's list.
            id = R.id.rv_recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new DialogVehiclePackageTypeLayoutBinding((AutoRelativeLayout) rootView, labels, headerPanel,
                    bodyPanel, footerPanel, list, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

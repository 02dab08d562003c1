/*
 * Wraps the views of activity_add_company_info in one object. bind looks up fourteen children by
 * id through a nested chain of null checks and binds the included title view through
 * ItemInfoBinding.bind. It builds the object only when every child is found; otherwise it throws,
 * naming the first absent id. inflate only creates the tree and delegates to bind. Fields and
 * parameters carry no nullness annotations, but an instance made by bind holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAddCompanyInfoBinding {
    public final AutoRelativeLayout rootLayout;
    /**
     * Bound to cb_box.
     */
    public final CheckBox checkBox;
    /**
     * The four inputs hold, in order, et_company_abbreviation, et_company_name, et_person_charge
     * and et_phone.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    /**
     * Built from the view with id include_title, which is wrapped in its own binding instead of
     * being stored as a plain view.
     */
    public final ItemInfoBinding titleBar;
    /**
     * rowOne is ll_cb, rowTwo to rowFive are ll_close_1 to ll_close_4, rowSix is ll_ok and
     * rowSeven is ll_vehicle_type.
     */
    public final AutoLinearLayout rowOne;
    public final AutoLinearLayout rowTwo;
    public final AutoLinearLayout rowThree;
    public final AutoLinearLayout rowFour;
    public final AutoLinearLayout rowFive;
    public final AutoLinearLayout rowSix;
    public final AutoLinearLayout rowSeven;
    /**
     * Bound to tv_add_company_info.
     */
    public final TextView statusText;

    /**
     * Stores its arguments without checking them, so a direct caller can pass null, which bind
     * never does. The second EditText parameter is named secondInputView but is stored in
     * secondInput.
     */
    public ActivityAddCompanyInfoBinding(AutoRelativeLayout rootLayout, CheckBox checkBox, EditText firstInput,
                             EditText secondInputView, EditText thirdInput, EditText fourthInput,
                             ItemInfoBinding titleBar, AutoLinearLayout rowOne, AutoLinearLayout rowTwo,
                             AutoLinearLayout rowThree, AutoLinearLayout rowFour, AutoLinearLayout rowFive,
                             AutoLinearLayout rowSix, AutoLinearLayout rowSeven, TextView statusText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.firstInput = firstInput;
        this.secondInput = secondInputView;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.titleBar = titleBar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.statusText = statusText;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActivityAddCompanyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, or the parent.addView call fails.
     */
    public static ActivityAddCompanyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs; attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_add_company_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddCompanyInfoBinding bind(View rootView) {
        // Updated just before each lookup, so when a null check fails, control drops out of every
        // nested if to the throw with id still naming that view. For example, a missing
        // et_person_charge leaves id as R.id.et_person_charge.
        int id;
        id = R.id.cb_box;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.et_company_abbreviation;
            EditText itEdit1 = ViewBindings.findChildViewById(rootView, id);
            if (itEdit1 != null) {
                id = R.id.et_company_name;
                EditText itEdit2 = ViewBindings.findChildViewById(rootView, id);
                if (itEdit2 != null) {
                    id = R.id.et_person_charge;
                    EditText itEdit3 = ViewBindings.findChildViewById(rootView, id);
                    if (itEdit3 != null) {
                        id = R.id.et_phone;
                        EditText itEdit4 = ViewBindings.findChildViewById(rootView, id);
                        if (itEdit4 != null) {
                            id = R.id.include_title;
                            View titleBarView = ViewBindings.findChildViewById(rootView, id);
                            if (titleBarView != null) {
                                // The title bar is the only child wrapped in another binding
                                // rather than stored as the found view. It is bound before ll_cb
                                // is looked up.
                                ItemInfoBinding titleBar = ItemInfoBinding.bind(titleBarView);
                                id = R.id.ll_cb;
                                AutoLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
                                if (ll1 != null) {
                                    id = R.id.ll_close_1;
                                    AutoLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
                                    if (ll2 != null) {
                                        id = R.id.ll_close_2;
                                        AutoLinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
                                        if (ll3 != null) {
                                            id = R.id.ll_close_3;
                                            AutoLinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
                                            if (ll4 != null) {
                                                id = R.id.ll_close_4;
                                                AutoLinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
                                                if (ll5 != null) {
                                                    id = R.id.ll_ok;
                                                    AutoLinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (ll6 != null) {
                                                        id = R.id.ll_vehicle_type;
                                                        AutoLinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (ll7 != null) {
                                                            id = R.id.tv_add_company_info;
                                                            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMsg != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The cast requires the root to be an
                                                                // AutoRelativeLayout, and the arguments follow the
                                                                // constructor's order, which here matches the field
                                                                // order.
                                                                return new ActivityAddCompanyInfoBinding((AutoRelativeLayout) rootView, checkBox,
                                                                        itEdit1, itEdit2, itEdit3, itEdit4, titleBar, ll1, ll2, ll3, ll4, ll5, ll6, ll7, tvMsg);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here, because the only return sits in the
        // innermost block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AutoRelativeLayout getRoot() {
        return rootLayout;
    }
}

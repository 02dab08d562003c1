/*
 * Binds the views of the company members layout to fourteen typed fields: the root, a title
 * binding, an image, three linear layouts, a list and seven text views. inflate creates the layout
 * detached and hands it to bind, which walks a chain of nested id lookups. Any null lookup falls
 * through to the end and throws with the name of that id, so no partly filled instance is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import com.xuexiang.xui.widget.textview.label.LabelImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCompanyMembersBinding {
    /**
     * The inflated root itself, cast in bind; a root of another type makes bind throw
     * ClassCastException.
     */
    public final AutoLinearLayout rootLayout;
    /**
     * Binding of the included layout with id include_title.
     */
    public final ItemInfoBinding titleBar;
    /**
     * Bound from id liv_label.
     */
    public final LabelImageView labelImage;
    /**
     * Bound from id ll_bg.
     */
    public final AutoLinearLayout sectionOne;
    /**
     * Bound from id ll_layout; the constructor receives it as sectionTwo.
     */
    public final AutoLinearLayout llLayout;
    /**
     * Bound from id ll_title.
     */
    public final AutoLinearLayout sectionThree;
    /**
     * Bound from id rv_recycler.
     */
    public final RecyclerView recyclerList;
    /**
     * labelOne to labelSeven come, in order, from tv_company_abbreviation, tv_company_name,
     * tv_disassociate, tv_no_reviewed, tv_person_in_charge, tv_reviewed and tv_state.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Stores each argument unchanged. Several parameters share a type, so callers must pass views
     * in the order bind resolves them; a swap would still compile.
     */
    public ActivityCompanyMembersBinding(AutoLinearLayout rootLayout, ItemInfoBinding titleBar,
                            LabelImageView labelImage, AutoLinearLayout sectionOne,
                            AutoLinearLayout sectionTwo, AutoLinearLayout sectionThree,
                            RecyclerView recyclerList, TextView labelOne, TextView labelTwo,
                            TextView labelThree, TextView labelFour, TextView labelFive,
                            TextView labelSix, TextView labelSeven) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.labelImage = labelImage;
        this.sectionOne = sectionOne;
        this.llLayout = sectionTwo;
        this.sectionThree = sectionThree;
        this.recyclerList = recyclerList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public static ActivityCompanyMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanyMembersBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated detached so inflate returns the layout root rather than parent; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_company_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nesting level sets id before its lookup. When a lookup returns null, control skips all
     * deeper levels and reaches the throw with id still naming that view.
     */
    public static ActivityCompanyMembersBinding bind(View rootView) {
        int id;
        id = R.id.include_title;
        View titleBarView = ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            ItemInfoBinding titleBar = ItemInfoBinding.bind(titleBarView);
            id = R.id.liv_label;
            LabelImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage != null) {
                id = R.id.ll_bg;
                AutoLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
                if (layout1 != null) {
                    id = R.id.ll_layout;
                    AutoLinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
                    if (layout2 != null) {
                        id = R.id.ll_title;
                        AutoLinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
                        if (layout3 != null) {
                            id = R.id.rv_recycler;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.tv_company_abbreviation;
                                TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                if (textView1 != null) {
                                    id = R.id.tv_company_name;
                                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_disassociate;
                                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_no_reviewed;
                                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_person_in_charge;
                                                TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView5 != null) {
                                                    id = R.id.tv_reviewed;
                                                    TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_state;
                                                        TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView7 != null) {
                                                            // The arguments keep the lookup order, so ll_bg,
                                                            // ll_layout and ll_title map to sectionOne, llLayout
                                                            // and sectionThree.
                                                            return new ActivityCompanyMembersBinding((AutoLinearLayout) rootView, titleBar,
                                                                    labelImage, layout1, layout2, layout3, recyclerView, textView1,
                                                                    textView2, textView3, textView4, textView5, textView6, textView7);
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
        // If ll_title is absent, for example, id holds R.id.ll_title here and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AutoLinearLayout getRoot() {
        return rootLayout;
    }
}

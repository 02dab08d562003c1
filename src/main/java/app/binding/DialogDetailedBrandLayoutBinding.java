/*
 * Binds dialog_detailed_brand_layout. inflate creates the tree, and bind collects eighteen
 * required children under its AutoRelativeLayout root: four AutoLinearLayout panels, two
 * ImageViews, two RecyclerViews and ten TextViews. Lookups run one by one, and the first absent id
 * ends bind with NullPointerException naming it, so no binding is ever partly filled. The fields
 * use generic names such as topPanel, iconA and listA, which map to the layout ids only through
 * the order in bind.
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

public final class DialogDetailedBrandLayoutBinding {
    public final AutoRelativeLayout root;
    /**
     * topPanel and bottomPanel come from com_zhy_autolayout_AutoLinearLayout2 and
     * com_zhy_autolayout_AutoLinearLayout3.
     */
    public final AutoLinearLayout topPanel;
    public final AutoLinearLayout bottomPanel;
    /**
     * iconA is iv_shopping_img and iconB is iv_shopping_sing_img.
     */
    public final ImageView iconA;
    public final ImageView iconB;
    /**
     * sectionA and sectionB are ll_close and ll_ok, ids that DialogAllOrderScreenLayoutBinding
     * binds as thirdLayout and fourthLayout.
     */
    public final AutoLinearLayout sectionA;
    public final AutoLinearLayout sectionB;
    /**
     * listA is rv_recycler and listB is rv_recycler2.
     */
    public final RecyclerView listA;
    public final RecyclerView listB;
    /**
     * The ten TextViews map in order to tv_add, tv_add_cart, tv_jz_com, tv_num, tv_place_order,
     * tv_shopping_desc, tv_shopping_price, tv_shopping_sing_name, tv_shopping_sing_price and
     * tv_subtract. For example, totalText holds tv_subtract.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView badgeText;
    public final TextView countText;
    public final TextView totalText;

    /**
     * All nineteen arguments are stored by position, and bind passes them in field order.
     * Reordering either list without the other misplaces views.
     */
    public DialogDetailedBrandLayoutBinding(AutoRelativeLayout root, AutoLinearLayout topPanel,
        AutoLinearLayout bottomPanel, ImageView iconA, ImageView iconB,
        AutoLinearLayout sectionA, AutoLinearLayout sectionB, RecyclerView listA,
        RecyclerView listB, TextView titleText, TextView subtitleText, TextView labelText,
        TextView valueText, TextView noteText, TextView hintText, TextView footerText,
        TextView badgeText, TextView countText, TextView totalText) {
        this.root = root;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconA = iconA;
        this.iconB = iconB;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.listA = listA;
        this.listB = listB;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.countText = countText;
        this.totalText = totalText;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static DialogDetailedBrandLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself, which bind casts. A
        // null parent is only valid when attachToParent is false, since addView would be called on
        // it.
        View root = inflater.inflate(R.layout.dialog_detailed_brand_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDetailedBrandLayoutBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.com_zhy_autolayout_AutoLinearLayout2;
            // The type of each lookup comes from the declared variable. A view with this id but of
            // another class throws ClassCastException instead of breaking out.
            AutoLinearLayout topPanel = 
                ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.com_zhy_autolayout_AutoLinearLayout3;
            AutoLinearLayout bottomPanel = 
                ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.iv_shopping_img;
            ImageView iconA = ViewBindings.findChildViewById(rootView, id);
            if (iconA == null) {
                break missingId;
            }

            id = R.id.iv_shopping_sing_img;
            ImageView iconB = ViewBindings.findChildViewById(rootView, id);
            if (iconB == null) {
                break missingId;
            }

            id = R.id.ll_close;
            AutoLinearLayout sectionA = 
                ViewBindings.findChildViewById(rootView, id);
            if (sectionA == null) {
                break missingId;
            }

            id = R.id.ll_ok;
            AutoLinearLayout sectionB = 
                ViewBindings.findChildViewById(rootView, id);
            if (sectionB == null) {
                break missingId;
            }

            id = R.id.rv_recycler;
            // listA uses the same id number as recyclerView in FragmentUsedLayoutBinding. findChildViewById
            // searches only below rootView, never rootView itself, so each binding finds its own
            // list.
            RecyclerView listA = ViewBindings.findChildViewById(rootView, id);
            if (listA == null) {
                break missingId;
            }

            id = R.id.rv_recycler2;
            RecyclerView listB = ViewBindings.findChildViewById(rootView, id);
            if (listB == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_add_cart;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_jz_com;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tv_place_order;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_desc;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_price;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_sing_name;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_sing_price;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_subtract;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root cast is last, so a root that is not an AutoRelativeLayout fails with
            // ClassCastException only after all eighteen children were found.
            return new DialogDetailedBrandLayoutBinding((AutoRelativeLayout) rootView, topPanel, bottomPanel,
                iconA, iconB, sectionA, sectionB, listA, listB, titleText, subtitleText,
                labelText, valueText, noteText, hintText, footerText, badgeText, countText,
                totalText);
        }
        // Example: with every view present except tv_num, id stays at R.id.tv_num. The six later
        // TextView lookups are skipped, and the message names tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

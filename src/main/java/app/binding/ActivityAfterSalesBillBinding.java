/*
 * Gives typed access to the views of the activity_after_sales_bill layout so callers avoid
 * repeated id lookups. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and passes the layout root to bind. bind finds each required child by id, in a
 * fixed order, and either builds the holder or throws naming the first id it could not find. The
 * view included under include_title gets its own ShortcutBinding. All fields are final and set
 * once by the constructor.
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


public final class ActivityAfterSalesBillBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to this
     * type, so the layout's root element must be an AutoRelativeLayout or bind throws
     * ClassCastException.
     */
    public final AutoRelativeLayout rootView;

    /**
     * panelA through panelD come from ll_background, ll_no_order, ll_ok and ll_select_all. The
     * field names do not follow the ids, so use bind as the reference when matching a field to the
     * layout.
     */
    public final AutoLinearLayout panelA;

    public final AutoLinearLayout panelB;

    public final AutoLinearLayout panelC;

    /**
     * Wraps the view included under include_title. ShortcutBinding.bind resolves that view's own
     * children, so a child missing inside the include fails there rather than in this class.
     */
    public final ShortcutBinding header;

    public final ImageView image;

    public final RecyclerView list;

    public final AutoLinearLayout panelD;

    /**
     * titleText, subtitleText and valueText are bound from tv_pay_order, tv_toast_price and
     * tv_unpaidAmount. divider is bound from vv_background.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final View divider;

    public ActivityAfterSalesBillBinding(AutoRelativeLayout rootView, ShortcutBinding header,
            ImageView image, AutoLinearLayout panelA, AutoLinearLayout panelB,
            AutoLinearLayout panelC, AutoLinearLayout panelD, RecyclerView list,
            TextView titleText, TextView subtitleText, TextView valueText, View divider) {
        this.rootView = rootView;
        this.header = header;
        this.image = image;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the tree stands alone and the caller must place getRoot()
     * somewhere, for example as the activity's content view.
     */
    public static ActivityAfterSalesBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAfterSalesBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent. bind
        // needs that root both to search under and to cast, so attaching is done afterwards by
        // hand.
        View root = inflater.inflate(R.layout.activity_after_sales_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAfterSalesBillBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            View header;
            id = R.id.include_title;
            header = ViewBindings.findChildViewById(rootView, id);
            // If the included title is absent, control skips the whole body and leaves the block
            // with id still set to include_title. That id is the one reported.
            if (header != null) {
                ShortcutBinding binding_header = ShortcutBinding.bind(header);
                id = R.id.iv_cb;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image == null) {
                    // break missingId jumps past the return to the error path below, keeping the
                    // id that was just looked up. For example, if ll_ok is the first view missing,
                    // the lookups before it succeed and the message names ll_ok.
                    break missingId;
                }
                id = R.id.ll_background;
                AutoLinearLayout panelA = ViewBindings.findChildViewById(rootView, id);
                if (panelA == null) {
                    break missingId;
                }
                id = R.id.ll_no_order;
                AutoLinearLayout panelB = ViewBindings.findChildViewById(rootView, id);
                if (panelB == null) {
                    break missingId;
                }
                id = R.id.ll_ok;
                AutoLinearLayout panelC = ViewBindings.findChildViewById(rootView, id);
                if (panelC == null) {
                    break missingId;
                }
                id = R.id.ll_select_all;
                AutoLinearLayout panelD = ViewBindings.findChildViewById(rootView, id);
                if (panelD == null) {
                    break missingId;
                }
                id = R.id.rv_recycler;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list == null) {
                    break missingId;
                }
                id = R.id.tv_pay_order;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }
                id = R.id.tv_toast_price;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText == null) {
                    break missingId;
                }
                id = R.id.tv_unpaidAmount;
                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                if (valueText == null) {
                    break missingId;
                }
                id = R.id.vv_background;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }

                return new ActivityAfterSalesBillBinding((AutoRelativeLayout) rootView, binding_header, image,
                        panelA, panelB, panelC, panelD, list, titleText, subtitleText, valueText,
                        divider);
            }
        }
        // Converts the numeric id into its full resource name (package, type and entry) so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

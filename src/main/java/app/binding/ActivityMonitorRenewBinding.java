/*
 * Wraps the views of the activity_monitor_renew layout as typed fields. inflate builds the view
 * tree and passes its root to bind. bind checks twenty-four required children by resource id, one
 * nested condition per child, and constructs the binding only at the innermost level, where all of
 * them were found. Falling out of any condition leads to the shared exception at the end, whose
 * message names the first child that was missing. The included title block is wrapped in a
 * ShortcutBinding as soon as it is found, and the root itself is cast to AutoFrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;

import base.view.AutoCardView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMonitorRenewBinding {
    /**
     * The same object passed to bind as rootView, after the cast.
     */
    public final AutoFrameLayout rootLayout;
    /**
     * Holds the card found under cv_affiliated_company.
     */
    public final AutoCardView firstCard;
    /**
     * Holds the card found under cv_repayment_status.
     */
    public final AutoCardView secondCard;
    public final EditText etSearch;
    /**
     * Nested binding built from the view with id include_title, not the raw view.
     */
    public final ShortcutBinding titleBar;
    /**
     * Receives the view with id iv_cb, passed to the constructor as imageOne.
     */
    public final ImageView ivSelectAll;
    /**
     * Receives the view with id iv_close_search, passed as imageTwo.
     */
    public final ImageView emptyView;
    /**
     * Receives the view with id iv_company, passed as imageThree.
     */
    public final ImageView ivCompany;
    /**
     * Receives the view with id iv_month, passed as imageFour.
     */
    public final ImageView ivMonth;
    /**
     * Receives the view with id iv_repayment_status, passed as imageFive.
     */
    public final ImageView ivRepaymentStatus;
    /**
     * Holds ll_background; the next two hold ll_bill_month and ll_close_search, in that order.
     */
    public final AutoLinearLayout layoutOne;
    public final AutoLinearLayout layoutTwo;
    public final AutoLinearLayout layoutThree;
    /**
     * Holds ll_key_board_parent, the only child here looked up as an AutoFrameLayout.
     */
    public final AutoFrameLayout frameContainer;
    /**
     * Holds ll_no_order_info; the following three hold ll_ok, ll_select_all and ll_title, in that
     * order.
     */
    public final AutoLinearLayout layoutFour;
    public final AutoLinearLayout layoutFive;
    public final AutoLinearLayout layoutSix;
    public final AutoLinearLayout layoutSeven;
    /**
     * Holds the list found under rv_recycler.
     */
    public final RecyclerView recyclerList;
    /**
     * Receives the first TextView argument, which bind takes from tv_affiliated_company_name.
     */
    public final TextView tvMonth;
    /**
     * Receives the second TextView argument, which bind takes from tv_bill_month.
     */
    public final TextView tvCompany;
    /**
     * Receives the view with id tv_pay.
     */
    public final TextView textThree;
    /**
     * Receives the fourth TextView argument, which bind takes from tv_repayment_text.
     */
    public final TextView tvTotalAmount;
    /**
     * Receives the view with id tv_search.
     */
    public final TextView textFive;
    /**
     * Receives the sixth TextView argument, which bind takes from tvToastPrice.
     */
    public final TextView tvRepaymentStatus;

    /**
     * Arguments are matched by position, and many share a type, so the order in which bind passes
     * them decides which field each view lands in; for example, the first TextView argument, from
     * tv_affiliated_company_name, is stored in tvMonth. Reordering either side compiles without
     * error and silently rebinds the fields.
     */
    public ActivityMonitorRenewBinding(AutoFrameLayout rootLayout, AutoCardView firstCard, AutoCardView secondCard,
                              EditText searchInput, ShortcutBinding titleBar, ImageView imageOne,
                              ImageView imageTwo, ImageView imageThree, ImageView imageFour,
                              ImageView imageFive, AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
                              AutoLinearLayout layoutThree, AutoFrameLayout frameContainer,
                              AutoLinearLayout layoutFour, AutoLinearLayout layoutFive,
                              AutoLinearLayout layoutSix, AutoLinearLayout layoutSeven,
                              RecyclerView recyclerList, TextView textOne, TextView textTwo,
                              TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.etSearch = searchInput;
        this.titleBar = titleBar;
        this.ivSelectAll = imageOne;
        this.emptyView = imageTwo;
        this.ivCompany = imageThree;
        this.ivMonth = imageFour;
        this.ivRepaymentStatus = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.frameContainer = frameContainer;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.recyclerList = recyclerList;
        this.tvMonth = textOne;
        this.tvCompany = textTwo;
        this.textThree = textThree;
        this.tvTotalAmount = textFour;
        this.textFive = textFive;
        this.tvRepaymentStatus = textSix;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityMonitorRenewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMonitorRenewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the layout's own root; a non-null
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_monitor_renew, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns null: it throws NullPointerException when any child is missing, and
     * ClassCastException when rootView is not an AutoFrameLayout.
     */
    public static ActivityMonitorRenewBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when a condition fails it still holds the id
        // that just came back null; for example, if both cards and et_search exist but
        // include_title does not, the message names include_title.
        id = R.id.cv_affiliated_company;
        AutoCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
        if (cardView1 != null) {
            id = R.id.cv_repayment_status;
            AutoCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 != null) {
                id = R.id.et_search;
                EditText etinput = ViewBindings.findChildViewById(rootView, id);
                if (etinput != null) {
                    id = R.id.include_title;
                    View titleBarView = ViewBindings.findChildViewById(rootView, id);
                    if (titleBarView != null) {
                        // The nested binding is created here, before the remaining lookups run.
                        ShortcutBinding titleBar = ShortcutBinding.bind(titleBarView);
                        id = R.id.iv_cb;
                        ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
                        if (iv1 != null) {
                            id = R.id.iv_close_search;
                            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
                            if (iv2 != null) {
                                id = R.id.iv_company;
                                ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
                                if (iv3 != null) {
                                    id = R.id.iv_month;
                                    ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
                                    if (iv4 != null) {
                                        id = R.id.iv_repayment_status;
                                        ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
                                        if (iv5 != null) {
                                            id = R.id.ll_background;
                                            AutoLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
                                            if (layout1 != null) {
                                                id = R.id.ll_bill_month;
                                                AutoLinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
                                                if (layout2 != null) {
                                                    id = R.id.ll_close_search;
                                                    AutoLinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (layout3 != null) {
                                                        id = R.id.ll_key_board_parent;
                                                        // Looked up as an AutoFrameLayout, unlike the other
                                                        // ll_ ids, and handed to the constructor in the
                                                        // frameContainer position.
                                                        AutoFrameLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutCard1 != null) {
                                                            id = R.id.ll_no_order_info;
                                                            AutoLinearLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutCard2 != null) {
                                                                id = R.id.ll_ok;
                                                                AutoLinearLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutCard3 != null) {
                                                                    id = R.id.ll_select_all;
                                                                    AutoLinearLayout layoutCard4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutCard4 != null) {
                                                                        id = R.id.ll_title;
                                                                        AutoLinearLayout layoutCard5 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutCard5 != null) {
                                                                            id = R.id.rv_recycler;
                                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (recyclerView != null) {
                                                                                id = R.id.tv_affiliated_company_name;
                                                                                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tv1 != null) {
                                                                                    id = R.id.tv_bill_month;
                                                                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tv2 != null) {
                                                                                        id = R.id.tv_pay;
                                                                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tv3 != null) {
                                                                                            id = R.id.tv_repayment_text;
                                                                                            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tv4 != null) {
                                                                                                id = R.id.tv_search;
                                                                                                TextView tv5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tv5 != null) {
                                                                                                    id = R.id.tvToastPrice;
                                                                                                    TextView tv6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tv6 != null) {
                                                                                                        // Reached only when all twenty-four children were
                                                                                                        // found; the argument order here must track the
                                                                                                        // constructor's parameter order.
                                                                                                        return new ActivityMonitorRenewBinding((AutoFrameLayout) rootView, cardView1, cardView2, etinput,
                                                                                                                titleBar, iv1, iv2, iv3, iv4, iv5, layout1, layout2, layout3,
                                                                                                                layoutCard1, layoutCard2, layoutCard3, layoutCard4, layoutCard5,
                                                                                                                recyclerView, tv1, tv2, tv3, tv4, tv5, tv6);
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
        // Reached from any failed condition; getResourceName turns the stored id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root object the constructor stored.
     */
    public AutoFrameLayout getRootLayout() {
        return rootLayout;
    }
}

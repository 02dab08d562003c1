/*
 * Inflates the activity_shield_signal layout and collects its views into one object of final
 * fields. Both inflate overloads inflate without attaching, add the root to parent only when
 * asked, and then call bind. bind looks up nineteen required children by id in a fixed order,
 * stops at the first one that is missing, and passes the rest with the cast root to the
 * constructor. The constructor only copies its arguments into fields, so bind and the constructor
 * must agree on argument order.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * 列表页面布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class ActivityShieldSignalBinding {
    /**
     * Always the view passed to bind, cast to AutoRelativeLayout.
     */
    public final AutoRelativeLayout root;

    /**
     * Filled from the constructor's categoryFrame parameter, which bind looks up under
     * R.id.ll_key_board_parent. It is the only AutoFrameLayout field.
     */
    public final AutoFrameLayout llKeyBoardParent;

    /**
     * Field names do not follow the ids. tagLayout comes from ll_close_search, sortLayout from
     * ll_back, filterLayout from ll_administration, stockLayout from ll_select_vehicle,
     * priceLayout from ll_no_info, ratingLayout from ll_screen and emptyLayout from ll_title.
     */
    public final AutoLinearLayout tagLayout;
    public final AutoLinearLayout sortLayout;
    public final AutoLinearLayout filterLayout;
    public final AutoLinearLayout stockLayout;
    public final AutoLinearLayout priceLayout;
    public final AutoLinearLayout ratingLayout;
    public final AutoLinearLayout emptyLayout;

    /**
     * recyclerView comes from rv_recycler and etSearch from et_search. etSearch is the only field
     * whose name differs from its constructor parameter, searchInput.
     */
    public final RecyclerView recyclerView;
    public final EditText etSearch;

    public final SmartRefreshLayout refreshLayout;

    /**
     * backButton comes from iv_illustrate, closeIcon from tv_icon and clearButton from
     * iv_close_search. Because the three share a type, only the ids in bind tell them apart.
     */
    public final ImageView backButton;
    public final ImageView closeIcon;
    public final ImageView clearButton;

    /**
     * textA comes from tv_nofeedbackAcount, textB from tv_search_text and textC from tv_title.
     * titleText comes from tv_administration and subtitleText from tv_feedbackAcount.
     */
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter order differs from field order. Seven AutoLinearLayout, five TextView and three
     * ImageView parameters share types, so swapped arguments compile but bind the wrong views.
     * Both the constructor and the call in bind must change together.
     */
    public ActivityShieldSignalBinding(AutoRelativeLayout root, EditText searchInput, ImageView clearButton , ImageView backButton,
                              AutoLinearLayout filterLayout, AutoLinearLayout sortLayout,
                              AutoLinearLayout tagLayout, AutoFrameLayout categoryFrame,
                              AutoLinearLayout priceLayout,  AutoLinearLayout ratingLayout,
                              AutoLinearLayout stockLayout,  AutoLinearLayout emptyLayout,
                              SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                              TextView titleText, TextView subtitleText, ImageView closeIcon,
                              TextView textA, TextView textB, TextView textC) {
        // Assignment order does not match parameter order. That is harmless because each parameter
        // is stored in exactly one field, and the compiler requires every final field to be
        // assigned once.
        this.root = root;
        this.etSearch = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.tagLayout = tagLayout;
        this.refreshLayout = refreshLayout;
        // Here the name changes: the parameter categoryFrame becomes the field llKeyBoardParent.
        this.llKeyBoardParent = categoryFrame;
        this.stockLayout = stockLayout;
        this.recyclerView = recyclerView;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }

    /**
     * Returns the same object bind received as rootView, typed as AutoRelativeLayout.
     */
    public AutoRelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root is not attached and its layout_ attributes have no parent
     * to be resolved against.
     */
    public static ActivityShieldSignalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The root is added by hand before bind, and parent must
     * be non-null when attachToParent is true.
     */
    public static ActivityShieldSignalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Adding is left to the next step.
        View root = inflater.inflate(R.layout.activity_shield_signal, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If a lookup then throws, the root has already
            // been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required. Lookups run in this fixed order, and the first missing one
     * throws a NullPointerException naming its resource entry. No partial binding is ever
     * returned.
     */
    public static ActivityShieldSignalBinding bind(View rootView) {
        // 绑定搜索输入框
        EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.et_search);
        // findChildViewById returns null for an absent id, and the message then ends with the
        // resource name in package:id/entry form, for example ending in id/et_search.
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_search));
        }
        // 绑定清除按钮
        ImageView clearButton = ViewBindings.findChildViewById(rootView, R.id.iv_close_search);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_close_search));
        }
        // 绑定返回按钮
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iv_illustrate);
        // The id iv_illustrate is stored as backButton, not under a name that matches the id.
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_illustrate));
        }
        // 绑定过滤器布局
        AutoLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.ll_administration);
        if (filterLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_administration));
        }
        // 绑定排序布局
        AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, R.id.ll_back);
        // The id ll_back is bound as sortLayout, not as a back control.
        if (sortLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_back));
        }
        // 绑定标签布局
        AutoLinearLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.ll_close_search);
        if (tagLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_close_search));
        }
        // 绑定分类框架
        AutoFrameLayout categoryFrame = ViewBindings.findChildViewById(rootView, R.id.ll_key_board_parent);
        // Each lookup is typed by its assignment. If a view with this id exists but is not an
        // AutoFrameLayout, the result is a ClassCastException rather than the NullPointerException
        // below.
        if (categoryFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_key_board_parent));
        }
        // 绑定价格布局
        AutoLinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_info);
        // ll_no_info is bound here as priceLayout, although ActivityShieldSignalDetailsBinding
        // binds the same id as a section.
        if (priceLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_no_info));
        }
        // 绑定评分布局
        AutoLinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, R.id.ll_screen);
        if (ratingLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_screen));
        }
        // 绑定库存布局
        AutoLinearLayout stockLayout = ViewBindings.findChildViewById(rootView, R.id.ll_select_vehicle);
        if (stockLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_select_vehicle));
        }
        // 绑定空布局
        AutoLinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        // ll_title is also looked up by the other bindings in this package. Here it becomes
        // emptyLayout.
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_title));
        }
        // 绑定刷新布局
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
        // This id is camelCase (refreshLayout) while the others use underscores. Renaming it in
        // the layout means changing this reference too.
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.refreshLayout));
        }
        // 绑定recyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
        // Must be a RecyclerView, or the typed assignment throws ClassCastException.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_recycler));
        }
        // 绑定titleText
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_administration);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_administration));
        }
        // 绑定subtitleText
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_feedbackAcount);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_feedbackAcount));
        }
        // 绑定closeIcon
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tv_icon);
        // An id with a tv_ prefix is bound as an ImageView. The view in the layout must therefore
        // be an ImageView or a subclass, or the assignment throws ClassCastException.
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_icon));
        }
        // 绑定textA
        TextView textA = ViewBindings.findChildViewById(rootView, R.id.tv_nofeedbackAcount);
        if (textA == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_nofeedbackAcount));
        }
        // 绑定textB
        TextView textB = ViewBindings.findChildViewById(rootView, R.id.tv_search_text);
        // tv_search_text is the last lookup whose id mentions search. It is stored as textB.
        if (textB == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_search_text));
        }
        // 绑定textC
        TextView textC = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        // This is the final lookup. Only after it passes is the root cast attempted, so a layout
        // whose root has the wrong type gets through every child check first.
        if (textC == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        }

        // Arguments must match the constructor's order. The root cast throws ClassCastException
        // unless the layout's root is an AutoRelativeLayout.
        return new ActivityShieldSignalBinding((AutoRelativeLayout) rootView, searchInput, clearButton, backButton, filterLayout,
                sortLayout, tagLayout, categoryFrame, priceLayout, ratingLayout, stockLayout, emptyLayout,
                refreshLayout, recyclerView, titleText, subtitleText, closeIcon, textA, textB, textC);
    }
}

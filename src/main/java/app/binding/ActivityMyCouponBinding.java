/*
 * Binds a layout whose root is an AutoLinearLayout, with an included header wrapped by
 * ItemInfoBinding, a MagicIndicator and a ViewPager. Both inflate overloads inflate the layout
 * detached and pass the root to bind. bind checks the three children in order and throws
 * NullPointerException naming the first missing id, so a binding it returns has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * 标签页+ViewPager布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class ActivityMyCouponBinding {
    public final AutoLinearLayout root;

    public final ViewPager viewPager;

    public final MagicIndicator magicIndicator;

    /**
     * Binding for the included layout, built by ItemInfoBinding.bind from the view that carries
     * the include's ID.
     */
    public final ItemInfoBinding includedTabs;

    /**
     * Stores the four references as given, without null checks.
     */
    public ActivityMyCouponBinding(AutoLinearLayout root, ItemInfoBinding includedTabs,
                            MagicIndicator magicIndicator, ViewPager viewPager) {
        this.root = root;
        this.includedTabs = includedTabs;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater) {
        // A null parent works here only because attachToParent is false, so addView is never
        // called.
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent before bind runs. A non-null parent is required when
     * attachToParent is true.
     */
    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after addView, so a missing view throws with the root already attached to parent.
        return bind(root);
    }

    public static ActivityMyCouponBinding bind(View rootView) {
        // 绑定标签页布局
        View includedTabsView = ViewBindings.findChildViewById(rootView, R.id.include_title);
        if (includedTabsView == null) {
            // The resource name is looked up only on this failure path; an id with no name makes
            // getResourceName throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.include_title));
        }
        // Runs before the indicator and pager lookups, so a failure inside ItemInfoBinding.bind is
        // thrown first and those lookups never run.
        ItemInfoBinding includedTabs = ItemInfoBinding.bind(includedTabsView);

        // 绑定魔术指示器
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator_tab);
        if (magicIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.magic_indicator_tab));
        }

        // 绑定ViewPager
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
        }

        // The root must be an AutoLinearLayout or this cast throws ClassCastException.
        return new ActivityMyCouponBinding((AutoLinearLayout) rootView, includedTabs, magicIndicator, viewPager);
    }
}

/*
 * Binds fragment_no_coupon, a root AutoLinearLayout with a header layout and a RecyclerView below
 * it. inflate builds the tree and calls bind. bind looks up each child and throws as soon as one
 * is missing, instead of jumping to a shared error path. The exception text has the same form as
 * in the labeled-block bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * 列表容器布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class FragmentNoCouponBinding {
    public final AutoLinearLayout root;

    public final RecyclerView recyclerView;

    public final AutoLinearLayout headerLayout;

    public FragmentNoCouponBinding(AutoLinearLayout root, AutoLinearLayout headerLayout,
                                RecyclerView recyclerView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added with addView after
     * being inflated unattached.
     */
    public static FragmentNoCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_no_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNoCouponBinding bind(View rootView) {
        // 绑定头部布局
        AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_coupon);
        // Checked straight after its lookup, so when both children are absent the header's id,
        // ll_no_coupon, is the one reported and the list lookup never runs.
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_no_coupon));
        }

        // 绑定RecyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recycler);
        // Reached only once the header exists; this message names rv_recycler.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_recycler));
        }

        // The cast assumes the root element is an AutoLinearLayout; any other type throws
        // ClassCastException.
        return new FragmentNoCouponBinding((AutoLinearLayout) rootView, headerLayout, recyclerView);
    }
}

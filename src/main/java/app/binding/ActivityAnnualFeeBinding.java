/*
 * Wraps the view tree of R.layout.activity_annual_fee in one object holding direct references to
 * its AutoFrameLayout root, an included header bound through ItemInfoBinding, two
 * AutoLinearLayouts and a RecyclerView. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the required views in a fixed order and builds the binding only when all
 * four are found. A missing view ends in a NullPointerException naming the first id not found, so
 * a returned binding is always complete.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * RecyclerView页面布局绑定类
 */
public final class ActivityAnnualFeeBinding {
  
  /**
   * Same object as the view handed to bind, cast to AutoFrameLayout.
   */
  public final AutoFrameLayout rootLayout; // 根布局
  
  public final ItemInfoBinding headerBinding;
  
  /**
   * Filled from R.id.ll_no_order; footerLayout below comes from R.id.ll_title.
   */
  public final AutoLinearLayout contentLayout;
  
  public final AutoLinearLayout footerLayout;
  
  public final RecyclerView recyclerView;

  public ActivityAnnualFeeBinding(AutoFrameLayout rootLayout,
      ItemInfoBinding headerBinding,
      AutoLinearLayout contentLayout,
      AutoLinearLayout footerLayout,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
  }

  public AutoFrameLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @return RecyclerPageBinding实例
   */
  public static ActivityAnnualFeeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return RecyclerPageBinding实例
   */
  public static ActivityAnnualFeeBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // 填充布局
    View root = inflater.inflate(R.layout.activity_annual_fee, parent, false);
    // The inflater never attaches; the root is added here by hand, so bind sees the same tree
    // either way. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 创建布局绑定实例
   * @param rootView 根视图
   * @return RecyclerPageBinding实例
   */
  public static ActivityAnnualFeeBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block skips the return and
    // leaves id holding the view that was missing.
    missingId: {
      // 绑定include进来的子布局
      id = R.id.include_title;
      // The include's root is found and null-checked here, so ItemInfoBinding.bind never receives
      // null. The header's inner views are bound by ItemInfoBinding, not by this method.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemInfoBinding headerBinding = ItemInfoBinding.bind(title);
      id = R.id.ll_no_order;
      AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.ll_title;
      AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // 绑定RecyclerView
      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      
      // The cast expects the layout's top element to be an AutoFrameLayout; any other root type
      // throws ClassCastException even when all lookups succeeded.
      return new ActivityAnnualFeeBinding((AutoFrameLayout) rootView, headerBinding, contentLayout, footerLayout, recyclerView);
    }
    // 绑定失败
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

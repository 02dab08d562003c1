/*
 * Binds dialog_all_order_screen_layout, whose root is an AutoRelativeLayout holding two LabelsView
 * widgets, four AutoLinearLayout containers and two TextViews. inflate creates the tree and hands
 * it to bind. bind fetches the eight children in order and stops at the first one that is missing,
 * throwing NullPointerException with its resource name. The root is cast only once every child has
 * been found, and the resulting object keeps all nine views in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * 标签选择表单页面布局绑定类
 *
 * 绑定的控件：
 * - 标签视图（LabelsView）- 两个
 * - 布局容器（AutoLinearLayout）- 四个
 * - 文本（TextView）- 两个
 */
public final class DialogAllOrderScreenLayoutBinding {
  
  public final AutoRelativeLayout rootLayout; // 根布局（顶层容器）
  
  // ==================== 标签视图 ====================
  
  public final LabelsView tagsView; // 标签视图 1
  
  public final LabelsView categoryTags; // 标签视图 2
  
  /**
   * Held from R.id.linearLayout2; secondLayout comes from R.id.linearLayout3.
   */
  public final AutoLinearLayout firstLayout;
  
  public final AutoLinearLayout secondLayout;
  
  /**
   * thirdLayout and fourthLayout come from ll_close and ll_ok. DialogDetailedBrandLayoutBinding
   * also looks up these two ids, for its sectionA and sectionB.
   */
  public final AutoLinearLayout thirdLayout;
  
  public final AutoLinearLayout fourthLayout;
  
  /**
   * Filled from R.id.tv_ok, while descText is filled from R.id.tv_resetting, so the field names do
   * not follow the ids.
   */
  public final TextView titleText;
  
  public final TextView descText;

  public DialogAllOrderScreenLayoutBinding(AutoRelativeLayout rootLayout,
      LabelsView tagsView,
      LabelsView categoryTags,
      AutoLinearLayout firstLayout,
      AutoLinearLayout secondLayout,
      AutoLinearLayout thirdLayout,
      AutoLinearLayout fourthLayout,
      TextView titleText,
      TextView descText) {
    this.rootLayout = rootLayout;
    this.tagsView = tagsView;
    this.categoryTags = categoryTags;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Unlike the other bindings here, the root getter is named getRootLayout, not getRoot.
   */
  public AutoRelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return LabelsFormBinding实例
   */
  public static DialogAllOrderScreenLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflated view is returned to bind either way.
    View root = inflater.inflate(R.layout.dialog_all_order_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 创建布局绑定实例
   * @param rootView 要绑定的根视图
   * @return LabelsFormBinding实例
   */
  public static DialogAllOrderScreenLayoutBinding bind(View rootView) {
    int id;
missingId: {
      // ==================== 标签视图 ====================
      id = R.id.labels; // 获取标签视图 1 ID
      LabelsView tagsView = ViewBindings.findChildViewById(rootView, id); // 查找并绑定标签视图 1
      if (tagsView == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.labels_2; // 获取标签视图 2 ID
      LabelsView categoryTags = ViewBindings.findChildViewById(rootView, id); // 查找并绑定标签视图 2
      if (categoryTags == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.linearLayout2;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.linearLayout3;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // The same ID is phoneLayout in ActivityPasswordLoginBinding.
      id = R.id.ll_close;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // The same ID is menuItem7 in ActivityInstallBinding and topLayout in ActivitySwitchVehiclesBinding.
      id = R.id.ll_ok;
      AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
id = R.id.tv_ok;
TextView titleText = ViewBindings.findChildViewById(rootView, id);
if (titleText == null) {
break missingId;
}
id = R.id.tv_resetting;
TextView descText = ViewBindings.findChildViewById(rootView, id);
if (descText == null) {
break missingId;
}
// If rootView is not an AutoRelativeLayout, this cast throws ClassCastException, which can only
// happen after all eight lookups pass.
return new DialogAllOrderScreenLayoutBinding(
(AutoRelativeLayout) rootView, tagsView, categoryTags, firstLayout,
secondLayout, thirdLayout, fourthLayout, titleText, descText);
}
    // 处理缺失ID的情况
    String missingId = rootView.getResources().getResourceName(id); // 获取缺失的资源名称
    // Reached only through break, when id names the lookup that failed. For example, it holds
    // R.id.ll_ok when ll_close was found but ll_ok was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常
  } // bind方法结束
} // 类结束

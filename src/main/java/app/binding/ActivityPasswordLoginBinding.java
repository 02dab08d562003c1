/*
 * Looks up and keeps direct references to the views of the activity_password_login layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind searches for nine child
 * views by ID in a fixed order and stops at the first one that is absent. On success it passes the
 * root, cast to ConstraintLayout, and the nine views to the constructor; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * 编辑表单页面布局绑定类
 *
 * 绑定的控件：
 * - 输入框（EditText）
 * - 图标（ImageView）
 * - 按钮/文本（TextView）
 * - 布局容器（AutoLinearLayout）
 */
public final class ActivityPasswordLoginBinding {
  
  /**
   * This is the same View object that bind received; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootLayout; // 根布局（顶层容器）
  
  // ==================== 输入框 ====================
  
  public final EditText phoneInput;
  
  /**
   * bind fills passwordInput from R.id.et_phone and phoneInput from R.id.et_password, so check the
   * IDs in bind, not the field names.
   */
  public final EditText passwordInput;
  
  // ==================== 图标控件 ====================
  
  public final ImageView clearImage;
  
  public final ImageView toggleImage;
  
  // ==================== 布局容器 ====================
  
  public final AutoLinearLayout phoneLayout;
  
  /**
   * bind fills phoneLayout from ll_close and passwordLayout from ll_password_hide.
   */
  public final AutoLinearLayout passwordLayout;
  
  // ==================== 按钮/文本 ====================
  
  public final TextView submitText;
  
  public final TextView forgotText;
  
  /**
   * bind fills submitText from tv_code_login, forgotText from tv_forgot_password and registerText
   * from tv_login_phone.
   */
  public final TextView registerText;

  /**
   * Stores each argument as passed, with no null checks, so only instances built by bind are sure
   * to hold no nulls.
   */
  public ActivityPasswordLoginBinding(ConstraintLayout rootLayout,
      EditText phoneInput,
      EditText passwordInput,
      ImageView clearImage,
      ImageView toggleImage,
      AutoLinearLayout phoneLayout,
      AutoLinearLayout passwordLayout,
      TextView submitText,
      TextView forgotText,
      TextView registerText) {
    this.rootLayout = rootLayout; // 绑定根布局
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.clearImage = clearImage;
    this.toggleImage = toggleImage;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.submitText = submitText;
    this.forgotText = forgotText;
    this.registerText = registerText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout; // 返回根布局
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @return EditFormBinding5实例
   */
  public static ActivityPasswordLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false); // 不附加到父容器
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return EditFormBinding5实例
   */
  public static ActivityPasswordLoginBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the layout's own root
    // is what gets bound, while parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false); // 填充布局文件
    if (attachToParent) { // 检查是否需要附加到父容器
      parent.addView(root); // 附加到父容器
    } // if结束
    return bind(root); // 调用bind方法绑定视图
  } // inflate方法结束

  /**
   * 创建布局绑定实例
   * @param rootView 要绑定的根视图
   * @return EditFormBinding5实例
   */
  public static ActivityPasswordLoginBinding bind(View rootView) {
    // Declared outside the labeled block so its last value survives the break.
    int id;
// Each step sets id before it searches, so only the first missing view is reported. Example: if
// iv_close_1 is absent, the two EditText lookups succeed, id becomes R.id.iv_close_1 and the break
// skips the remaining six lookups.
missingId: {

      // ==================== 输入框 ====================
      id = R.id.et_password;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }

      id = R.id.et_phone;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }

      // ==================== 图标控件 ====================
      id = R.id.iv_close_1;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.iv_password_hide;
      ImageView toggleImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // 布局容器 ====================================
      id = R.id.ll_close;
      AutoLinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_password_hide;
      AutoLinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // 按钮/文本 ====================================
      id = R.id.tv_code_login;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_forgot_password;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_login_phone;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityPasswordLoginBinding( // 创建新的绑定实例
          (ConstraintLayout) rootView, phoneInput, passwordInput, clearImage,
          toggleImage, phoneLayout, passwordLayout, submitText,
          forgotText, registerText);
    } // missingId标签结束
    // 处理缺失ID的情况
    String missingId = rootView.getResources().getResourceName(id); // 获取缺失的资源名称
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常
  } // bind方法结束
} // 类结束

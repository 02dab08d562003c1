/*
 * Binds the activity_install layout, rooted in an AutoFrameLayout, to twenty required children: a
 * relative layout, an included header wrapped by ItemInfoBinding, three images, nine linear
 * layouts, a RecyclerView and five text views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id in a fixed order, stops at the first one
 * missing and reports its resource name. The resulting object holds only final references that the
 * constructor sets once, and getRootLayout exposes the root.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * 含菜单项与列表的页面布局绑定类
 */
public final class ActivityInstallBinding {
  
  public final AutoFrameLayout rootLayout; // 根布局（顶层容器）
  
  /**
   * Holds the AutoRelativeLayout found under fl_ll.
   */
  public final AutoRelativeLayout topLayout;
  
  /**
   * Holds the binding made from the include_title child, not the raw included view.
   */
  public final ItemInfoBinding headerBinding;
  
  /**
   * avatarImage, coverImage and moreImage hold iv_cb, iv_down_time and iv_type, respectively.
   */
  public final ImageView avatarImage;
  
  public final ImageView coverImage;
  
  public final ImageView moreImage;
  
  /**
   * menuItem1 through menuItem9 hold, in order, ll_background, ll_filter_bills,
   * ll_filter_bills_open, ll_filter_criteria, ll_filter_criteria_open, ll_no_order, ll_ok,
   * ll_select_all and ll_title; the numbers follow the lookup order only.
   */
  public final AutoLinearLayout menuItem1;
  
  public final AutoLinearLayout menuItem2;
  
  public final AutoLinearLayout menuItem3;
  
  public final AutoLinearLayout menuItem4;
  
  public final AutoLinearLayout menuItem5;
  
  public final AutoLinearLayout menuItem6;
  
  public final AutoLinearLayout menuItem7;
  
  public final AutoLinearLayout menuItem8;
  
  public final AutoLinearLayout menuItem9;
  
  public final RecyclerView listView; // 列表容器
  
  /**
   * nameText, levelText, countText, followText and descText hold tv_filter_bills,
   * tv_filter_criteria, tv_pay_ok, tv_totalAmount and tv_total_price.
   */
  public final TextView nameText;
  
  public final TextView levelText;
  
  public final TextView countText;
  
  public final TextView followText;
  
  public final TextView descText;

  /**
   * Assigns each argument to its field without checks. bind calls it only after all twenty lookups
   * succeed, so any other caller must supply non-null views.
   */
  public ActivityInstallBinding(AutoFrameLayout rootLayout,
      AutoRelativeLayout topLayout,
      ItemInfoBinding headerBinding,
      ImageView avatarImage,
      ImageView coverImage,
      ImageView moreImage,
      AutoLinearLayout menuItem1,
      AutoLinearLayout menuItem2,
      AutoLinearLayout menuItem3,
      AutoLinearLayout menuItem4,
      AutoLinearLayout menuItem5,
      AutoLinearLayout menuItem6,
      AutoLinearLayout menuItem7,
      AutoLinearLayout menuItem8,
      AutoLinearLayout menuItem9,
      RecyclerView listView, // 列表容器
      TextView nameText,
      TextView levelText,
      TextView countText,
      TextView followText,
      TextView descText) {
    this.rootLayout = rootLayout; // 绑定根布局
    this.topLayout = topLayout;
    this.headerBinding = headerBinding;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.moreImage = moreImage;
    this.menuItem1 = menuItem1; // 绑定菜单项1
    this.menuItem2 = menuItem2; // 绑定菜单项2
    this.menuItem3 = menuItem3; // 绑定菜单项3
    this.menuItem4 = menuItem4; // 绑定菜单项4
    this.menuItem5 = menuItem5; // 绑定菜单项5
    this.menuItem6 = menuItem6; // 绑定菜单项6
    this.menuItem7 = menuItem7; // 绑定菜单项7
    this.menuItem8 = menuItem8; // 绑定菜单项8
    this.menuItem9 = menuItem9; // 绑定菜单项9
    this.listView = listView; // 绑定列表容器
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
    this.followText = followText;
    this.descText = descText;
  }

  /**
   * The root accessor here is getRootLayout; this class declares no getRoot method.
   */
  public AutoFrameLayout getRootLayout() {
    return rootLayout; // 返回根布局
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @return ProfileMenuBinding实例
   */
  public static ActivityInstallBinding inflate(LayoutInflater inflater) {
    // A null parent also means the root gets no layout params from a container.
    return inflate(inflater, null, false); // 不附加到父容器
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return ProfileMenuBinding实例
   */
  public static ActivityInstallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so inflate returns the layout root
    // itself, which bind needs; a given parent still supplies layout params. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_install, parent, false); // 填充布局文件
    if (attachToParent) {
      parent.addView(root); // 如需附加到父容器
    }
    return bind(root); // 绑定视图
  }

  /**
   * 创建布局绑定实例
   * @param rootView 要绑定的根视图
   * @return ProfileMenuBinding实例
   */
  public static ActivityInstallBinding bind(View rootView) {
    int id; // 定义视图ID变量
missingId: { // 标签用于处理缺失ID
      // id is reassigned before every lookup so that, after a break, it still names the child that
      // was not found.
      id = R.id.fl_ll;
      AutoRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // The same include ID is bound in ActivityAnnualFeeBinding and ActivitySwitchVehiclesBinding, so the three
      // layouts share this resource name.
      id = R.id.include_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside ItemInfoBinding.bind surfaces
      // before later ids are checked.
      ItemInfoBinding headerBinding = ItemInfoBinding.bind(title); // 绑定include进来的子布局
      id = R.id.iv_cb;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.iv_down_time;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.iv_type;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      // The nine AutoLinearLayouts share one type, so only their positions in the constructor call
      // decide which menuItem field each one fills; swapping two arguments still compiles.
      id = R.id.ll_background; // 获取菜单项1 ID
      AutoLinearLayout menuItem1 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项1
      if (menuItem1 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_filter_bills; // 获取菜单项2 ID
      AutoLinearLayout menuItem2 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项2
      if (menuItem2 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_filter_bills_open; // 获取菜单项3 ID
      AutoLinearLayout menuItem3 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项3
      if (menuItem3 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_filter_criteria; // 获取菜单项4 ID
      AutoLinearLayout menuItem4 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项4
      if (menuItem4 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_filter_criteria_open; // 获取菜单项5 ID
      AutoLinearLayout menuItem5 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项5
      if (menuItem5 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      // ActivityAnnualFeeBinding binds this same ID as contentLayout.
      id = R.id.ll_no_order; // 获取菜单项6 ID
      AutoLinearLayout menuItem6 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项6
      if (menuItem6 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      // This ID is also topLayout in ActivitySwitchVehiclesBinding and fourthLayout in DialogAllOrderScreenLayoutBinding.
      id = R.id.ll_ok; // 获取菜单项7 ID
      AutoLinearLayout menuItem7 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项7
      if (menuItem7 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_select_all; // 获取菜单项8 ID
      AutoLinearLayout menuItem8 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项8
      if (menuItem8 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.ll_title; // 获取菜单项9 ID
      AutoLinearLayout menuItem9 = ViewBindings.findChildViewById(rootView, id); // 查找并绑定菜单项9
      if (menuItem9 == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      // bind only finds the list; nothing here sets an adapter or a layout manager on it.
      id = R.id.rv_recycler; // 获取列表容器ID
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id); // 查找并绑定列表容器
      if (listView == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_filter_bills;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_filter_criteria;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_pay_ok;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_totalAmount;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId; // 未找到，跳转到错误处理
      }
      id = R.id.tv_total_price;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // layout root is not an AutoFrameLayout, and that exception is not turned into the
      // missing-id report.
      return new ActivityInstallBinding( // 创建新的绑定实例
          (AutoFrameLayout) rootView, topLayout, headerBinding, avatarImage,
          coverImage, moreImage, menuItem1, menuItem2, menuItem3, menuItem4,
          menuItem5, menuItem6, menuItem7, menuItem8, menuItem9, listView, // 传入菜单项和列表容器
          nameText, levelText, countText, followText, descText);
    } // missingId标签结束
    // 处理缺失ID的情况
    String missingId = rootView.getResources().getResourceName(id); // 获取缺失的资源名称
    // Example: if only tv_pay_ok is absent, the first seventeen lookups succeed, id equals
    // R.id.tv_pay_ok at the break, and the message ends with its package:id/tv_pay_ok name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常
  } // bind方法结束
} // 类结束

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
 * 下拉刷新列表页面布局绑定类
 *
 * 绑定的控件：
 * - 输入框（EditText）
 * - 下拉刷新布局（SmartRefreshLayout）
 * - 列表（RecyclerView）
 */
public final class ActivitySwitchVehiclesBinding {
  
  public final AutoRelativeLayout rootLayout; // 根布局（顶层容器）
  
  public final EditText etSearch;
  
  public final ItemInfoBinding headerBinding;
  
  public final ImageView filterImage;
  
  public final AutoLinearLayout sortLayout;
  
  public final AutoLinearLayout filterLayout;
  
  public final AutoFrameLayout llKeyBoardParent;
  
  public final AutoLinearLayout bottomLayout;
  
  public final AutoLinearLayout topLayout;
  
  public final SmartRefreshLayout refreshLayout; // 下拉刷新布局
  
  public final RecyclerView listView; // 数据列表视图
  
  public final TextView titleText;
  
  public final TextView countText;

  /**
   * Thirteen views are passed by position. The four AutoLinearLayout and two TextView parameters
   * can be swapped without a compile error, so the order must match the call in bind. bind passes
   * only non-null views.
   */
  public ActivitySwitchVehiclesBinding(AutoRelativeLayout rootLayout, // 根布局
      EditText searchInput,
      ItemInfoBinding headerBinding,
      ImageView filterImage,
      AutoLinearLayout sortLayout,
      AutoLinearLayout filterLayout,
      AutoFrameLayout emptyLayout,
      AutoLinearLayout bottomLayout,
      AutoLinearLayout topLayout,
      SmartRefreshLayout refreshLayout, // 下拉刷新布局
      RecyclerView listView, // 数据列表视图
      TextView titleText,
      TextView countText) {
    this.rootLayout = rootLayout; // 根布局
    this.etSearch = searchInput;
    this.headerBinding = headerBinding;
    this.filterImage = filterImage;
    this.sortLayout = sortLayout;
    this.filterLayout = filterLayout;
    this.llKeyBoardParent = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout; // 下拉刷新布局
    this.listView = listView; // 数据列表视图
    this.titleText = titleText;
    this.countText = countText;
  } // 构造函数结束

  public AutoRelativeLayout getRoot() {
    return rootLayout; // 返回根布局
  } // getRootLayout方法结束

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @return RefreshListBinding8实例
   */
  public static ActivitySwitchVehiclesBinding inflate(LayoutInflater inflater) {
    // Unattached, and with a null parent no layout params are built for the root.
    return inflate(inflater, null, false); // 不附加到父容器
  } // inflate方法结束

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return RefreshListBinding8实例
   */
  public static ActivitySwitchVehiclesBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view itself, which bind casts as the
    // root. With true it would return the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_vehicles, parent, false); // 填充布局文件
    if (attachToParent) { // 检查是否需要附加到父容器
      parent.addView(root); // 附加到父容器
    } // if结束
    return bind(root); // 调用bind方法绑定视图
  } // inflate方法结束

  /**
   * 创建布局绑定实例
   * @param rootView 要绑定的根视图
   * @return RefreshListBinding8实例
   */
  public static ActivitySwitchVehiclesBinding bind(View rootView) {
    int id; // 定义视图ID变量
missingId: { // 标签用于处理缺失ID
      // id is set before each lookup, so the throw names the first view in this order that is
      // missing.
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
// The include is null-checked before ItemInfoBinding.bind, so that call never gets null. This ID is
// shared with ActivityAnnualFeeBinding and ActivityInstallBinding.
id = R.id.include_title;
View title = ViewBindings.findChildViewById(rootView, id);
if (title == null) {
break missingId;
}
ItemInfoBinding headerBinding = ItemInfoBinding.bind(title); // 绑定include进来的子布局
      id = R.id.iv_close_search;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.ll_add_vehicle;
      AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.ll_close_search;
      AutoLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.ll_key_board_parent;
      AutoFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.ll_no_vehicle;
      AutoLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      // This ID is also menuItem7 in ActivityInstallBinding and fourthLayout in DialogAllOrderScreenLayoutBinding.
      id = R.id.ll_ok;
      AutoLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.refreshLayout; // 获取下拉刷新布局ID
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id); // 查找并绑定下拉刷新布局
      if (refreshLayout == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      // The list is looked up from rootView, not from refreshLayout, so it is found wherever it
      // sits under the root.
      id = R.id.rv_recycler; // 获取列表容器ID
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id); // 查找并绑定列表容器
      if (listView == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.tv_post_vehicles;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      id = R.id.tv_search;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) { // 检查是否找到
        break missingId; // 未找到，跳转到错误处理
      } // if结束
      // The root is cast to AutoRelativeLayout unchecked. A different root type throws
      // ClassCastException.
      return new ActivitySwitchVehiclesBinding( // 创建新的绑定实例
          (AutoRelativeLayout) rootView, searchInput, headerBinding, filterImage,
          sortLayout, filterLayout, emptyLayout, bottomLayout,
          topLayout, refreshLayout, listView, titleText,
          countText);
    } // missingId标签结束
    // 处理缺失ID的情况
    String missingId = rootView.getResources().getResourceName(id); // 获取缺失的资源名称
    // Only a break leads here, so id is always the ID of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常
  } // bind方法结束
} // 类结束

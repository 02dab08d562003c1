/*
 * Wraps the item_video_button_num layout: an AutoLinearLayout root with one required TextView,
 * tv_video_num. inflate creates the view tree without attaching it, adds it to the parent only
 * when asked, and calls bind. bind either returns the binding or throws a NullPointerException
 * naming tv_video_num.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * 简单文本项目布局绑定类
 */
public final class ItemVideoButtonNumBinding {
  
  public final AutoLinearLayout rootLayout; // 根布局
  
  public final TextView tvVideoNum;

  public ItemVideoButtonNumBinding(AutoLinearLayout rootLayout, TextView titleText) {
    this.rootLayout = rootLayout;
    this.tvVideoNum = titleText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * 创建布局绑定实例
   * @param inflater 布局填充器
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return SimpleTextItemBinding实例
   */
  public static ItemVideoButtonNumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // 填充布局
    View root = inflater.inflate(R.layout.item_video_button_num, parent, false);
    // parent must be non-null here, because the view is added to it by hand rather than through
    // inflate's attachToRoot flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 创建布局绑定实例
   * @param view 要绑定的视图
   * @return SimpleTextItemBinding实例
   */
  public static ItemVideoButtonNumBinding bind(View view) {
    // Java accepts id without an initial value because each break out of the block comes after an
    // assignment, so the resource lookup after the block always reads an assigned id.
    int id;
    missingId: {
      // 绑定文本视图
      id = R.id.tv_video_num;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after tv_video_num is found, so a root of another type surfaces as
      // ClassCastException and not as a missing-view error.
      return new ItemVideoButtonNumBinding((AutoLinearLayout) view, titleText);
    }
    // 绑定失败
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

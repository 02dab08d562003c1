/*
 * Keeps direct references to the child views of a historical-track panel so callers skip repeated
 * id lookups. The static bind method looks up each required child of an inflated root by resource
 * id, throws at the first one it cannot find, and otherwise passes them all to the constructor in
 * a fixed order. The references are final and never reassigned, and the two getters return two of
 * them under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import base.view.AutoLayout.MyAutoLinearLayout;
import base.view.MyProgressBar;

import com.rennero.xlyk.R;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * 带Tab指示器和ViewPager的页面布局绑定类
 */
public final class ItemHistoricalTrackPanelBinding {
  
  /**
   * This is the view passed to bind, cast directly, so the root must be a MyAutoLinearLayout.
   */
  public final MyAutoLinearLayout rootLayout; // 根布局
  
  public final MyAutoLinearLayout titleLayout;
  
  public final ImageView arrowIcon;
  
  public final ImageView playIcon;
  
  public final MyAutoLinearLayout playButton;
  
  public final MyAutoLinearLayout switchVehicleButton;
  
  public final MagicIndicator magicIndicator;
  
  public final MyProgressBar seekBar;
  
  public final TextView endTimeText;
  
  public final TextView plateText;
  
  public final TextView startTimeText;
  
  public final ImageView switchVehicleIcon;
  
  public final TextView queryButton;
  
  public final ViewPager viewPager;

  /**
   * Arguments are stored by position, not by parameter name. For example, the third argument is
   * the view found under R.id.iv_next_down, and it becomes arrowIcon. Reordering these parameters
   * means reordering the call in bind as well.
   */
  public ItemHistoricalTrackPanelBinding(MyAutoLinearLayout rootLayout,
      MyAutoLinearLayout titleLayout,
      ImageView backImage,
      ImageView shareImage,
      MyAutoLinearLayout tabLayout,
      MyAutoLinearLayout searchLayout,
      MagicIndicator tabIndicator,
      MyProgressBar progressBar,
      TextView titleText,
      TextView subtitleText,
      TextView countText,
      ImageView badgeImage,
      TextView emptyText,
      ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.arrowIcon = backImage;
    this.playIcon = shareImage;
    this.playButton = tabLayout;
    this.switchVehicleButton = searchLayout;
    this.magicIndicator = tabIndicator;
    this.seekBar = progressBar;
    this.endTimeText = titleText;
    this.plateText = subtitleText;
    this.startTimeText = countText;
    this.switchVehicleIcon = badgeImage;
    this.queryButton = emptyText;
    this.viewPager = viewPager;
  }

  /**
   * 创建布局绑定实例
   * @param view 要绑定的根视图
   * @return TabPagerLayoutBinding实例
   */
  public static ItemHistoricalTrackPanelBinding bind(View view) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // 任一必需视图缺失时跳出，报告其ID
    missingId: {
      id = R.id.dragView;
      MyAutoLinearLayout titleLayout = ViewBindings.findChildViewById(view, id);
      if (titleLayout == null) {
        break missingId;
      }
      id = R.id.iv_next_down;
      ImageView backImage = ViewBindings.findChildViewById(view, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.iv_play;
      ImageView shareImage = ViewBindings.findChildViewById(view, id);
      if (shareImage == null) {
        break missingId;
      }
      id = R.id.ll_play;
      MyAutoLinearLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.ll_switch_license_plate;
      MyAutoLinearLayout searchLayout = ViewBindings.findChildViewById(view, id);
      if (searchLayout == null) {
        break missingId;
      }
      id = R.id.magic_indicator_tab;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(view, id);
      if (tabIndicator == null) {
        break missingId;
      }
      id = R.id.seek_bar;
      MyProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_endTime;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_licensePlateNumber;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.tvStartTime;
      TextView countText = ViewBindings.findChildViewById(view, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.tv_switch_license_plate;
      // The view under R.id.tv_switch_license_plate is assigned to an ImageView, so the layout
      // element with that id must be an ImageView.
      ImageView badgeImage = ViewBindings.findChildViewById(view, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.tv_track_query;
      TextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }
      
      // This is reached only when every lookup returned non-null. It throws ClassCastException if
      // the root is not a MyAutoLinearLayout.
      return new ItemHistoricalTrackPanelBinding((MyAutoLinearLayout) view, titleLayout, backImage, shareImage, tabLayout, searchLayout, tabIndicator, progressBar, titleText, subtitleText, countText, badgeImage, emptyText, viewPager);
    }
    // 绑定失败
    String missingId = view.getResources().getResourceName(id);
    // bind throws instead of returning null, so it never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same views under the other names screens read them by.
  public TextView getTvStartTime() {
    // Returns the view found under R.id.tvStartTime.
    return startTimeText;
  }

  /**
   * Returns the view found under R.id.tv_endTime.
   */
  public TextView getTvEndTime() {
    return endTimeText;
  }
}

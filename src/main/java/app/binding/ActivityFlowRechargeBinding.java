/*
 * Binds the activity_flow_recharge layout to typed fields for one input, two images, five layouts
 * and four text views, plus an ItemInfoBinding around the include_title view. Either inflate
 * overload builds the tree and passes it to bind. bind runs thirteen lookups in a fixed order
 * inside a labeled block and builds the binding only after all of them succeed. The first null
 * lookup breaks out with its ID, and the code after the block turns it into a NullPointerException
 * naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityFlowRechargeBinding {
  public final AutoRelativeLayout root;

  /**
   * Holds et_flow_num; the field names below do not follow their IDs, so trace each one through
   * bind.
   */
  public final EditText tvLicensePlate;

  public final ItemInfoBinding toolbar;

  /**
   * ivRechargeType1 holds iv_weixin_box and ivRechargeType2 holds iv_zhifubao_box.
   */
  public final ImageView ivRechargeType1;

  public final ImageView ivRechargeType2;

  /**
   * layoutRechargeType1 holds ll_choose_package, layoutRechargeType2 ll_ok and layoutPackage
   * ll_title; fourthLayout and fifthLayout hold ll_weixin_pay and ll_zhifubao_pay.
   */
  public final AutoLinearLayout layoutRechargeType1;

  public final AutoLinearLayout layoutRechargeType2;

  public final AutoLinearLayout layoutPackage;

  public final AutoLinearLayout fourthLayout;

  public final AutoLinearLayout fifthLayout;

  /**
   * tvComboName holds tv_license_plate_number, btnPay tv_package_name, etQuantity tv_pay and
   * tvCurrentCombo tv_vehicle_package; all four are TextViews.
   */
  public final TextView tvComboName;

  public final TextView btnPay;

  public final TextView etQuantity;

  public final TextView tvCurrentCombo;

  /**
   * Parameters are positional: the first to fifth layouts and the first to fourth text views are
   * stored in the order listed, so reordering two arguments of one type compiles and mislabels
   * views.
   */
  public ActivityFlowRechargeBinding(AutoRelativeLayout root, EditText editText,
      ItemInfoBinding toolbar, ImageView firstImage,
      ImageView secondImage, AutoLinearLayout firstLayout,
      AutoLinearLayout secondLayout, AutoLinearLayout thirdLayout,
      AutoLinearLayout fourthLayout, AutoLinearLayout fifthLayout,
      TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    this.root = root;
    this.tvLicensePlate = editText;
    this.toolbar = toolbar;
    this.ivRechargeType1 = firstImage;
    this.ivRechargeType2 = secondImage;
    this.layoutRechargeType1 = firstLayout;
    this.layoutRechargeType2 = secondLayout;
    this.layoutPackage = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.tvComboName = firstTextView;
    this.btnPay = secondTextView;
    this.etQuantity = thirdTextView;
    this.tvCurrentCombo = fourthTextView;
  }

  public AutoRelativeLayout getRoot() {
    return root;
  }

  public static ActivityFlowRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFlowRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added by hand when asked, which needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_flow_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFlowRechargeBinding bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.et_flow_num;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.et_flow_num);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View viewtoolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (viewtoolbar == null) {
        break missingId;
      }
      // Wrapped at once, so any exception from ItemInfoBinding.bind propagates before the eleven
      // lookups after it.
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = R.id.iv_weixin_box;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.iv_weixin_box);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_zhifubao_box;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.iv_zhifubao_box);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ll_choose_package;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.ll_choose_package);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.ll_ok);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, R.id.ll_weixin_pay);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao_pay;
      AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, R.id.ll_zhifubao_pay);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.tv_license_plate_number);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.tv_package_name);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.tv_pay);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_package;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, R.id.tv_vehicle_package);
      if (fourthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AutoRelativeLayout, and
      // runs only after all thirteen lookups have passed.
      return new ActivityFlowRechargeBinding((AutoRelativeLayout) rootView, editText, toolbar, firstImage,
          secondImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // Reached only through a break, with id naming the failed lookup; for example, a layout
    // without tv_pay stops there after eleven successful lookups, and tv_vehicle_package is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds thirteen required views under an AutoRelativeLayout root. toolbar is an included layout
 * wrapped by ItemInfoBinding.
 */
public final class ProfileBinding3 {
  public final AutoRelativeLayout root;

  public final EditText tvLicensePlate;

  public final ItemInfoBinding toolbar;

  public final ImageView ivRechargeType1;

  public final ImageView ivRechargeType2;

  public final AutoLinearLayout layoutRechargeType1;

  public final AutoLinearLayout layoutRechargeType2;

  public final AutoLinearLayout layoutPackage;

  public final AutoLinearLayout fourthLayout;

  public final AutoLinearLayout fifthLayout;

  public final TextView tvComboName;

  public final TextView btnPay;

  public final TextView etQuantity;

  public final TextView tvCurrentCombo;

  public ProfileBinding3(AutoRelativeLayout root, EditText editText,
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

  /**
   * No parent and no attachment, so the root is returned detached and its layout_ attributes are
   * not applied.
   */
  public static ProfileBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, so bind always receives it.
    View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. When several views are missing, only the first in this order is
   * named in the exception.
   */
  public static ProfileBinding3 bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = 2131296715;
      EditText editText = (EditText) ViewFinder.findView(rootView, 2131296715);
      if (editText == null) {
        break missingId;
      }

      id = 2131296904;
      // Fetched as a plain View and handed to ItemInfoBinding.bind, which is reached only after
      // the null check passes.
      View viewtoolbar = ViewFinder.findView(rootView, 2131296904);
      if (viewtoolbar == null) {
        break missingId;
      }
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = 2131297124;
      ImageView firstImage = (ImageView) ViewFinder.findView(rootView, 2131297124);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131297127;
      ImageView secondImage = (ImageView) ViewFinder.findView(rootView, 2131297127);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131297238;
      AutoLinearLayout firstLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297238);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131297420;
      AutoLinearLayout secondLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297420);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131297524;
      AutoLinearLayout thirdLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297524);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131297567;
      AutoLinearLayout fourthLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297567);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131297575;
      AutoLinearLayout fifthLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297575);
      if (fifthLayout == null) {
        break missingId;
      }

      // Each found view is cast to its field type. A view of another type under this id throws
      // ClassCastException rather than the missing-view message.
      id = 2131298463;
      TextView firstTextView = (TextView) ViewFinder.findView(rootView, 2131298463);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298587;
      TextView secondTextView = (TextView) ViewFinder.findView(rootView, 2131298587);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298592;
      TextView thirdTextView = (TextView) ViewFinder.findView(rootView, 2131298592);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298821;
      TextView fourthTextView = (TextView) ViewFinder.findView(rootView, 2131298821);
      if (fourthTextView == null) {
        break missingId;
      }

      // All constructor arguments are non-null here, and the root cast is the last step that can
      // fail.
      return new ProfileBinding3((AutoRelativeLayout) rootView, editText, toolbar, firstImage,
          secondImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

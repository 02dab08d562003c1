/*
 * Inflates the activity_forgo_password layout, or takes a root that is already inflated, and
 * collects its required child views into final public fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up thirteen children by
 * resource id in a fixed order and builds the binding only when every one is present. The
 * include_title child is wrapped in an ItemInfoBinding and is not kept as a plain view. The
 * instance holds nothing but these references, and the constructor sets them once.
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


public final class ActivityForgoPasswordBinding {
  /**
   * Holds the root passed to bind, cast to AutoLinearLayout; getRoot returns it.
   */
  public final AutoLinearLayout rootLayout;

  /**
   * Holds the EditText found under R.id.et_captcha_code; emailInput and phoneInput hold
   * et_new_password and et_phone in the same way.
   */
  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  /**
   * Holds the binding built by ItemInfoBinding.bind from the include_title child, not the raw
   * included view.
   */
  public final ItemInfoBinding toolbar;

  /**
   * image1 to image4 hold iv_close_1, iv_close_2, iv_close_3 and iv_password_hide, in that order.
   */
  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  /**
   * layoutOne to layoutThree hold ll_close, ll_password_hide and ll_vehicle_type.
   */
  public final AutoLinearLayout layoutOne;

  public final AutoLinearLayout layoutTwo;

  public final AutoLinearLayout layoutThree;

  /**
   * Holds tv_get_code; submitText holds tv_update.
   */
  public final TextView titleText;

  public final TextView submitText;

  /**
   * Stores each reference as given, with no null checks. bind calls it only after every lookup has
   * succeeded, so any other caller must supply non-null views.
   */
  public ActivityForgoPasswordBinding(AutoLinearLayout rootLayout, EditText nameInput, EditText emailInput,
      EditText phoneInput, ItemInfoBinding toolbar, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
      AutoLinearLayout layoutThree, TextView titleText, TextView submitText) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.titleText = titleText;
    this.submitText = submitText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityForgoPasswordBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityForgoPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so inflate returns
    // the layout root itself and not the parent; a given parent still supplies layout params. A
    // true flag requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_forgo_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks its children, so a bind that throws
    // leaves the root attached.
    return bind(root);
  }

  public static ActivityForgoPasswordBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the child that
      // was not found.
      id = R.id.et_captcha_code;
      EditText nameInput = ViewBindings.findChildViewById(rootView, R.id.et_captcha_code);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.et_new_password);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.include_title;
      // This toolbar ID is the same one used in ActivityAftermarketBinding and ActivityNewCouponBinding, so it is
      // looked up as a plain View and handed to ItemInfoBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown inside ItemInfoBinding.bind comes
      // ahead of a missing-id report for later children.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.iv_close_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.iv_close_1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_close_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, R.id.iv_close_2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_close_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, R.id.iv_close_3);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView image4 = ViewBindings.findChildViewById(rootView, R.id.iv_password_hide);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.ll_close;
      AutoLinearLayout layoutOne =
          ViewBindings.findChildViewById(rootView, R.id.ll_close);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_password_hide;
      AutoLinearLayout layoutTwo =
          ViewBindings.findChildViewById(rootView, R.id.ll_password_hide);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_type;
      AutoLinearLayout layoutThree =
          ViewBindings.findChildViewById(rootView, R.id.ll_vehicle_type);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_get_code);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView submitText = ViewBindings.findChildViewById(rootView, R.id.tv_update);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is of another class.
      return new ActivityForgoPasswordBinding((AutoLinearLayout) rootView, nameInput, emailInput, phoneInput,
          binding_toolbar, image1, image2, image3, image4, layoutOne, layoutTwo, layoutThree,
          titleText, submitText);
    }
    // Example: if et_phone is absent, id still equals R.id.et_phone here, and the message ends
    // with its full resource name in package:id/et_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

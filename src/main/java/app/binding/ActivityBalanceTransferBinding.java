/*
 * Binds R.layout.activity_balance_transfer, whose root is an AutoLinearLayout, to typed references
 * for a money EditText, an included header wrapped in ItemInfoBinding, an ImageView, three layouts
 * and four TextViews. inflate creates the tree detached, adds it to the parent when asked, and
 * passes it to bind. bind checks the ten required ids in order. It either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityBalanceTransferBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * Holds the binding for the include at R.id.include_title rather than the raw view; its inner
   * views are reached through it.
   */
  @NonNull
  public final ItemInfoBinding searchBox;

  @NonNull
  public final ImageView icon;

  /**
   * layoutFirst, layoutSecond and layoutThird come from R.id.ll_balance_contact,
   * R.id.ll_close_edit_text and R.id.ll_title.
   */
  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  @NonNull
  public final AutoLinearLayout layoutThird;

  /**
   * textFirst through textFourth come from tv_all_transfers_out, tv_balance_transfer,
   * tv_please_account_first and tv_total_balance, in that order.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews or layouts still
   * compiles but stores the wrong view; bind passes them in declaration order.
   */
  public ActivityBalanceTransferBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText inputText,
      @NonNull ItemInfoBinding searchBox, @NonNull ImageView icon,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.etMoney = inputText;
    this.searchBox = searchBox;
    this.icon = icon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_money;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View and null-checked before ItemInfoBinding.bind receives it.
      View searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }
      // Created right away; if a later lookup fails, this binding is dropped along with the other
      // locals.
      ItemInfoBinding binding_searchBox = ItemInfoBinding.bind(searchBox);

      id = R.id.iv_close_search;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_balance_contact;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_close_edit_text;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.tv_all_transfers_out;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_balance_transfer;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_please_account_first;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new ActivityBalanceTransferBinding((AutoLinearLayout) rootView, inputText, binding_searchBox,
          icon, layoutFirst, layoutSecond, layoutThird, textFirst, textSecond, textThird,
          textFourth);
    }
    // Example: with et_money and include_title present but iv_close_search absent, id stays
    // R.id.iv_close_search and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_shopping_search layout in one object, so callers reach them as
 * typed fields instead of looking each one up. Both inflate methods inflate the layout and pass
 * its root to bind; callers can also hand bind a root they inflated themselves. bind finds each of
 * the sixteen required children by resource id and passes them, with the root, to the constructor.
 * The first child it can't find makes it throw, so every field of a returned binding is set, and
 * the object holds nothing but these references.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityShoppingSearchBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * The four icons come from the ids iv_close_search, iv_price, iv_screen and iv_type, in that
   * order, as assigned in bind.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  /**
   * The seven layouts come, in order, from ll_back, ll_classify, ll_close_search, ll_no_shopping,
   * ll_price, ll_screen and ll_search_shopping.
   */
  @NonNull
  public final AutoLinearLayout firstLayout;

  @NonNull
  public final AutoLinearLayout secondLayout;

  @NonNull
  public final AutoLinearLayout thirdLayout;

  @NonNull
  public final AutoLinearLayout fourthLayout;

  @NonNull
  public final AutoLinearLayout fifthLayout;

  @NonNull
  public final AutoLinearLayout sixthLayout;

  @NonNull
  public final AutoLinearLayout seventhLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three text fields are filled from tv_classify, tv_price and tv_screen in that order, so
   * their names don't follow their ids; check bind before relying on either.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  /**
   * Stores the views without checking them, so bind is the only place their presence is enforced.
   * Several parameters share a type, so a reordered argument in bind would still compile and would
   * put views into the wrong fields.
   */
  public ActivityShoppingSearchBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull AutoLinearLayout firstLayout,
      @NonNull AutoLinearLayout secondLayout, @NonNull AutoLinearLayout thirdLayout,
      @NonNull AutoLinearLayout fourthLayout, @NonNull AutoLinearLayout fifthLayout,
      @NonNull AutoLinearLayout sixthLayout, @NonNull AutoLinearLayout seventhLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shopping_search, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the value passed to bind the inflated root; parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, falls through to report its resource name.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The lookups run in this fixed order, so the reported id is the earliest missing one in
      // that order.
      id = R.id.et_search;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_shopping;
      AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.ll_price;
      AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      AutoLinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_shopping;
      AutoLinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The cast requires the root itself to be an AutoLinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityShoppingSearchBinding((AutoLinearLayout) rootView, editText, firstIcon, secondIcon,
          thirdIcon, fourthIcon, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          sixthLayout, seventhLayout, recyclerView, titleView, subtitleView, countView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // that has every view before ll_price but lacks ll_price reports ll_price's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

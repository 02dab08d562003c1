/*
 * Gives typed access to the layout_form_pay views under an AutoRelativeLayout root: ten EditTexts,
 * seven AutoLinearLayouts, six TextViews, a NestedScrollView, a RecyclerView and a toolbar held as
 * a nested ItemInfoBinding. The one-argument inflate forwards with no parent. The three-argument
 * inflate creates the tree detached, attaches it on request and calls bind. bind finds each child
 * in a fixed order, binds the toolbar view as soon as it is found, and throws a
 * NullPointerException naming the first id not found. Several fields are read from ids whose names
 * differ from the field names, so search the layout by the id used in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class LayoutFormPayBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final EditText countryInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView hintView;

  /**
   * Nested binding built from the view found under R.id.toolbar. It uses the same R.id.toolbar
   * constant as LayoutFormEditorBinding, so renaming that id affects both classes.
   */
  @NonNull
  public final ItemInfoBinding toolbar;

  /**
   * Found under R.id.pay_layout_fifth. layoutFirst, layoutSecond and layoutThird also come from
   * pay_layout_* ids, while layoutFourth, layoutSixth and layoutSeventh come from layout_fourth,
   * layout_sixth and layout_seventh.
   */
  @NonNull
  public final AutoLinearLayout layoutFifth;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutFourth;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  @NonNull
  public final AutoLinearLayout layoutSeventh;

  @NonNull
  public final AutoLinearLayout layoutSixth;

  @NonNull
  public final AutoLinearLayout layoutThird;

  @NonNull
  public final EditText nameInput;

  /**
   * Read from R.id.pay_note_input, not from R.id.note_input, which is the id
   * LayoutFormEditorBinding uses for its own noteInput.
   */
  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText zipInput;

  /**
   * The argument order differs from the field declaration order. It takes the ten inputs, then the
   * toolbar, then the layouts as fourth, first, second, third, fifth, sixth and seventh, then the
   * scroll view, the recycler view and the six TextViews. bind passes the views in exactly this
   * order, so a reordering here must be mirrored there.
   */
  public LayoutFormPayBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText addressInput,
      @NonNull EditText cityInput, @NonNull EditText countryInput, @NonNull EditText emailInput,
      @NonNull EditText extraInput, @NonNull EditText nameInput, @NonNull EditText noteInput,
      @NonNull EditText phoneInput, @NonNull EditText stateInput, @NonNull EditText zipInput,
      @NonNull ItemInfoBinding toolbar, @NonNull AutoLinearLayout layoutFourth,
      @NonNull AutoLinearLayout layoutFirst, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull AutoLinearLayout layoutFifth,
      @NonNull AutoLinearLayout layoutSixth, @NonNull AutoLinearLayout layoutSeventh,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView captionView, @NonNull TextView footerView, @NonNull TextView hintView,
      @NonNull TextView priceView, @NonNull TextView subtitleView, @NonNull TextView summaryView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.captionView = captionView;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.emailInput = emailInput;
    this.extraInput = extraInput;
    this.footerView = footerView;
    this.hintView = hintView;
    this.toolbar = toolbar;
    this.layoutFifth = layoutFifth;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutSeventh = layoutSeventh;
    this.layoutSixth = layoutSixth;
    this.layoutThird = layoutThird;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.phoneInput = phoneInput;
    this.stateInput = stateInput;
    this.recyclerView = recyclerView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.zipInput = zipInput;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give no parent layout params and no attach. Only the three-argument
    // form can attach, and it needs a non-null parent when it does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even with a parent, so attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_form_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out with id still set to the view just tried. For example, if
    // phone_input is absent, the earlier inputs pass, id holds R.id.phone_input, and later views
    // such as state_input are never checked.
    missingId: {
      id = R.id.address_input;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.country_input;
      EditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.extra_input;
      EditText extraInput = ViewBindings.findChildViewById(rootView, id);
      if (extraInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // A missing view here is reported as pay_note_input, the id to look for in the layout file,
      // and not note_input.
      id = R.id.pay_note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.state_input;
      EditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.zip_input;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately after the toolbar view is found. A failure inside it
      // surfaces before any of the layout, scroll, recycler or text lookups.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.layout_fourth;
      AutoLinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.pay_layout_first;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.pay_layout_second;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.pay_layout_third;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.pay_layout_fifth;
      AutoLinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.layout_sixth;
      AutoLinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.layout_seventh;
      AutoLinearLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.caption_view;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after all 28 children are found. A root of any
      // other type, such as an AutoLinearLayout, fails here with ClassCastException.
      return new LayoutFormPayBinding((AutoRelativeLayout) rootView, addressInput, cityInput, countryInput,
          emailInput, extraInput, nameInput, noteInput, phoneInput, stateInput, zipInput,
          binding_toolbar, layoutFourth, layoutFirst, layoutSecond, layoutThird, layoutFifth,
          layoutSixth, layoutSeventh, scrollView, recyclerView, captionView, footerView, hintView,
          priceView, subtitleView, summaryView, titleView);
    }
    // getResourceName gives the full package:type/entry name of the failing id. If the id is not
    // known to these resources, Resources.NotFoundException is thrown first, and the message below
    // is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to the layout_form_editor views: three EditTexts, three ImageViews,
 * five AutoLinearLayouts, a TextView and a toolbar. The toolbar is held as a nested
 * ItemInfoBinding rather than as a plain view. The one-argument inflate forwards to the
 * three-argument one with no parent. That overload inflates without attaching, adds the view only
 * when asked, and calls bind. bind resolves each child in a fixed order, binds the toolbar view
 * through ItemInfoBinding.bind as soon as it is found, and throws a NullPointerException naming
 * the first id not found.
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


public final class LayoutFormEditorBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText titleInput;

  /**
   * This field holds the nested binding, not a View. The toolbar's root view is reached through
   * that binding, and its own children are resolved by ItemInfoBinding.
   */
  @NonNull
  public final ItemInfoBinding toolbar;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final AutoLinearLayout layoutFifth;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutFourth;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  @NonNull
  public final AutoLinearLayout layoutThird;

  @NonNull
  public final TextView label;

  public LayoutFormEditorBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText contentInput,
      @NonNull EditText noteInput, @NonNull EditText titleInput, @NonNull ItemInfoBinding toolbar,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull AutoLinearLayout layoutFifth, @NonNull AutoLinearLayout layoutFirst,
      @NonNull AutoLinearLayout layoutFourth, @NonNull AutoLinearLayout layoutSecond,
      @NonNull AutoLinearLayout layoutThird, @NonNull TextView label) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.noteInput = noteInput;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.layoutFifth = layoutFifth;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.label = label;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent layout params and no attach. Calling the
    // three-argument form with a null parent and true would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup stops at the first missing view. For example, if both layout_first and layout_third
    // are missing, only layout_first is reported, because it is checked earlier.
    missingId: {
      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.title_input;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the toolbar view is found and before the icon and layout
      // lookups. Any failure inside it surfaces here, ahead of the later id checks.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      AutoLinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.layout_first;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      AutoLinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_second;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout runs only after every lookup succeeds, so a root of another
      // type fails with ClassCastException at this point.
      return new LayoutFormEditorBinding((AutoLinearLayout) rootView, contentInput, noteInput, titleInput,
          binding_toolbar, iconFirst, iconSecond, iconThird, layoutFifth, layoutFirst, layoutFourth,
          layoutSecond, layoutThird, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

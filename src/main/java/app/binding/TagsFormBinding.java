/*
 * Collects the views of the tags_form layout into one object. inflate creates the layout from
 * R.layout.tags_form, optionally adds it to a parent, then passes its root to bind. bind looks up
 * 13 child views by id, casts the root to AutoRelativeLayout and stores all of them through the
 * constructor in public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;
import com.donkingliang.labels.LabelsView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class TagsFormBinding {
  public final AutoRelativeLayout root;

  public final AutoLinearLayout headerLayout;

  public final AutoLinearLayout bodyLayout;

  public final EditText input;

  public final LabelsView tagsView;

  public final AutoLinearLayout leftLayout;

  public final AutoLinearLayout rightLayout;

  public final LabelsView firstTags;

  public final LabelsView secondTags;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  public final TextView actionView;

  public final View divider;

  /**
   * Stores each argument unchecked in the field of the same position; only bind guarantees they
   * are non-null.
   */
  public TagsFormBinding(AutoRelativeLayout root, AutoLinearLayout headerLayout,
      AutoLinearLayout bodyLayout, EditText input, LabelsView tagsView,
      AutoLinearLayout leftLayout, AutoLinearLayout rightLayout, LabelsView firstTags,
      LabelsView secondTags, TextView titleView, TextView subtitleView, TextView hintView,
      TextView actionView, View divider) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.input = input;
    this.tagsView = tagsView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstTags = firstTags;
    this.secondTags = secondTags;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.actionView = actionView;
    this.divider = divider;
  }

  /**
   * Returns the same object held in the root field.
   */
  public AutoRelativeLayout getRoot() {
    return this.root;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static TagsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false attaches nothing, and the addView below attaches it by hand when asked.
    View root = inflater.inflate(R.layout.tags_form, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    return TagsFormBinding.bind(root);
  }

  /**
   * Unlike the child lookups, the root's AutoRelativeLayout cast happens only at the return. A
   * missing child is therefore reported before a root of the wrong type would be.
   */
  public static TagsFormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the message lookup; id then holds the id whose search
    // failed, for example right_layout when only that view is absent.
    missingId: {
      id = R.id.header_layout;
      AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      AutoLinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.body_layout);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, R.id.input);
      if (input == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LabelsView tagsView = ViewBindings.findChildViewById(rootView, R.id.tags_view);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.left_layout;
      AutoLinearLayout leftLayout = ViewBindings.findChildViewById(rootView, R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      AutoLinearLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.first_tags;
      LabelsView firstTags = ViewBindings.findChildViewById(rootView, R.id.first_tags);
      if (firstTags == null) {
        break missingId;
      }

      id = R.id.second_tags;
      LabelsView secondTags = ViewBindings.findChildViewById(rootView, R.id.second_tags);
      if (secondTags == null) {
        break missingId;
      }

      // The field titleView is filled from the id tags_title_view, not from a matching name.
      id = R.id.tags_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tags_title_view);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, R.id.hint_view);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, R.id.action_view);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not an AutoRelativeLayout.
      return new TagsFormBinding((AutoRelativeLayout) rootView, headerLayout, bodyLayout, input,
          tagsView, leftLayout, rightLayout, firstTags, secondTags, titleView, subtitleView,
          hintView, actionView, divider);
    }
    // The numeric id is turned back into its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

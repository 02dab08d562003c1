/*
 * Collects the views of the fleet location panel into one object so callers reach them through
 * typed fields instead of repeated id lookups. bind casts the given root to AutoLinearLayout and
 * looks up 36 child views by resource id. It stops at the first one it cannot find and otherwise
 * hands all of them, with the root, to the constructor. The constructor stores each argument in
 * the public final field at the same position, so the fields are fixed once bind returns. The
 * binding holds no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the views of item_location_panel_fleet, bound from a view that is already inflated. There is no
 * inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
public final class ItemLocationPanelFleetBinding {
  public final AutoLinearLayout root;

  /**
   * Filled from the headerLayout argument; bind passes the root for it, so this and root are the
   * same view object.
   */
  public final AutoLinearLayout collapsedLayout;

  /**
   * Filled from the view with id avatar_view.
   */
  public final ImageView arrowImage;

  public final AutoLinearLayout expandedLayout;

  public final AutoLinearLayout singleComboLayout;

  public final AutoLinearLayout doubleComboLayout;

  /**
   * cell_layout_4 to cell_layout_6 fill trackButton, speedingSmsButton and detailsButton.
   * cell_layout_7 to cell_layout_9 fill the same three names with a 2 suffix, in the same order.
   */
  public final AutoLinearLayout trackButton;

  public final AutoLinearLayout speedingSmsButton;

  public final AutoLinearLayout detailsButton;

  public final AutoLinearLayout trackButton2;

  public final AutoLinearLayout speedingSmsButton2;

  public final AutoLinearLayout detailsButton2;

  public final AutoLinearLayout multiVehicleButton;

  public final AutoLinearLayout firstRechargeButton;

  public final AutoLinearLayout secondRechargeButton;

  public final AutoLinearLayout rechargeButton;

  public final AutoLinearLayout cardView;

  public final AutoLinearLayout detailLayout;

  /**
   * value_text1 through value_text15 map in order onto mileageText through secondTerminalText; for
   * example, value_text8 becomes simLeftText.
   */
  public final TextView mileageText;

  public final TextView accText;

  public final TextView speedText;

  public final TextView addressText;

  public final TextView gpsTimeText;

  public final TextView plateText;

  public final TextView stateText;

  public final TextView simLeftText;

  public final TextView terminalText;

  public final TextView firstSimLeftText;

  public final TextView firstTerminalText;

  public final TextView firstStateText;

  /**
   * The two groups differ in order: the first takes terminal from value_text11 and state from
   * value_text12, while the second takes state from value_text14 and terminal from value_text15.
   */
  public final TextView secondSimLeftText;

  public final TextView secondStateText;

  public final TextView secondTerminalText;

  /**
   * value_text16 to value_text19 keep their numbered names as field names.
   */
  public final TextView valueText16;

  public final TextView valueText17;

  public final TextView valueText18;

  public final TextView valueText19;

  /**
   * Filled from the view with id detail_divider; it is typed as plain View, so any view class with
   * that id is accepted.
   */
  public final View panelContent;

  /**
   * Stores the arguments without null checks; only bind guarantees they are all present. Most
   * parameters share a type, so swapping two arguments in a direct call compiles and silently puts
   * views in the wrong fields.
   */
  public ItemLocationPanelFleetBinding(AutoLinearLayout root, AutoLinearLayout headerLayout, ImageView avatarView,
      AutoLinearLayout cellLayout1, AutoLinearLayout cellLayout2, AutoLinearLayout cellLayout3,
      AutoLinearLayout cellLayout4, AutoLinearLayout cellLayout5, AutoLinearLayout cellLayout6,
      AutoLinearLayout cellLayout7, AutoLinearLayout cellLayout8, AutoLinearLayout cellLayout9,
      AutoLinearLayout cellLayout10, AutoLinearLayout cellLayout11, AutoLinearLayout cellLayout12,
      AutoLinearLayout cellLayout13, AutoLinearLayout cellLayout14, AutoLinearLayout cellLayout15,
      TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4,
      TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8,
      TextView valueText9, TextView valueText10, TextView valueText11, TextView valueText12,
      TextView valueText13, TextView valueText14, TextView valueText15, TextView valueText16,
      TextView valueText17, TextView valueText18, TextView valueText19, View divider) {
    this.root = root;
    // Parameter and field names differ here and below (headerLayout to collapsedLayout, avatarView
    // to arrowImage, divider to panelContent), so match by position, not by name.
    this.collapsedLayout = headerLayout;
    this.arrowImage = avatarView;
    this.expandedLayout = cellLayout1;
    this.singleComboLayout = cellLayout2;
    this.doubleComboLayout = cellLayout3;
    this.trackButton = cellLayout4;
    this.speedingSmsButton = cellLayout5;
    this.detailsButton = cellLayout6;
    this.trackButton2 = cellLayout7;
    this.speedingSmsButton2 = cellLayout8;
    this.detailsButton2 = cellLayout9;
    this.multiVehicleButton = cellLayout10;
    this.firstRechargeButton = cellLayout11;
    this.secondRechargeButton = cellLayout12;
    this.rechargeButton = cellLayout13;
    this.cardView = cellLayout14;
    this.detailLayout = cellLayout15;
    this.mileageText = valueText1;
    this.accText = valueText2;
    this.speedText = valueText3;
    this.addressText = valueText4;
    this.gpsTimeText = valueText5;
    this.plateText = valueText6;
    this.stateText = valueText7;
    this.simLeftText = valueText8;
    this.terminalText = valueText9;
    this.firstSimLeftText = valueText10;
    this.firstTerminalText = valueText11;
    this.firstStateText = valueText12;
    this.secondSimLeftText = valueText13;
    this.secondStateText = valueText14;
    this.secondTerminalText = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.panelContent = divider;
  }

  /**
   * Returns a complete binding or throws; it never returns null. A root that is not an
   * AutoLinearLayout, or a child found under an id but of another class, fails with
   * ClassCastException instead of the missing-view message.
   */
  public static ItemLocationPanelFleetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break leaves this block, skipping the return and landing at the message lookup below.
    // id is set just before each search, so at that point it holds the id of the search that
    // failed.
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails here even if
      // every child exists.
      AutoLinearLayout root = (AutoLinearLayout) rootView;

      // The root view also serves as the header layout.
      AutoLinearLayout headerLayout = root;

      // Assigning id before the search is what lets the error name this view; a new lookup needs
      // the same two steps.
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cell_layout_1;
      // findChildViewById is generic, so the assignment casts its result to the declared type. A
      // view with this id but another class throws ClassCastException here rather than reaching
      // the null check.
      AutoLinearLayout cellLayout1 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_1);
      if (cellLayout1 == null) {
        break missingId;
      }

      id = R.id.cell_layout_2;
      AutoLinearLayout cellLayout2 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_2);
      if (cellLayout2 == null) {
        break missingId;
      }

      id = R.id.cell_layout_3;
      AutoLinearLayout cellLayout3 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_3);
      if (cellLayout3 == null) {
        break missingId;
      }

      id = R.id.cell_layout_4;
      AutoLinearLayout cellLayout4 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_4);
      if (cellLayout4 == null) {
        break missingId;
      }

      id = R.id.cell_layout_5;
      AutoLinearLayout cellLayout5 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_5);
      if (cellLayout5 == null) {
        break missingId;
      }

      id = R.id.cell_layout_6;
      AutoLinearLayout cellLayout6 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_6);
      if (cellLayout6 == null) {
        break missingId;
      }

      id = R.id.cell_layout_7;
      AutoLinearLayout cellLayout7 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_7);
      if (cellLayout7 == null) {
        break missingId;
      }

      id = R.id.cell_layout_8;
      AutoLinearLayout cellLayout8 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_8);
      if (cellLayout8 == null) {
        break missingId;
      }

      id = R.id.cell_layout_9;
      AutoLinearLayout cellLayout9 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_9);
      if (cellLayout9 == null) {
        break missingId;
      }

      id = R.id.cell_layout_10;
      AutoLinearLayout cellLayout10 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_10);
      if (cellLayout10 == null) {
        break missingId;
      }

      id = R.id.cell_layout_11;
      AutoLinearLayout cellLayout11 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_11);
      if (cellLayout11 == null) {
        break missingId;
      }

      id = R.id.cell_layout_12;
      AutoLinearLayout cellLayout12 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_12);
      if (cellLayout12 == null) {
        break missingId;
      }

      id = R.id.cell_layout_13;
      AutoLinearLayout cellLayout13 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_13);
      if (cellLayout13 == null) {
        break missingId;
      }

      id = R.id.cell_layout_14;
      AutoLinearLayout cellLayout14 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_14);
      if (cellLayout14 == null) {
        break missingId;
      }

      id = R.id.cell_layout_15;
      AutoLinearLayout cellLayout15 = ViewBindings.findChildViewById(rootView, R.id.cell_layout_15);
      if (cellLayout15 == null) {
        break missingId;
      }

      // The text views are searched in the same order as the constructor's TextView parameters, so
      // the first absent one in this order is the one reported.
      id = R.id.value_text1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, R.id.value_text1);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, R.id.value_text2);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, R.id.value_text3);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text4;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, R.id.value_text4);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text5;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, R.id.value_text5);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text6;
      TextView valueText6 = ViewBindings.findChildViewById(rootView, R.id.value_text6);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text7;
      TextView valueText7 = ViewBindings.findChildViewById(rootView, R.id.value_text7);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text8;
      TextView valueText8 = ViewBindings.findChildViewById(rootView, R.id.value_text8);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text9;
      TextView valueText9 = ViewBindings.findChildViewById(rootView, R.id.value_text9);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text10;
      TextView valueText10 = ViewBindings.findChildViewById(rootView, R.id.value_text10);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.value_text11;
      TextView valueText11 = ViewBindings.findChildViewById(rootView, R.id.value_text11);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.value_text12;
      TextView valueText12 = ViewBindings.findChildViewById(rootView, R.id.value_text12);
      if (valueText12 == null) {
        break missingId;
      }

      id = R.id.value_text13;
      TextView valueText13 = ViewBindings.findChildViewById(rootView, R.id.value_text13);
      if (valueText13 == null) {
        break missingId;
      }

      id = R.id.value_text14;
      TextView valueText14 = ViewBindings.findChildViewById(rootView, R.id.value_text14);
      if (valueText14 == null) {
        break missingId;
      }

      id = R.id.value_text15;
      TextView valueText15 = ViewBindings.findChildViewById(rootView, R.id.value_text15);
      if (valueText15 == null) {
        break missingId;
      }

      id = R.id.value_text16;
      TextView valueText16 = ViewBindings.findChildViewById(rootView, R.id.value_text16);
      if (valueText16 == null) {
        break missingId;
      }

      id = R.id.value_text17;
      TextView valueText17 = ViewBindings.findChildViewById(rootView, R.id.value_text17);
      if (valueText17 == null) {
        break missingId;
      }

      id = R.id.value_text18;
      TextView valueText18 = ViewBindings.findChildViewById(rootView, R.id.value_text18);
      if (valueText18 == null) {
        break missingId;
      }

      id = R.id.value_text19;
      TextView valueText19 = ViewBindings.findChildViewById(rootView, R.id.value_text19);
      if (valueText19 == null) {
        break missingId;
      }

      // The divider is searched last; when it alone is absent, all 35 views before it have already
      // been found and are discarded by the throw.
      id = R.id.detail_divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.detail_divider);
      if (divider == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as the header layout, and the remaining
      // arguments must follow the constructor's parameter order exactly.
      return new ItemLocationPanelFleetBinding(root, headerLayout, avatarView, cellLayout1, cellLayout2,
          cellLayout3, cellLayout4, cellLayout5, cellLayout6, cellLayout7, cellLayout8,
          cellLayout9, cellLayout10, cellLayout11, cellLayout12, cellLayout13, cellLayout14,
          cellLayout15, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6,
          valueText7, valueText8, valueText9, valueText10, valueText11, valueText12, valueText13,
          valueText14, valueText15, valueText16, valueText17, valueText18, valueText19, divider);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a number; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers must catch that type to
    // treat an incomplete layout as recoverable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

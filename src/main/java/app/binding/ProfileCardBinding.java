/*
 * Binds the profile_card layout to typed final fields. Its root is an AutoRelativeLayout holding a
 * card, an included header, a cover image, six row containers, a further container, a footer, a
 * RecyclerView and twenty-two text labels. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the views in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The instance holds only these references and performs no
 * lookups after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ProfileCardBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  /**
   * card_view is the first lookup, so an inflated tree that lacks every id reports card_view.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from the title_bar id but typed as ItemInfoBinding, so the included layout has to match
   * ItemInfoBinding's ids rather than TitleBarBinding's.
   */
  @NonNull
  public final ItemInfoBinding headerBar;

  @NonNull
  public final ImageView coverImage;

  /**
   * rowOne through rowSix are bound from row_one through row_six, looked up in that order.
   */
  @NonNull
  public final AutoLinearLayout rowOne;

  @NonNull
  public final AutoLinearLayout rowTwo;

  @NonNull
  public final AutoLinearLayout rowThree;

  @NonNull
  public final AutoLinearLayout rowFour;

  @NonNull
  public final AutoLinearLayout rowFive;

  @NonNull
  public final AutoLinearLayout rowSix;

  /**
   * Filled from the constructor's rowSeven parameter, which bind looks up under the content_layout
   * id, so changing that id in the layout affects this field.
   */
  @NonNull
  public final AutoLinearLayout rvLayout;

  @NonNull
  public final AutoRelativeLayout footerLayout;

  /**
   * Bound from list_view; the binding only holds the RecyclerView and sets up neither an adapter
   * nor a layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * label1 through label22 map one to one onto ids label1 through label22 and are looked up in
   * ascending order after the list view.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label20;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label22;

  /**
   * Stores the views as given, with no checks. The parameter named rowSeven ends up in rvLayout,
   * so callers passing views positionally must follow the parameter order rather than the field
   * names.
   */
  public ProfileCardBinding(@NonNull AutoRelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ItemInfoBinding headerBar, @NonNull ImageView coverImage,
      @NonNull AutoLinearLayout rowOne, @NonNull AutoLinearLayout rowTwo,
      @NonNull AutoLinearLayout rowThree, @NonNull AutoLinearLayout rowFour,
      @NonNull AutoLinearLayout rowFive, @NonNull AutoLinearLayout rowSix,
      @NonNull AutoLinearLayout rowSeven, @NonNull AutoRelativeLayout footerLayout,
      @NonNull RecyclerView listView, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView label13, @NonNull TextView label14,
      @NonNull TextView label15, @NonNull TextView label16, @NonNull TextView label17,
      @NonNull TextView label18, @NonNull TextView label19, @NonNull TextView label20,
      @NonNull TextView label21, @NonNull TextView label22) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerBar = headerBar;
    this.coverImage = coverImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rvLayout = rowSeven;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
    this.label21 = label21;
    this.label22 = label22;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while attachToRoot stays false, so the returned
    // view is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw after
    // it; the block cannot complete normally because it ends in a return.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The header is found as a plain View because its children are resolved by
      // ItemInfoBinding.bind. That nested bind runs before cover_image and every later id is
      // checked.
      id = R.id.title_bar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      ItemInfoBinding binding_headerBar = ItemInfoBinding.bind(headerBar);

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.row_one;
      AutoLinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      AutoLinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      AutoLinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      AutoLinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_five;
      AutoLinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.row_six;
      AutoLinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      // This lookup fills the seventh row slot under the content_layout id. If both content_layout
      // and footer_layout are absent (and every earlier lookup succeeds), the exception names
      // content_layout because this lookup comes first.
      id = R.id.content_layout;
      AutoLinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      AutoRelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The twenty-two label lookups run last, so a missing label is reported only after every
      // container above has been found.
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label18;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label20;
      TextView label20 = ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      id = R.id.label21;
      TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.label22;
      TextView label22 = ViewBindings.findChildViewById(rootView, id);
      if (label22 == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, with rowSeven in the slot that fills
      // rvLayout; the cast throws ClassCastException unless the root is an AutoRelativeLayout.
      return new ProfileCardBinding((AutoRelativeLayout) rootView, cardView, binding_headerBar,
          coverImage, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, footerLayout,
          listView, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10,
          label11, label12, label13, label14, label15, label16, label17, label18, label19, label20,
          label21, label22);
    }
    // Reached only via a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_checking_information layout. inflate builds the root, optionally adds it to a
 * parent, and then hands it to bind. bind looks up each required child by id in a fixed order, and
 * on success wraps the root and the children in a holder whose fields are all final and set once.
 * The header child is wrapped by ShortcutBinding.bind, so that nested binding is built while this
 * one is. A missing child stops the lookups with a NullPointerException naming its resource, and a
 * root of the wrong type fails with ClassCastException.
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

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * This holds typed references to every view of activity_checking_information. They are all looked up once in bind.
 */
public final class ActivityCheckingInformationBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the nested binding of the header include rather than a View, so callers reach the
   * header's inner views through this object.
   */
  @NonNull
  public final ShortcutBinding headerBinding;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final AutoLinearLayout layoutOne;

  @NonNull
  public final AutoLinearLayout layoutTwo;

  @NonNull
  public final AutoLinearLayout layoutThree;

  @NonNull
  public final AutoLinearLayout layoutFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * These three layouts are declared after the text fields and are also passed to the constructor
   * last. This matches the order in which bind looks them up.
   */
  @NonNull
  public final AutoLinearLayout layoutFive;

  @NonNull
  public final AutoLinearLayout layoutSix;

  @NonNull
  public final AutoLinearLayout layoutSeven;

  /**
   * The constructor does no checks of its own. When it is built through bind, every argument has
   * already been found non-null.
   */
  public ActivityCheckingInformationBinding(@NonNull AutoFrameLayout rootView, @NonNull CardView cardView,
      @NonNull ShortcutBinding headerBinding, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull AutoLinearLayout layoutOne, @NonNull AutoLinearLayout layoutTwo,
      @NonNull AutoLinearLayout layoutThree, @NonNull AutoLinearLayout layoutFour,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull AutoLinearLayout layoutFive,
      @NonNull AutoLinearLayout layoutSix, @NonNull AutoLinearLayout layoutSeven) {
    // Assignments only; each field keeps exactly the reference it was given.
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerBinding = headerBinding;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
  }

  /**
   * Returns the same view that bind received as rootView. It is the inflated layout's own root,
   * not the parent it may have been added to.
   */
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached and then adds the view itself. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checking_information, parent, false);
    // Because the parent was passed to inflate, the root already carries layout params generated
    // from the XML, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a child is missing, the exception is thrown
    // while the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckingInformationBinding bind(@NonNull View rootView) {
    // id has no initializer, but the block assigns it before any break, so it is definitely
    // assigned when the throw below reads it.
    int id;
    // Each lookup stores its id before searching. A missing view breaks out of this block, and id
    // then names the view that was not found.
    missingId: {
      // card_view is checked first. If both card_view and text_two are missing, the error names
      // card_view, because the block exits at the first failure.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is a nested layout, so its root view is wrapped by ShortcutBinding.bind rather
      // than cast.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Anything thrown while building the nested binding propagates from here, before image_one
      // or any later id is looked up.
      ShortcutBinding binding_headerBinding = ShortcutBinding.bind(headerBinding);

      // The generic lookup returns the target type directly. A view with this id of another class
      // throws ClassCastException at this assignment instead of returning null.
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      // layout_one to layout_four are looked up before the text views, and layout_five to
      // layout_seven only after text_seven.
      id = R.id.layout_one;
      AutoLinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      AutoLinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_three;
      AutoLinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      AutoLinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.layout_five;
      AutoLinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_six;
      AutoLinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      AutoLinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      // rootView must itself be an AutoFrameLayout, or this cast throws ClassCastException.
      return new ActivityCheckingInformationBinding((AutoFrameLayout) rootView, cardView, binding_headerBinding,
          imageOne, imageTwo, imageThree, imageFour, layoutOne, layoutTwo, layoutThree, layoutFour,
          textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, layoutFive,
          layoutSix, layoutSeven);
    }
    // This is reached only through a break. The resource name turns the numeric id into a readable
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception. For example, if
    // text_three is absent, id still holds R.id.text_three and the message ends with its full name
    // in package:id/text_three form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

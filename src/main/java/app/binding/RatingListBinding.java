/*
 * Binds the rating_list layout: a card, an EditText, an included header, an image, a RecyclerView,
 * a SimpleRatingBar and two TextViews, all under a root AutoLinearLayout. inflate creates the
 * layout from R.layout.rating_list. bind looks up the eight children in a fixed order, wraps the
 * included header in an ItemInfoBinding, and passes everything to the constructor. Callers then
 * read the public final fields, which do not change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class RatingListBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final ItemInfoBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView input;

  public RatingListBinding(@NonNull AutoLinearLayout rootView, @NonNull CardView customRating,
      @NonNull EditText customEditRating, @NonNull ItemInfoBinding itemInfo,
      @NonNull ImageView topImg, @NonNull RecyclerView recyclerView,
      @NonNull SimpleRatingBar errand, @NonNull TextView caption, @NonNull TextView infoText) {
    this.rootView = rootView;
    // Field names do not follow the layout ids. card holds custom_rating, titleText holds
    // custom_edit_rating, imageView holds top_img, ratingBar holds satisfaction, subtitleText
    // holds punctuality and input holds info_text.
    this.card = customRating;
    this.titleText = customEditRating;
    this.header = itemInfo;
    this.imageView = topImg;
    this.recyclerView = recyclerView;
    this.ratingBar = errand;
    this.subtitleText = caption;
    this.input = infoText;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-typed layout params on the root.
    // The explicit addView below then attaches it when attachToParent asks for it.
    View root = inflater.inflate(R.layout.rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.custom_rating;
      CardView customRating = ViewBindings.findChildViewById(rootView, id);
      if (customRating == null) {
        break missingId;
      }

      id = R.id.custom_edit_rating;
      EditText customEditRating = ViewBindings.findChildViewById(rootView, id);
      if (customEditRating == null) {
        break missingId;
      }

      id = R.id.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      // ItemInfoBinding.bind runs before the remaining five lookups. The header is therefore
      // wrapped even when a later view is not found and the whole bind then throws.
      ItemInfoBinding binditemInfo = ItemInfoBinding.bind(itemInfo);

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.satisfaction;
      SimpleRatingBar errand = ViewBindings.findChildViewById(rootView, id);
      if (errand == null) {
        break missingId;
      }

      id = R.id.punctuality;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new RatingListBinding((AutoLinearLayout) rootView, customRating, customEditRating,
          binditemInfo, topImg, recyclerView, errand, caption, infoText);
    }
    // Example: if every view except recycler_view is present, the break after that lookup leaves
    // id equal to R.id.recycler_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

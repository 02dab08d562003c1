package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds a detail screen with an icon, six cell layouts, a frame container, an inner relative
 * layout, a RecyclerView, five text views and a badge image.
 */
public final class ProfileDetailBinding {
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AutoLinearLayout cellA;

  @NonNull
  public final AutoLinearLayout cellB;

  @NonNull
  public final AutoLinearLayout cellC;

  @NonNull
  public final AutoLinearLayout cellD;

  @NonNull
  public final AutoLinearLayout cellE;

  @NonNull
  public final AutoLinearLayout cellF;

  @NonNull
  public final AutoFrameLayout frameContainer;

  @NonNull
  public final AutoRelativeLayout rlBalance;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  /**
   * Seventeen views are stored as given. The parameter order after root matches the order in which
   * bind looks the views up.
   */
  public ProfileDetailBinding(@NonNull AutoRelativeLayout root, @NonNull ImageView iconImage,
      @NonNull AutoLinearLayout cellA, @NonNull AutoLinearLayout cellB,
      @NonNull AutoLinearLayout cellC, @NonNull AutoLinearLayout cellD,
      @NonNull AutoLinearLayout cellE, @NonNull AutoLinearLayout cellF,
      @NonNull AutoFrameLayout frameContainer, @NonNull AutoRelativeLayout innerLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView detailView, @NonNull ImageView badgeImage, @NonNull TextView priceView,
      @NonNull TextView countView) {
    this.root = root;
    this.iconImage = iconImage;
    this.cellA = cellA;
    this.cellB = cellB;
    this.cellC = cellC;
    this.cellD = cellD;
    this.cellE = cellE;
    this.cellF = cellF;
    this.frameContainer = frameContainer;
    this.rlBalance = innerLayout;
    this.listView = listView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.badgeImage = badgeImage;
    this.priceView = priceView;
    this.countView = countView;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492959, parent, false);
    // Adding after inflation keeps the returned view as the layout root, which bind casts to
    // AutoRelativeLayout. A null parent with attachToParent true fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen checks run in ascending id order. For example, if both cellC and titleView are
    // absent, the error names cellC's id because it is checked first.
    missingId: {
      id = 2131296947;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131296947);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297178;
      AutoLinearLayout cellA = ViewBindings.findChildViewById(rootView, 2131297178);
      if (cellA == null) {
        break missingId;
      }

      id = 2131297195;
      AutoLinearLayout cellB = ViewBindings.findChildViewById(rootView, 2131297195);
      if (cellB == null) {
        break missingId;
      }

      id = 2131297198;
      AutoLinearLayout cellC = ViewBindings.findChildViewById(rootView, 2131297198);
      if (cellC == null) {
        break missingId;
      }

      id = 2131297213;
      AutoLinearLayout cellD = ViewBindings.findChildViewById(rootView, 2131297213);
      if (cellD == null) {
        break missingId;
      }

      id = 2131297524;
      AutoLinearLayout cellE = ViewBindings.findChildViewById(rootView, 2131297524);
      if (cellE == null) {
        break missingId;
      }

      id = 2131297530;
      AutoLinearLayout cellF = ViewBindings.findChildViewById(rootView, 2131297530);
      if (cellF == null) {
        break missingId;
      }

      id = 2131297531;
      // The lookup is typed. If the view with this id is not an AutoFrameLayout, the assignment
      // throws ClassCastException rather than a missing-view error.
      AutoFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, 2131297531);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131297834;
      AutoRelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, 2131297834);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131297872;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, 2131297872);
      if (listView == null) {
        break missingId;
      }

      id = 2131298182;
      TextView titleView = ViewBindings.findChildViewById(rootView, 2131298182);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298198;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131298198);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131298416;
      TextView detailView = ViewBindings.findChildViewById(rootView, 2131298416);
      if (detailView == null) {
        break missingId;
      }

      id = 2131298432;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, 2131298432);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131298761;
      TextView priceView = ViewBindings.findChildViewById(rootView, 2131298761);
      if (priceView == null) {
        break missingId;
      }

      id = 2131298771;
      TextView countView = ViewBindings.findChildViewById(rootView, 2131298771);
      if (countView == null) {
        break missingId;
      }

      // Reached only after all sixteen views have been found.
      return new ProfileDetailBinding((AutoRelativeLayout) rootView, iconImage, cellA, cellB, cellC,
          cellD, cellE, cellF, frameContainer, innerLayout, listView, titleView, subtitleView,
          detailView, badgeImage, priceView, countView);
    }
    // Resolving the name costs a resource lookup, so it happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

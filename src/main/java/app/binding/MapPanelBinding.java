/*
 * Collects the views of the map_panel screen: a map, a sliding panel, a nested detail section,
 * images, five section layouts and three text views. inflate creates the layout, optionally
 * without a parent, and passes its root to bind. bind looks up each child by ID in a fixed order,
 * hands the nested panel to DetailScrollBinding2.bind and builds the holder. The first view not
 * found ends binding with an exception naming its ID, and the root itself serves as both rootView
 * and containerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import base.sliding.SlidingUpPanelLayout;

import com.baidu.mapapi.map.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class MapPanelBinding {
  @NonNull
  public final AutoFrameLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final AutoFrameLayout containerLayout;

  /**
   * A nested binding, not a view; its views come from DetailScrollBinding2.bind run on the
   * panelBinding child.
   */
  @NonNull
  public final DetailScrollBinding2 panelBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Filled from the constructor's firstSection parameter, which bind looks up under the
   * mapFirstSection ID.
   */
  @NonNull
  public final AutoLinearLayout sectionI;

  @NonNull
  public final AutoLinearLayout secondSection;

  @NonNull
  public final AutoLinearLayout thirdSection;

  @NonNull
  public final AutoLinearLayout fourthSection;

  @NonNull
  public final AutoLinearLayout fifthSection;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The argument order is fixed by the call at the end of bind, where containerLayout and rootView
   * receive the same root.
   */
  public MapPanelBinding(@NonNull AutoFrameLayout rootView, @NonNull MapView mapView,
      @NonNull AutoFrameLayout containerLayout, @NonNull DetailScrollBinding2 panelBinding,
      @NonNull ImageView imageView, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView logoImage, @NonNull AutoLinearLayout firstSection,
      @NonNull AutoLinearLayout secondSection, @NonNull AutoLinearLayout thirdSection,
      @NonNull AutoLinearLayout fourthSection, @NonNull AutoLinearLayout fifthSection,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.containerLayout = containerLayout;
    this.panelBinding = panelBinding;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.sectionI = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.slidingPanel = slidingPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so these come from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params, and attaching is done by hand below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.map_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A null lookup breaks to the throw after this block, with id still naming that view; mapView
    // is checked first, so a layout missing both mapView and footerText reports mapView.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed: the root is reused, and this cast also
      // requires it to be an AutoFrameLayout.
      AutoFrameLayout containerLayout = (AutoFrameLayout) rootView;

      id = R.id.panelBinding;
      View panelBinding = ViewBindings.findChildViewById(rootView, id);
      if (panelBinding == null) {
        break missingId;
      }
      // Only the child's existence is checked here; building its inner binding is left to
      // DetailScrollBinding2.bind, which runs before the image lookups that follow.
      DetailScrollBinding2 binding_panelBinding = DetailScrollBinding2.bind(panelBinding);

      // Several IDs carry a map prefix (mapImageView, mapAvatarImage, mapFirstSection to
      // mapFifthSection, mapTitleText, mapSubtitleText), while logoImage, slidingPanel and
      // footerText do not; the field names drop the prefix.
      id = R.id.mapImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapAvatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mapFirstSection;
      AutoLinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.mapSecondSection;
      AutoLinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.mapThirdSection;
      AutoLinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.mapFourthSection;
      AutoLinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.mapFifthSection;
      AutoLinearLayout fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      // The generic lookup returns whatever type the assignment declares, so a view at this ID
      // that is not a SlidingUpPanelLayout fails with a ClassCastException instead of the
      // missing-view exception.
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.mapTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mapSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups have succeeded; the root is passed twice, as
      // rootView and as containerLayout.
      return new MapPanelBinding((AutoFrameLayout) rootView, mapView, containerLayout,
          binding_panelBinding, imageView, avatarImage, logoImage, firstSection, secondSection,
          thirdSection, fourthSection, fifthSection, slidingPanel, titleText, subtitleText,
          footerText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

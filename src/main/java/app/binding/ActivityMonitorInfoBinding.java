/*
 * Wraps the views of the activity_monitor_info layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and end in bind, and
 * bind can also be handed an existing root directly. bind looks up fifteen required children by
 * resource id in a fixed order and wraps the included title block in its own ShortcutBinding. It
 * builds the instance only when every lookup succeeded; the first missing id ends the search with
 * an exception naming that id.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityMonitorInfoBinding {
 /**
  * Root of the layout; bind casts the root it was given to AutoFrameLayout and stores that same
  * object here.
  */
 @NonNull public final AutoFrameLayout rootFrame;

 @NonNull public final ImageView bannerImage;

 @NonNull public final TextView countLabel;

 @NonNull public final View dividerView;

 @NonNull public final AutoLinearLayout fifthLayout;

 @NonNull public final AutoLinearLayout firstLayout;

 @NonNull public final AutoLinearLayout fourthLayout;

 /**
  * Holds a nested binding over the view with id include_title rather than the raw view, so its
  * children are reached through ShortcutBinding's own fields.
  */
 @NonNull public final ShortcutBinding includedToolbar;

 @NonNull public final ImageView iconImage;

 @NonNull public final TextView priceLabel;

 @NonNull public final RecyclerView recyclerView;

 @NonNull public final AutoLinearLayout secondLayout;

 @NonNull public final EditText searchInput;

 @NonNull public final TextView subtitleLabel;

 @NonNull public final AutoLinearLayout thirdLayout;

 @NonNull public final TextView titleLabel;

 /**
  * The parameter order differs from the field order, and several parameters share a type (five
  * AutoLinearLayout, four TextView), so bind must pass views in exactly this sequence or they land
  * in the wrong fields with no compile error.
  */
 public ActivityMonitorInfoBinding(@NonNull AutoFrameLayout rootFrame, @NonNull EditText searchInput,
     @NonNull ShortcutBinding includedToolbar, @NonNull ImageView bannerImage,
     @NonNull ImageView iconImage, @NonNull AutoLinearLayout firstLayout,
     @NonNull AutoLinearLayout secondLayout, @NonNull AutoLinearLayout thirdLayout,
     @NonNull AutoLinearLayout fourthLayout, @NonNull AutoLinearLayout fifthLayout,
     @NonNull RecyclerView recyclerView, @NonNull TextView titleLabel,
     @NonNull TextView subtitleLabel, @NonNull TextView countLabel, @NonNull TextView priceLabel,
     @NonNull View dividerView) {
   this.rootFrame = rootFrame;
   this.searchInput = searchInput;
   this.includedToolbar = includedToolbar;
   this.bannerImage = bannerImage;
   this.iconImage = iconImage;
   this.firstLayout = firstLayout;
   this.secondLayout = secondLayout;
   this.thirdLayout = thirdLayout;
   this.fourthLayout = fourthLayout;
   this.fifthLayout = fifthLayout;
   this.recyclerView = recyclerView;
   this.titleLabel = titleLabel;
   this.subtitleLabel = subtitleLabel;
   this.countLabel = countLabel;
   this.priceLabel = priceLabel;
   this.dividerView = dividerView;
 }

 @NonNull
 public AutoFrameLayout getRoot() {
   return rootFrame;
 }

 /**
  * Inflates with no parent, so the root gets no layout params from a container and is not attached
  * anywhere.
  */
 @NonNull
 public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false here, so the returned View is the layout's own root rather than
   // the parent; a non-null parent still supplies layout params for that root.
   View root = inflater.inflate(R.layout.activity_monitor_info, parent, false);
   // When attachToParent is true, parent must be non-null, since addView is called on it directly.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Never returns null: it throws NullPointerException for a missing child and ClassCastException
  * if rootView is not an AutoFrameLayout.
  */
 @NonNull
 public static ActivityMonitorInfoBinding bind(@NonNull View rootView) {
   int id;
   // Each lookup first stores its id in id, so breaking out of this block leaves id set to the
   // first child not found; for example, if every earlier child exists but ll_ok is absent, id
   // holds R.id.ll_ok when control reaches the throw.
   missingId: {
     id = R.id.et_search;
     EditText searchInput = ViewBindings.findChildViewById(rootView, id);
     if (searchInput == null) {
       break missingId;
     }

     id = R.id.include_title;
     View includedToolbar = ViewBindings.findChildViewById(rootView, id);
     if (includedToolbar == null) {
       break missingId;
     }
     // The nested binding is created immediately, before the later children are checked.
     ShortcutBinding binding_includedToolbar = ShortcutBinding.bind(includedToolbar);

     id = R.id.iv_cb;
     ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
     if (bannerImage == null) {
       break missingId;
     }

     id = R.id.iv_close_search;
     ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
     if (iconImage == null) {
       break missingId;
     }

     id = R.id.ll_background;
     AutoLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
     if (firstLayout == null) {
       break missingId;
     }

     id = R.id.ll_close_search;
     AutoLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
     if (secondLayout == null) {
       break missingId;
     }

     id = R.id.ll_ok;
     AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
     if (thirdLayout == null) {
       break missingId;
     }

     id = R.id.ll_select_all;
     AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
     if (fourthLayout == null) {
       break missingId;
     }

     id = R.id.ll_title;
     AutoLinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
     if (fifthLayout == null) {
       break missingId;
     }

     id = R.id.rv_recycler;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.tv_car_num;
     TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
     if (titleLabel == null) {
       break missingId;
     }

     id = R.id.tv_pay;
     TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
     if (subtitleLabel == null) {
       break missingId;
     }

     id = R.id.tv_search;
     TextView countLabel = ViewBindings.findChildViewById(rootView, id);
     if (countLabel == null) {
       break missingId;
     }

     id = R.id.tvToastPrice;
     TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
     if (priceLabel == null) {
       break missingId;
     }

     id = R.id.vv_background;
     View dividerView = ViewBindings.findChildViewById(rootView, id);
     if (dividerView == null) {
       break missingId;
     }

     // Reached only when all fifteen lookups returned non-null views.
     return new ActivityMonitorInfoBinding((AutoFrameLayout) rootView, searchInput, binding_includedToolbar,
         bannerImage, iconImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
         recyclerView, titleLabel, subtitleLabel, countLabel, priceLabel, dividerView);
   }
   // Turns the numeric id into its full resource name so the exception message says which view is
   // missing.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

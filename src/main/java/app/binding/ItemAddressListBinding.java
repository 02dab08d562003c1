/*
 * Binds an item_address_list row. inflate inflates it and passes the root to bind, which requires
 * two TextViews beneath the root and builds the binding from them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemAddressListBinding {
 @NonNull public final AutoLinearLayout rootLayout;

 /**
  * Refers to the same object as rootLayout, so a listener set on llItemClick is set on the whole
  * row's root.
  */
 @NonNull public final AutoLinearLayout llItemClick;

 @NonNull public final TextView tvAddressContent;

 @NonNull public final TextView tvAddressName;

 /**
  * contentLayout becomes llItemClick, subtitleLabel becomes tvAddressContent, and titleLabel
  * becomes tvAddressName.
  */
 public ItemAddressListBinding(@NonNull AutoLinearLayout rootLayout,
     @NonNull AutoLinearLayout contentLayout, @NonNull TextView subtitleLabel,
     @NonNull TextView titleLabel) {
   this.rootLayout = rootLayout;
   this.llItemClick = contentLayout;
   this.tvAddressContent = subtitleLabel;
   this.tvAddressName = titleLabel;
 }

 @NonNull
 public AutoLinearLayout getRoot() {
   return rootLayout;
 }

 @NonNull
 public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_address_list, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemAddressListBinding bind(@NonNull View rootView) {
   int id;
   // The cast runs before any lookup, so a root that is not an AutoLinearLayout fails with
   // ClassCastException even when both TextViews exist.
   missingId: {
     // The root view also serves as the content layout.
     AutoLinearLayout rootLayout = (AutoLinearLayout) rootView;

     // tv_address_content is looked up first, so if both TextViews are absent the exception names
     // it.
     id = R.id.tv_address_content;
     TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
     if (subtitleLabel == null) {
       break missingId;
     }

     id = R.id.tv_address_name;
     TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
     if (titleLabel == null) {
       break missingId;
     }

     return new ItemAddressListBinding(rootLayout, rootLayout, subtitleLabel, titleLabel);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

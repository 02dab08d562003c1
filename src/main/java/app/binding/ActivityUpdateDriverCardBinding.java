/*
 * Binds activity_update_driver_card. inflate builds the view tree, and bind looks up twelve
 * children by id, wrapping the include_title view in an ItemInfoBinding. bind then passes them to
 * the constructor with the root cast to AutoLinearLayout. A missing id ends in a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityUpdateDriverCardBinding {
 @NonNull public final AutoLinearLayout rootLayout;

 /**
  * Field names do not follow the ids they hold: addressInput is et_driving_license_number,
  * emailInput is et_license_no, nameInput is et_name, phoneInput is et_period_validity, and
  * detailsLayout is ll_title.
  */
 @NonNull public final EditText addressInput;

 /**
  * dateLabel is tv_car_info_text, noteLabel is tv_code_text, priceLabel is
  * tv_issuing_authority_text, statusLabel is tv_name_text, subtitleLabel is tv_next, and
  * titleLabel is tv_validity_text.
  */
 @NonNull public final TextView dateLabel;

 @NonNull public final EditText emailInput;

 @NonNull public final AutoLinearLayout detailsLayout;

 @NonNull public final ItemInfoBinding includedHeader;

 @NonNull public final EditText nameInput;

 @NonNull public final TextView noteLabel;

 @NonNull public final TextView priceLabel;

 @NonNull public final EditText phoneInput;

 @NonNull public final TextView statusLabel;

 @NonNull public final TextView subtitleLabel;

 @NonNull public final TextView titleLabel;

 /**
  * Parameter order differs from field declaration order: the four inputs come first, then the
  * header binding, detailsLayout and the six labels. bind passes arguments in this order, and
  * neighbouring parameters of the same type can be swapped without a compile error.
  */
 public ActivityUpdateDriverCardBinding(@NonNull AutoLinearLayout rootLayout, @NonNull EditText addressInput,
     @NonNull EditText emailInput, @NonNull EditText nameInput, @NonNull EditText phoneInput,
     @NonNull ItemInfoBinding includedHeader, @NonNull AutoLinearLayout detailsLayout,
     @NonNull TextView dateLabel, @NonNull TextView noteLabel, @NonNull TextView priceLabel,
     @NonNull TextView statusLabel, @NonNull TextView subtitleLabel,
     @NonNull TextView titleLabel) {
   this.rootLayout = rootLayout;
   this.addressInput = addressInput;
   this.emailInput = emailInput;
   this.nameInput = nameInput;
   this.phoneInput = phoneInput;
   this.includedHeader = includedHeader;
   this.detailsLayout = detailsLayout;
   this.dateLabel = dateLabel;
   this.noteLabel = noteLabel;
   this.priceLabel = priceLabel;
   this.statusLabel = statusLabel;
   this.subtitleLabel = subtitleLabel;
   this.titleLabel = titleLabel;
 }

 @NonNull
 public AutoLinearLayout getRoot() {
   return rootLayout;
 }

 @NonNull
 public static ActivityUpdateDriverCardBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityUpdateDriverCardBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflated unattached so that the returned view is the layout root, which bind expects.
   // attachToParent true needs a non-null parent for addView.
   View root = inflater.inflate(R.layout.activity_update_driver_card, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityUpdateDriverCardBinding bind(@NonNull View rootView) {
   int id;
   // Ids are checked in alphabetical order, and id is set before each lookup, so the first absent
   // id in that order is the one named. For example, with et_name missing, the message ends in
   // id/et_name even if tv_next is also absent.
   missingId: {
     id = R.id.et_driving_license_number;
     EditText addressInput = ViewBindings.findChildViewById(rootView, id);
     if (addressInput == null) {
       break missingId;
     }

     id = R.id.et_license_no;
     EditText emailInput = ViewBindings.findChildViewById(rootView, id);
     if (emailInput == null) {
       break missingId;
     }

     id = R.id.et_name;
     EditText nameInput = ViewBindings.findChildViewById(rootView, id);
     if (nameInput == null) {
       break missingId;
     }

     id = R.id.et_period_validity;
     EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
     if (phoneInput == null) {
       break missingId;
     }

     id = R.id.include_title;
     View includedHeader = ViewBindings.findChildViewById(rootView, id);
     if (includedHeader == null) {
       break missingId;
     }
     // The stored value is this ItemInfoBinding, not the raw include_title view.
     ItemInfoBinding binding_includedHeader = ItemInfoBinding.bind(includedHeader);

     id = R.id.ll_title;
     AutoLinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
     if (detailsLayout == null) {
       break missingId;
     }

     id = R.id.tv_car_info_text;
     TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
     if (dateLabel == null) {
       break missingId;
     }

     id = R.id.tv_code_text;
     TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
     if (noteLabel == null) {
       break missingId;
     }

     id = R.id.tv_issuing_authority_text;
     TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
     if (priceLabel == null) {
       break missingId;
     }

     id = R.id.tv_name_text;
     TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
     if (statusLabel == null) {
       break missingId;
     }

     id = R.id.tv_next;
     TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
     if (subtitleLabel == null) {
       break missingId;
     }

     id = R.id.tv_validity_text;
     TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
     if (titleLabel == null) {
       break missingId;
     }

     // Casts rootView to AutoLinearLayout only after all twelve lookups succeed, so a different
     // root type fails here with ClassCastException.
     return new ActivityUpdateDriverCardBinding((AutoLinearLayout) rootView, addressInput, emailInput, nameInput,
         phoneInput, binding_includedHeader, detailsLayout, dateLabel, noteLabel, priceLabel,
         statusLabel, subtitleLabel, titleLabel);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

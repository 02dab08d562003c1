/*
 * Gives typed access to the views of the item_monitor_bill_pay_info layout. inflate builds the
 * tree and hands it to bind. bind looks up one image and seven text views by id in a fixed order,
 * casts the root to AutoLinearLayout, and constructs the binding. The @NonNull fields hold because
 * bind throws, naming the missing resource, before construction whenever a lookup returns null.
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
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ItemMonitorBillPayInfoBinding {
 @NonNull public final AutoLinearLayout rootLayout;

 @NonNull public final ImageView ivCb;

 @NonNull public final AutoLinearLayout llItemLayout;

 @NonNull public final TextView tvLicensePlateNumber;

 @NonNull public final TextView dateLabel;

 @NonNull public final TextView tvMonitorContractTerm;

 @NonNull public final TextView tvPayStatus;

 @NonNull public final TextView tvStartTime;

 @NonNull public final TextView tvTotalAmount;

 @NonNull public final TextView tvUnpaidAmount;

 /**
  * Parameter names differ from field names, and assignment goes by position. dateLabel, looked up
  * as tv_linkNo, goes to dateLabel; emailLabel goes to tvMonitorContractTerm, nameLabel to
  * tvPayStatus, noteLabel to tvStartTime, phoneLabel to tvTotalAmount and statusLabel to
  * tvUnpaidAmount.
  */
 public ItemMonitorBillPayInfoBinding(@NonNull AutoLinearLayout rootLayout, @NonNull ImageView avatarImage,
     @NonNull AutoLinearLayout contentLayout, @NonNull TextView addressLabel,
     @NonNull TextView dateLabel, @NonNull TextView emailLabel, @NonNull TextView nameLabel,
     @NonNull TextView noteLabel, @NonNull TextView phoneLabel, @NonNull TextView statusLabel) {
   this.rootLayout = rootLayout;
   this.ivCb = avatarImage;
   this.llItemLayout = contentLayout;
   this.tvLicensePlateNumber = addressLabel;
   this.dateLabel = dateLabel;
   this.tvMonitorContractTerm = emailLabel;
   this.tvPayStatus = nameLabel;
   this.tvStartTime = noteLabel;
   this.tvTotalAmount = phoneLabel;
   this.tvUnpaidAmount = statusLabel;
 }

 @NonNull
 public AutoLinearLayout getRoot() {
   return rootLayout;
 }

 /**
  * Inflates with attachToParent false so a non-null parent only supplies layout params. It adds
  * the root manually when requested, then binds it.
  */
 @NonNull
 public static ItemMonitorBillPayInfoBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_monitor_bill_pay_info, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemMonitorBillPayInfoBinding bind(@NonNull View rootView) {
   // Holds the id of the lookup in progress, so a break out of the labelled block leaves the
   // missing view's id for the message.
   int id;
   missingId: {
     id = R.id.iv_cb;
     ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
     if (avatarImage == null) {
       break missingId;
     }

     // The cast comes after the first lookup, so a missing iv_cb is reported before a wrong root
     // type would throw ClassCastException.
     AutoLinearLayout rootLayout = (AutoLinearLayout) rootView;

     id = R.id.tv_licensePlateNumber;
     TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
     if (addressLabel == null) {
       break missingId;
     }

     id = R.id.tv_linkNo;
     TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
     if (dateLabel == null) {
       break missingId;
     }

     id = R.id.tv_monitor_contract_term;
     TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
     if (emailLabel == null) {
       break missingId;
     }

     id = R.id.tv_pay_status;
     TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
     if (nameLabel == null) {
       break missingId;
     }

     id = R.id.tv_start_time;
     TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
     if (noteLabel == null) {
       break missingId;
     }

     id = R.id.tv_total_amount;
     TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
     if (phoneLabel == null) {
       break missingId;
     }

     id = R.id.tv_unpaid_amount;
     TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
     if (statusLabel == null) {
       break missingId;
     }

     // Reached only when all eight lookups returned views.
     return new ItemMonitorBillPayInfoBinding(rootLayout, avatarImage, rootLayout, addressLabel, dateLabel,
         emailLabel, nameLabel, noteLabel, phoneLabel, statusLabel);
   }
   // Example: if tv_pay_status is absent, id was last set to tv_pay_status, and the exception text
   // ends with that resource's name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

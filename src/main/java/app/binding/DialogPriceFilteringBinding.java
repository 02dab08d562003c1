/*
 * Binds the dialog_price_filtering layout to typed view fields. inflate creates the view tree and
 * passes its root to bind, which looks up eight child views by id in a fixed order. On the first
 * miss it leaves a labeled block with the failed id and throws, naming that id's resource. On
 * success the root is cast to AutoRelativeLayout and the nine views are stored in final fields.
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
import com.zhy.autolayout.AutoRelativeLayout;


public final class DialogPriceFilteringBinding {
 @NonNull public final AutoRelativeLayout rootLayout;

 @NonNull public final AutoLinearLayout contentLayout;

 @NonNull public final AutoLinearLayout footerLayout;

 @NonNull public final AutoLinearLayout headerLayout;

 @NonNull public final AutoLinearLayout rowLayout;

 /**
  * Filled by bind from et_maximum_price.
  */
 @NonNull public final EditText firstInput;

 /**
  * Filled by bind from et_minimum_price.
  */
 @NonNull public final EditText secondInput;

 /**
  * Filled by bind from tv_ok.
  */
 @NonNull public final TextView subtitleLabel;

 /**
  * Filled by bind from tv_reset.
  */
 @NonNull public final TextView titleLabel;

 public DialogPriceFilteringBinding(@NonNull AutoRelativeLayout rootLayout,
     @NonNull AutoLinearLayout contentLayout, @NonNull AutoLinearLayout footerLayout,
     @NonNull EditText firstInput, @NonNull EditText secondInput,
     @NonNull AutoLinearLayout headerLayout, @NonNull AutoLinearLayout rowLayout,
     @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
   this.rootLayout = rootLayout;
   this.contentLayout = contentLayout;
   this.footerLayout = footerLayout;
   this.firstInput = firstInput;
   this.secondInput = secondInput;
   this.headerLayout = headerLayout;
   this.rowLayout = rowLayout;
   this.subtitleLabel = subtitleLabel;
   this.titleLabel = titleLabel;
 }

 @NonNull
 public AutoRelativeLayout getRoot() {
   return rootLayout;
 }

 @NonNull
 public static DialogPriceFilteringBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflated unattached so bind receives the layout's root rather than parent. parent may be
   // null, in which case the root gets no parent-derived layout params.
   View root = inflater.inflate(R.layout.dialog_price_filtering, parent, false);
   if (attachToParent) {
     // Runs only when attachToParent is true; a null parent then throws here.
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static DialogPriceFilteringBinding bind(@NonNull View rootView) {
   int id;
   // Any break leaves this block with id naming the failed lookup; the only normal exit is the
   // return inside it.
   missingId: {
     id = R.id.com_zhy_autolayout_AutoLinearLayout2;
     AutoLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
     if (contentLayout == null) {
       break missingId;
     }

     id = R.id.com_zhy_autolayout_AutoLinearLayout3;
     AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
     if (footerLayout == null) {
       break missingId;
     }

     // Lookups run in this order, so with both inputs absent the error names et_maximum_price and
     // et_minimum_price is never searched for.
     id = R.id.et_maximum_price;
     EditText firstInput = ViewBindings.findChildViewById(rootView, id);
     if (firstInput == null) {
       break missingId;
     }

     id = R.id.et_minimum_price;
     EditText secondInput = ViewBindings.findChildViewById(rootView, id);
     if (secondInput == null) {
       break missingId;
     }

     id = R.id.ll_close;
     AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
     if (headerLayout == null) {
       break missingId;
     }

     id = R.id.ll_ok;
     AutoLinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
     if (rowLayout == null) {
       break missingId;
     }

     id = R.id.tv_ok;
     TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
     if (subtitleLabel == null) {
       break missingId;
     }

     id = R.id.tv_reset;
     TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
     if (titleLabel == null) {
       break missingId;
     }

     // The cast to AutoRelativeLayout happens only after all eight lookups succeed, so a missing
     // child is reported ahead of a root of the wrong type.
     return new DialogPriceFilteringBinding((AutoRelativeLayout) rootView, contentLayout, footerLayout,
         firstInput, secondInput, headerLayout, rowLayout, subtitleLabel, titleLabel);
   }
   // Resolves the numeric id to its resource name so the message identifies the missing view.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

/*
 * Gives typed access to the views of the activity_add_company layout. inflate builds the view tree
 * and hands its root to bind, which looks up eleven required children by id and stops at the first
 * one that is absent, throwing with that view's resource name. When all are found, bind passes
 * them to the constructor, which only stores them in final fields. getRoot returns the layout's
 * root, which bind requires to be an AutoRelativeLayout.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivityAddCompanyBinding {
 @NonNull public final AutoRelativeLayout rootLayout;

 /**
  * Holds the view with id ll_back, as bind shows; the field names are not derived from the ids, so
  * check bind before assuming which view a field refers to.
  */
 @NonNull public final AutoLinearLayout emptyLayout;

 @NonNull public final AutoLinearLayout filterLayout;

 @NonNull public final AutoLinearLayout footerLayout;

 @NonNull public final ImageView logoImage;

 @NonNull public final AutoLinearLayout listHeaderLayout;

 @NonNull public final EditText searchInput;

 @NonNull public final AutoLinearLayout sortLayout;

 @NonNull public final TextView countLabel;

 @NonNull public final RecyclerView recyclerView;

 @NonNull public final TextView subtitleLabel;

 @NonNull public final TextView titleLabel;

 /**
  * Parameters come in a different order from the field declarations: root, searchInput and
  * logoImage, then the five layouts, the list and the three labels. A direct caller must follow
  * this order, since several parameters share a type and a swap would still compile.
  */
 public ActivityAddCompanyBinding(@NonNull AutoRelativeLayout rootLayout, @NonNull EditText searchInput,
     @NonNull ImageView logoImage, @NonNull AutoLinearLayout emptyLayout,
     @NonNull AutoLinearLayout filterLayout, @NonNull AutoLinearLayout footerLayout,
     @NonNull AutoLinearLayout listHeaderLayout, @NonNull AutoLinearLayout sortLayout,
     @NonNull RecyclerView recyclerView, @NonNull TextView countLabel,
     @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
   this.rootLayout = rootLayout;
   this.searchInput = searchInput;
   this.logoImage = logoImage;
   this.emptyLayout = emptyLayout;
   this.filterLayout = filterLayout;
   this.footerLayout = footerLayout;
   this.listHeaderLayout = listHeaderLayout;
   this.sortLayout = sortLayout;
   this.recyclerView = recyclerView;
   this.countLabel = countLabel;
   this.subtitleLabel = subtitleLabel;
   this.titleLabel = titleLabel;
 }

 @NonNull
 public AutoRelativeLayout getRoot() {
   return rootLayout;
 }

 /**
  * Inflates with no parent, so the root gets no layout params from a container and is not attached
  * anywhere.
  */
 @NonNull
 public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * A true attachToParent needs a non-null parent, because parent.addView is called on it directly.
  */
 @NonNull
 public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
   // attachToRoot is always false so that inflate returns the layout's own root rather than the
   // parent. The parent still supplies layout params, and attaching is left to the explicit
   // addView below, so bind always receives the inflated root.
   View root = inflater.inflate(R.layout.activity_add_company, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
   // Set before each lookup, so at a break it names the view that was missing. For example, if
   // et_search_text and iv_close_name are found but ll_back is not, the break leaves id as
   // R.id.ll_back and the exception names that resource.
   int id;
   missingId: {
     id = R.id.et_search_text;
     // findChildViewById is generic, so its result is cast to the declared type on assignment. A
     // view with this id that is not an EditText throws ClassCastException here instead of being
     // reported as missing.
     EditText searchInput = ViewBindings.findChildViewById(rootView, id);
     if (searchInput == null) {
       break missingId;
     }

     id = R.id.iv_close_name;
     ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
     if (logoImage == null) {
       break missingId;
     }

     id = R.id.ll_back;
     AutoLinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
     if (emptyLayout == null) {
       break missingId;
     }

     id = R.id.ll_close_name;
     AutoLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
     if (filterLayout == null) {
       break missingId;
     }

     id = R.id.ll_no_data;
     AutoLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
     if (footerLayout == null) {
       break missingId;
     }

     id = R.id.ll_ok;
     AutoLinearLayout listHeaderLayout =
         ViewBindings.findChildViewById(rootView, id);
     if (listHeaderLayout == null) {
       break missingId;
     }

     id = R.id.ll_search;
     AutoLinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
     if (sortLayout == null) {
       break missingId;
     }

     id = R.id.rv_recycler;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.tv_add_company_info;
     TextView countLabel = ViewBindings.findChildViewById(rootView, id);
     if (countLabel == null) {
       break missingId;
     }

     id = R.id.tv_search;
     TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
     if (subtitleLabel == null) {
       break missingId;
     }

     id = R.id.tv_submit;
     TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
     if (titleLabel == null) {
       break missingId;
     }

     // The cast requires rootView itself to be an AutoRelativeLayout. The children found above go
     // in the constructor's parameter order, not the field order.
     return new ActivityAddCompanyBinding((AutoRelativeLayout) rootView, searchInput, logoImage,
         emptyLayout, filterLayout, footerLayout, listHeaderLayout, sortLayout, recyclerView,
         countLabel, subtitleLabel, titleLabel);
   }
   // Reached only through a break. getResourceName turns the numeric id into its package:type/name
   // form for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

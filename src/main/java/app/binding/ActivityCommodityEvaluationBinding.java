/*
 * Binds the views of the commodity evaluation layout to typed fields. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order. It throws on the first
 * absent child, so a returned instance holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ActivityCommodityEvaluationBinding {
 @NonNull public final AutoLinearLayout rootLayout;

 @NonNull public final AutoLinearLayout contentLayout;

 /**
  * Bound from the view with id ll_no_evaluate.
  */
 @NonNull public final AutoLinearLayout headerLayout;

 @NonNull public final ItemInfoBinding includedHeader;

 @NonNull public final RecyclerView recyclerView;

 public ActivityCommodityEvaluationBinding(@NonNull AutoLinearLayout rootLayout,
     @NonNull ItemInfoBinding includedHeader, @NonNull AutoLinearLayout headerLayout,
     @NonNull AutoLinearLayout contentLayout, @NonNull RecyclerView recyclerView) {
   this.rootLayout = rootLayout;
   this.includedHeader = includedHeader;
   this.headerLayout = headerLayout;
   this.contentLayout = contentLayout;
   this.recyclerView = recyclerView;
 }

 @NonNull
 public AutoLinearLayout getRoot() {
   return rootLayout;
 }

 @NonNull
 public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates detached even when attaching, because attaching here would make inflate return
   // parent and bind would search the wrong tree. Passing parent still gives the root its layout
   // params. attachToParent true needs a non-null parent.
   View root = inflater.inflate(R.layout.activity_commodity_evaluation, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityCommodityEvaluationBinding bind(@NonNull View rootView) {
   int id;
   // id is set before each lookup, so a break leaves it naming the first missing view. Views later
   // in the order are then not checked.
   missingId: {
     id = R.id.include_title;
     View includedHeader = ViewBindings.findChildViewById(rootView, id);
     if (includedHeader == null) {
       break missingId;
     }
     ItemInfoBinding binding_includedHeader = ItemInfoBinding.bind(includedHeader);

     id = R.id.ll_no_evaluate;
     AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
     if (headerLayout == null) {
       break missingId;
     }

     // The root view also serves as the content layout.
     AutoLinearLayout rootLayout = (AutoLinearLayout) rootView;

     id = R.id.rv_recycler;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     // Arguments follow the constructor order, not the field order; rootLayout fills both the
     // first and fourth parameters.
     return new ActivityCommodityEvaluationBinding(rootLayout, binding_includedHeader, headerLayout, rootLayout,
         recyclerView);
   }
   // getResourceName turns the numeric id into its full resource name, so a missing rv_recycler is
   // reported by that name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

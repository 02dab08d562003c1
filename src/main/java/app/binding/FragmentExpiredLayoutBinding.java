/*
 * Binds fragment_expired_layout, whose AutoLinearLayout root holds a header layout (ll_no_coupon)
 * and a RecyclerView (rv_recycler). inflate creates the tree and calls bind. bind resolves the two
 * children in order and throws a NullPointerException naming the first one that is missing. The
 * nullness annotations mark every field and return value as non-null.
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


public final class FragmentExpiredLayoutBinding {
 @NonNull public final AutoLinearLayout rootLayout;

 @NonNull public final AutoLinearLayout headerLayout;

 @NonNull public final RecyclerView recyclerView;

 public FragmentExpiredLayoutBinding(@NonNull AutoLinearLayout rootLayout,
     @NonNull AutoLinearLayout headerLayout, @NonNull RecyclerView recyclerView) {
   this.rootLayout = rootLayout;
   this.headerLayout = headerLayout;
   this.recyclerView = recyclerView;
 }

 @NonNull
 public AutoLinearLayout getRoot() {
   return rootLayout;
 }

 @NonNull
 public static FragmentExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflating with false and adding manually keeps the result the same whether or not the view is
   // attached; parent may be null only when attachToParent is false.
   View root = inflater.inflate(R.layout.fragment_expired_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentExpiredLayoutBinding bind(@NonNull View rootView) {
   int id;
   // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
   // failed view; a successful path returns from inside the block and never reaches the throw.
   missingId: {
     id = R.id.ll_no_coupon;
     AutoLinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
     if (headerLayout == null) {
       break missingId;
     }

     id = R.id.rv_recycler;
     RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
     if (recyclerView == null) {
       break missingId;
     }

     // rootView is cast without a check, which relies on the layout's root element being an
     // AutoLinearLayout.
     return new FragmentExpiredLayoutBinding((AutoLinearLayout) rootView, headerLayout, recyclerView);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

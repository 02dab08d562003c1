/*
 * Binds the item_label layout, which has one required child, the tv_content text view. inflate
 * creates it detached, adds it to a parent only on request, and passes it to bind. bind either
 * wraps the cast root with that child or throws a NullPointerException naming tv_content.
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

public final class ItemLabelBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ItemLabelBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.tvContent = text;
  }

  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the label root that bind casts; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when tv_content exists; if the root is not an AutoLinearLayout, this cast
      // throws ClassCastException.
      return new ItemLabelBinding((AutoLinearLayout) rootView, text);
    }
    // Reached only through the break, so the message always names tv_content, in the form
    // "<package>:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

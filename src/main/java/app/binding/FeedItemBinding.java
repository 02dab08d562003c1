package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoLinearLayout;

import views.ViewFinder;

/**
 * Binding for a feed row with a nested toolbar binding, an image, an info block, a comment list
 * and two text views. All are non-null after bind.
 */
public final class FeedItemBinding {
  public final AutoLinearLayout rootLayout;

  public final ItemInfoBinding toolbar;

  public final ImageView avatar;

  public final AutoLinearLayout infoLayout;

  public final RecyclerView commentList;

  public final TextView titleText;

  public final TextView dateText;

  public FeedItemBinding(AutoLinearLayout rootLayout, ItemInfoBinding toolbar, ImageView avatar,
      AutoLinearLayout infoLayout, RecyclerView commentList, TextView titleText, TextView dateText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.commentList = commentList;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public AutoLinearLayout getRoot() {
    return rootLayout;
  }

  public static FeedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, since attach is false. Attaching happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedItemBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one ends the block.
    int id;
    missingId: {
      // The toolbar is checked first. If it is absent, it is the one named even when other
      // children are absent too.
      id = 2131296904;
      View toolbar = ViewFinder.findChildView(rootView, 2131296904);
      if (toolbar == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates from here, not through the missing-view
      // message.
      ItemInfoBinding binding_toolbar = ItemInfoBinding.bind(toolbar);

      id = 2131296987;
      // A view with this ID that is not an ImageView throws ClassCastException here.
      ImageView avatar = (ImageView) ViewFinder.findChildView(rootView, 2131296987);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297524;
      AutoLinearLayout infoLayout =
          (AutoLinearLayout) ViewFinder.findChildView(rootView, 2131297524);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297852;
      RecyclerView commentList = (RecyclerView) ViewFinder.findChildView(rootView, 2131297852);
      if (commentList == null) {
        break missingId;
      }

      id = 2131298306;
      TextView titleText = (TextView) ViewFinder.findChildView(rootView, 2131298306);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298309;
      TextView dateText = (TextView) ViewFinder.findChildView(rootView, 2131298309);
      if (dateText == null) {
        break missingId;
      }

      return new FeedItemBinding((AutoLinearLayout) rootView, binding_toolbar, avatar, infoLayout,
          commentList, titleText, dateText);
    }
    // Reached only through a break, with id set to the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

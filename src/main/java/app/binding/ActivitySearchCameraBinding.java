/*
 * Binds activity_search_camera: an AutoRelativeLayout root with a code input, a nested toolbar
 * binding, a clear icon, two containers and a status text. bind checks six ids in order and stops
 * at the first one missing, reporting its resource name in a NullPointerException. The field names
 * differ from the ids: etSearch is edt_code, leftLayout is ll_btn_flash, rightLayout is ll_search
 * and tvCancel is tv_scan_status. Constructor arguments are stored by position, so searchInput,
 * clearIcon and statusText land in those differently named fields.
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

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class ActivitySearchCameraBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ItemInfoBinding toolbar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AutoLinearLayout leftLayout;

  @NonNull
  public final AutoLinearLayout rightLayout;

  @NonNull
  public final TextView tvCancel;

  public ActivitySearchCameraBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull ItemInfoBinding toolbar, @NonNull ImageView clearIcon,
      @NonNull AutoLinearLayout leftLayout, @NonNull AutoLinearLayout rightLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.etSearch = searchInput;
    this.toolbar = toolbar;
    this.ivClear = clearIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tvCancel = statusText;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_code;
      // The lookup passes the R.id constant directly rather than id, but id was just set to the
      // same value, so the error path still names this view.
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.edt_code);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.rl_toolbar);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the toolbar's root view is checked here; any lookups inside ItemInfoBinding.bind
      // happen within that call, not in this block.
      ItemInfoBinding toolbar = ItemInfoBinding.bind(toolbarView);

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_flash;
      AutoLinearLayout leftLayout = ViewBindings.findChildViewById(rootView, R.id.ll_btn_flash);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      AutoLinearLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_scan_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.tv_scan_status);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after all six children are found.
      return new ActivitySearchCameraBinding((AutoRelativeLayout) rootView, searchInput, toolbar, clearIcon,
          leftLayout, rightLayout, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed references to the views of vehicle_fragment_layout: an EditText, a
 * FloatingActionButton, a SmartRefreshLayout with a RecyclerView, and rows of images, layouts and
 * texts. inflate builds the tree unattached, optionally adds it to parent, and calls bind. bind
 * checks each required id in a fixed order, storing the id before each search, so a break reports
 * which view was missing in a NullPointerException. When all views are found, they go by position
 * into the constructor, whose field names mostly differ from the ids.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennero.xlyk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * The fields are final and set once by the constructor. The binding holds view references only and
 * no other state.
 */
public final class VehicleFragmentLayoutBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etLicensePlateNumber;

  /**
   * Holds the view with id fab_refresh.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the view with id fl_layout.
   */
  @NonNull
  public final AutoFrameLayout countPrefix;

  @NonNull
  public final ImageView ivCarDownCompany;

  @NonNull
  public final ImageView ivCarFeelDown;

  @NonNull
  public final ImageView ivCarStateDown;

  /**
   * Holds the view with id iv_close_search.
   */
  @NonNull
  public final ImageView imageFourth;

  /**
   * Holds the view with id ll_add_vehicle.
   */
  @NonNull
  public final AutoLinearLayout layoutFirst;

  /**
   * Holds the view with id ll_affiliated_company.
   */
  @NonNull
  public final AutoLinearLayout layoutSecond;

  /**
   * Holds the view with id ll_car_combo_state.
   */
  @NonNull
  public final AutoLinearLayout layoutThird;

  /**
   * Holds the view with id ll_car_state.
   */
  @NonNull
  public final AutoLinearLayout layoutFourth;

  /**
   * Holds the view with id ll_close_search.
   */
  @NonNull
  public final AutoLinearLayout layoutFifth;

  @NonNull
  public final AutoFrameLayout llKeyBoardParent;

  /**
   * Holds the view with id ll_no_vehicle.
   */
  @NonNull
  public final AutoLinearLayout layoutSixth;

  /**
   * Holds the view with id ll_unapproved.
   */
  @NonNull
  public final AutoLinearLayout layoutSeventh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycler;

  /**
   * Holds the view with id tv_add_vehicle, which bind requires to be an AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout layoutEighth;

  /**
   * Holds the view with id tv_car_combo_state.
   */
  @NonNull
  public final TextView textFirst;

  /**
   * Holds the view with id tv_car_combo_state_num.
   */
  @NonNull
  public final TextView textSecond;

  /**
   * Holds the view with id tv_car_state.
   */
  @NonNull
  public final TextView textThird;

  /**
   * Holds the view with id tv_corporation.
   */
  @NonNull
  public final TextView textState;

  /**
   * Holds the view with id tv_left.
   */
  @NonNull
  public final TextView countSuffix;

  /**
   * Holds the view with id tv_right.
   */
  @NonNull
  public final TextView textSixth;

  /**
   * Holds the view with id tv_search.
   */
  @NonNull
  public final TextView textSeventh;

  public VehicleFragmentLayoutBinding(@NonNull AutoRelativeLayout rootView, @NonNull EditText inputText,
      @NonNull FloatingActionButton fab, @NonNull AutoFrameLayout frameContainer,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth, @NonNull AutoLinearLayout layoutFirst,
      @NonNull AutoLinearLayout layoutSecond, @NonNull AutoLinearLayout layoutThird,
      @NonNull AutoLinearLayout layoutFourth, @NonNull AutoLinearLayout layoutFifth,
      @NonNull AutoFrameLayout frameRight, @NonNull AutoLinearLayout layoutSixth,
      @NonNull AutoLinearLayout layoutSeventh, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull AutoLinearLayout layoutEighth,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh) {
    this.rootView = rootView;
    this.etLicensePlateNumber = inputText;
    this.fab = fab;
    this.countPrefix = frameContainer;
    this.ivCarDownCompany = imageFirst;
    this.ivCarFeelDown = imageSecond;
    this.ivCarStateDown = imageThird;
    this.imageFourth = imageFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.llKeyBoardParent = frameRight;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.refreshLayout = refreshLayout;
    this.rvRecycler = recyclerView;
    this.layoutEighth = layoutEighth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textState = textFourth;
    this.countSuffix = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.vehicle_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id can throw with the view already in parent.
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_license_plate_number;
      // Passing id itself keeps the reported id and the searched id the same. The generic result
      // is cast to EditText on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      AutoFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_car_down_company;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iv_car_feel_down;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.iv_car_state_down;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.ll_add_vehicle;
      AutoLinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_affiliated_company;
      AutoLinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.ll_car_combo_state;
      AutoLinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.ll_car_state;
      AutoLinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.ll_close_search;
      AutoLinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.ll_key_board_parent;
      AutoFrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.ll_no_vehicle;
      AutoLinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.ll_unapproved;
      AutoLinearLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicle;
      AutoLinearLayout layoutEighth = ViewBindings.findChildViewById(rootView, id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = R.id.tv_car_combo_state;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_car_combo_state_num;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the layout root to be an
      // AutoRelativeLayout.
      return new VehicleFragmentLayoutBinding((AutoRelativeLayout) rootView, inputText, fab, frameContainer,
          imageFirst, imageSecond, imageThird, imageFourth, layoutFirst, layoutSecond, layoutThird,
          layoutFourth, layoutFifth, frameRight, layoutSixth, layoutSeventh, refreshLayout,
          recyclerView, layoutEighth, textFirst, textSecond, textThird, textFourth, textFifth,
          textSixth, textSeventh);
    }
    // Example: if every view up to rv_recycler is found but tv_add_vehicle is not, id holds
    // R.id.tv_add_vehicle and the message ends in id/tv_add_vehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

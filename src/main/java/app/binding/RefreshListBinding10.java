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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import views.ViewFinder;

/**
 * Holds typed references to the views of one inflated layout, each found once in bind, so callers
 * need no further lookups. Every field is final and set only by the constructor, so a binding
 * always describes the view tree it was built from.
 */
public final class RefreshListBinding10 {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etLicensePlateNumber;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AutoFrameLayout countPrefix;

  @NonNull
  public final ImageView ivCarDownCompany;

  @NonNull
  public final ImageView ivCarFeelDown;

  @NonNull
  public final ImageView ivCarStateDown;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final AutoLinearLayout layoutFirst;

  @NonNull
  public final AutoLinearLayout layoutSecond;

  @NonNull
  public final AutoLinearLayout layoutThird;

  @NonNull
  public final AutoLinearLayout layoutFourth;

  @NonNull
  public final AutoLinearLayout layoutFifth;

  @NonNull
  public final AutoFrameLayout llKeyBoardParent;

  @NonNull
  public final AutoLinearLayout layoutSixth;

  @NonNull
  public final AutoLinearLayout layoutSeventh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final AutoLinearLayout layoutEighth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView countSuffix;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * Stores the references as given. The NonNull annotations are a contract for callers and tools
   * and are not checked at run time, so a null passed here is not rejected; bind is the path that
   * guarantees every argument is non-null.
   */
  public RefreshListBinding10(@NonNull AutoRelativeLayout rootView, @NonNull EditText inputText,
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

  /**
   * Returns the same view that was passed to bind, typed as the layout's root class.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent instead of the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout parameters generated by it.
    View root = inflater.inflate(2131493576, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding only if all are present.
   * rootView must be an AutoRelativeLayout, or the final cast throws ClassCastException. A view
   * found under an id but of another class also fails its own cast with ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public static RefreshListBinding10 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Reordering these steps changes which id is reported when several views are missing, but
      // not whether the call fails.
      id = 2131296721;
      EditText inputText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131296768;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = 2131296794;
      AutoFrameLayout frameContainer = (AutoFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296959;
      ImageView imageFirst = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296960;
      ImageView imageSecond = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131296961;
      ImageView imageThird = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131296981;
      ImageView imageFourth = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = 2131297173;
      AutoLinearLayout layoutFirst = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131297179;
      AutoLinearLayout layoutSecond = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131297228;
      AutoLinearLayout layoutThird = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131297232;
      AutoLinearLayout layoutFourth = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = 2131297262;
      AutoLinearLayout layoutFifth = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = 2131297362;
      AutoFrameLayout frameRight = (AutoFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = 2131297415;
      AutoLinearLayout layoutSixth = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = 2131297535;
      AutoLinearLayout layoutSeventh = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = 2131297820;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297872;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298147;
      AutoLinearLayout layoutEighth = (AutoLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = 2131298239;
      TextView textFirst = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131298240;
      TextView textSecond = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131298248;
      TextView textThird = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131298294;
      TextView textFourth = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131298455;
      TextView textFifth = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131298670;
      TextView textSixth = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131298679;
      TextView textSeventh = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      return new RefreshListBinding10((AutoRelativeLayout) rootView, inputText, fab, frameContainer,
          imageFirst, imageSecond, imageThird, imageFourth, layoutFirst, layoutSecond, layoutThird,
          layoutFourth, layoutFifth, frameRight, layoutSixth, layoutSeventh, refreshLayout,
          recyclerView, layoutEighth, textFirst, textSecond, textThird, textFourth, textFifth,
          textSixth, textSeventh);
    }
    // Reached only through a break, with id still naming the view that was not found.
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

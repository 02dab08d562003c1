package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.ViewFinder;

/**
 * Holds ten required views under an AutoLinearLayout root. toolbar is an included layout wrapped
 * by ItemInfoBinding.
 */
public final class TabPagerBinding4 {
  public final AutoLinearLayout root;

  public final TextView textView;

  public final ItemInfoBinding titleBar;

  public final ImageView imageView;

  public final AutoLinearLayout firstLayout;

  public final AutoLinearLayout secondLayout;

  public final AutoLinearLayout thirdLayout;

  public final AutoLinearLayout fourthLayout;

  public final MagicIndicator magicIndicator;

  public final TextView titleView;

  public final ViewPager viewPager;

  public TabPagerBinding4(AutoLinearLayout root, TextView textView,
      ItemInfoBinding toolbar, ImageView imageView,
      AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
      AutoLinearLayout thirdLayout, AutoLinearLayout fourthLayout,
      MagicIndicator magicIndicator, TextView titleView,
      ViewPager viewPager) {
    this.root = root;
    this.textView = textView;
    this.titleBar = toolbar;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public AutoLinearLayout getRoot() {
    return root;
  }

  /**
   * No parent and no attachment, so the result is a detached root whose layout_ attributes are not
   * applied.
   */
  public static TabPagerBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabPagerBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root rather than the parent, and bind
    // casts that root to AutoLinearLayout.
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and the first missing view decides the exception message. A partly
   * filled binding is never returned.
   */
  public static TabPagerBinding4 bind(View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = 2131296742;
      // Cast to TextView, so any TextView subclass under this id passes. Any other type throws
      // ClassCastException.
      TextView textView = (TextView) ViewFinder.findView(rootView, 2131296742);
      if (textView == null) {
        break missingId;
      }

      id = 2131296904;
      // The include is looked up as a plain View. ItemInfoBinding.bind runs only after it is
      // found.
      View viewtoolbar = ViewFinder.findView(rootView, 2131296904);
      if (viewtoolbar == null) {
        break missingId;
      }
      ItemInfoBinding toolbar = ItemInfoBinding.bind(viewtoolbar);

      id = 2131297023;
      ImageView imageView = (ImageView) ViewFinder.findView(rootView, 2131297023);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297386;
      AutoLinearLayout firstLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297386);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131297495;
      AutoLinearLayout secondLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297495);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131297496;
      AutoLinearLayout thirdLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297496);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131297524;
      AutoLinearLayout fourthLayout = (AutoLinearLayout) ViewFinder.findView(rootView, 2131297524);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131297590;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findView(rootView, 2131297590);
      if (magicIndicator == null) {
        break missingId;
      }

      id = 2131298753;
      TextView titleView = (TextView) ViewFinder.findView(rootView, 2131298753);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298921;
      ViewPager viewPager = (ViewPager) ViewFinder.findView(rootView, 2131298921);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, after every view has been found.
      return new TabPagerBinding4((AutoLinearLayout) rootView, textView, toolbar, imageView,
          firstLayout, secondLayout, thirdLayout, fourthLayout, magicIndicator, titleView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

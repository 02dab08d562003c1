/*
 * Binds the search_list layout under an AutoRelativeLayout root. It holds a search EditText, three
 * ImageViews, ten AutoLinearLayout sections, an AutoFrameLayout, a SmartRefreshLayout, a
 * RecyclerView and five TextViews. inflate creates the layout from R.layout.search_list, and bind
 * resolves the twenty-two children one by one in a fixed order before the constructor stores them
 * in public final fields. Any child that is not found stops the lookup at once and raises an error
 * naming it, so bind never returns a partly filled binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class SearchListBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  /**
   * sectionTwo, sectionSix, sectionThree and sectionFive hold layout_experiencie, layout_skills,
   * layout_knowledge and layout_concepts respectively. The numbers in these names do not follow
   * lookup order.
   */
  @NonNull
  public final AutoLinearLayout sectionTwo;

  @NonNull
  public final AutoLinearLayout sectionSix;

  @NonNull
  public final AutoLinearLayout sectionThree;

  @NonNull
  public final AutoLinearLayout sectionFive;

  /**
   * sectionEight is the only AutoFrameLayout among the sections and holds the view with id frame.
   * sectionSeven holds layout_benefits.
   */
  @NonNull
  public final AutoFrameLayout sectionEight;

  @NonNull
  public final AutoLinearLayout sectionSeven;

  /**
   * llKeyBoardParent holds the view with id layout_driverLicense.
   */
  @NonNull
  public final AutoLinearLayout llKeyBoardParent;

  @NonNull
  public final AutoLinearLayout layoutTrips;

  @NonNull
  public final AutoLinearLayout layoutIndustryExperiences;

  @NonNull
  public final AutoLinearLayout layoutLanguages;

  /**
   * layoutCompanyLookup holds the view with id scan_date_layout.
   */
  @NonNull
  public final AutoLinearLayout layoutCompanyLookup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * subtitleText holds title_text, hintText holds description_text, countText holds
   * text_knowledges and infoText holds label_countries.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView infoText;

  /**
   * imageNext is typed and looked up as a TextView. The view with id image_next must be a
   * TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageNext;

  /**
   * Stores the views exactly as given and does no lookup or check. Only bind guarantees that they
   * all come from one inflated search_list root.
   */
  public SearchListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull ImageView clearIcon,
      @NonNull AutoLinearLayout layoutExperiencie, @NonNull AutoLinearLayout layoutSkills,
      @NonNull AutoLinearLayout layoutKnowledge, @NonNull AutoLinearLayout layoutConcepts,
      @NonNull AutoFrameLayout frame, @NonNull AutoLinearLayout layoutBenefits,
      @NonNull AutoLinearLayout layoutDriverLicense, @NonNull AutoLinearLayout layoutTrips,
      @NonNull AutoLinearLayout layoutIndustryExperiences, @NonNull AutoLinearLayout layoutLanguages,
      @NonNull AutoLinearLayout layoutCompanyLookup, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull ImageView imageView,
      @NonNull TextView textKnowledges, @NonNull TextView labelCountries,
      @NonNull TextView imageNext) {
    this.rootView = rootView;
    this.etSearch = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.sectionTwo = layoutExperiencie;
    this.sectionSix = layoutSkills;
    this.sectionThree = layoutKnowledge;
    this.sectionFive = layoutConcepts;
    this.sectionEight = frame;
    this.sectionSeven = layoutBenefits;
    this.llKeyBoardParent = layoutDriverLicense;
    this.layoutTrips = layoutTrips;
    this.layoutIndustryExperiences = layoutIndustryExperiences;
    this.layoutLanguages = layoutLanguages;
    this.layoutCompanyLookup = layoutCompanyLookup;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.subtitleText = titleText;
    this.hintText = descriptionText;
    this.imageView = imageView;
    this.countText = textKnowledges;
    this.infoText = labelCountries;
    this.imageNext = imageNext;
  }

  /**
   * Returns the same AutoRelativeLayout that bind cast and stored, so callers can use it as that
   * layout without casting.
   */
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). No parent is involved, so the root carries no
    // parent-derived layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root, and
    // bind would search the wrong view. Attaching separately through addView keeps root as the
    // layout's own top view.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow constructor order from search_input to image_next. Each step writes id first,
    // so when one returns null the break carries that id out of the block.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.layout_experiencie;
      AutoLinearLayout layoutExperiencie = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperiencie == null) {
        break missingId;
      }

      id = R.id.layout_skills;
      AutoLinearLayout layoutSkills = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkills == null) {
        break missingId;
      }

      id = R.id.layout_knowledge;
      AutoLinearLayout layoutKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnowledge == null) {
        break missingId;
      }

      id = R.id.layout_concepts;
      AutoLinearLayout layoutConcepts = ViewBindings.findChildViewById(rootView, id);
      if (layoutConcepts == null) {
        break missingId;
      }

      id = R.id.frame;
      AutoFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layout_benefits;
      AutoLinearLayout layoutBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.id.layout_driverLicense;
      AutoLinearLayout layoutDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverLicense == null) {
        break missingId;
      }

      id = R.id.layout_trips;
      AutoLinearLayout layoutTrips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrips == null) {
        break missingId;
      }

      id = R.id.layout_industry_experiences;
      AutoLinearLayout layoutIndustryExperiences = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndustryExperiences == null) {
        break missingId;
      }

      id = R.id.layout_languages;
      AutoLinearLayout layoutLanguages = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguages == null) {
        break missingId;
      }

      // Example: if every view up to layout_languages exists but scan_date_layout does not,
      // lookups stop here with id equal to R.id.scan_date_layout. The refresh layout, list and
      // texts are then never searched.
      id = R.id.scan_date_layout;
      AutoLinearLayout layoutCompanyLookup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyLookup == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_knowledges;
      TextView textKnowledges = ViewBindings.findChildViewById(rootView, id);
      if (textKnowledges == null) {
        break missingId;
      }

      id = R.id.label_countries;
      TextView labelCountries = ViewBindings.findChildViewById(rootView, id);
      if (labelCountries == null) {
        break missingId;
      }

      id = R.id.image_next;
      TextView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-two children are found. A root that is not an
      // AutoRelativeLayout fails here with ClassCastException.
      return new SearchListBinding((AutoRelativeLayout) rootView, searchInput, searchIcon,
          clearIcon, layoutExperiencie, layoutSkills, layoutKnowledge, layoutConcepts, frame,
          layoutBenefits, layoutDriverLicense, layoutTrips, layoutIndustryExperiences,
          layoutLanguages, layoutCompanyLookup, refreshLayout, recyclerView, titleText,
          descriptionText, imageView, textKnowledges, labelCountries, imageNext);
    }
    // Reached only through a break. getResourceName converts the failing int id into a
    // package:id/name string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

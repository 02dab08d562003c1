package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.xuexiang.xui.widget.textview.label.LabelImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed view references for a list page whose root is an AutoLinearLayout. The fields are final
 * and fixed once bind succeeds.
 */
public final class ListPageBinding2 {
    public final AutoLinearLayout rootLayout;
    public final ItemInfoBinding titleBar;
    public final LabelImageView labelImage;
    public final AutoLinearLayout sectionOne;
    public final AutoLinearLayout llLayout;
    public final AutoLinearLayout sectionThree;
    public final RecyclerView recyclerList;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Seven TextViews and three AutoLinearLayouts are passed by position, and a swap between
     * same-typed arguments is not caught by the compiler.
     */
    public ListPageBinding2(AutoLinearLayout rootLayout, ItemInfoBinding titleBar,
                            LabelImageView labelImage, AutoLinearLayout sectionOne,
                            AutoLinearLayout sectionTwo, AutoLinearLayout sectionThree,
                            RecyclerView recyclerList, TextView labelOne, TextView labelTwo,
                            TextView labelThree, TextView labelFour, TextView labelFive,
                            TextView labelSix, TextView labelSeven) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.labelImage = labelImage;
        this.sectionOne = sectionOne;
        this.llLayout = sectionTwo;
        this.sectionThree = sectionThree;
        this.recyclerList = recyclerList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no
     * parent-derived layout parameters.
     */
    public static ListPageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // The root is attached by hand after inflation, so this returns the layout root rather
        // than the parent, and bind receives the right rootView.
        View root = inflater.inflate(2131492924, parent, false);
        // A true flag requires a non-null parent. Otherwise addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The title bar is looked up first, and its nested binding is built before anything else is
     * checked. So a failure inside ItemInfoBinding.bind surfaces ahead of any missing view further
     * down.
     */
    public static ListPageBinding2 bind(View rootView) {
        int id;
        id = 2131296904;
        View titleBarView = ViewFinder.findView(rootView, id);
        if (titleBarView != null) {
            ItemInfoBinding titleBar = ItemInfoBinding.bind(titleBarView);
            id = 2131297163;
            LabelImageView labelImage = (LabelImageView) ViewFinder.findView(rootView, id);
            if (labelImage != null) {
                id = 2131297203;
                AutoLinearLayout layout1 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                if (layout1 != null) {
                    id = 2131297363;
                    AutoLinearLayout layout2 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                    if (layout2 != null) {
                        id = 2131297524;
                        AutoLinearLayout layout3 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                        if (layout3 != null) {
                            id = 2131297872;
                            // If the view under this id is not a RecyclerView, this gives
                            // ClassCastException rather than the missing-view message.
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, id);
                            if (recyclerView != null) {
                                id = 2131298274;
                                TextView textView1 = (TextView) ViewFinder.findView(rootView, id);
                                if (textView1 != null) {
                                    id = 2131298275;
                                    TextView textView2 = (TextView) ViewFinder.findView(rootView, id);
                                    if (textView2 != null) {
                                        id = 2131298347;
                                        TextView textView3 = (TextView) ViewFinder.findView(rootView, id);
                                        if (textView3 != null) {
                                            id = 2131298525;
                                            TextView textView4 = (TextView) ViewFinder.findView(rootView, id);
                                            if (textView4 != null) {
                                                id = 2131298609;
                                                TextView textView5 = (TextView) ViewFinder.findView(rootView, id);
                                                if (textView5 != null) {
                                                    id = 2131298669;
                                                    TextView textView6 = (TextView) ViewFinder.findView(rootView, id);
                                                    if (textView6 != null) {
                                                        id = 2131298735;
                                                        TextView textView7 = (TextView) ViewFinder.findView(rootView, id);
                                                        if (textView7 != null) {
                                                            // This root cast runs last, so rootView must be an
                                                            // AutoLinearLayout. It is checked only once all
                                                            // thirteen children are present.
                                                            return new ListPageBinding2((AutoLinearLayout) rootView, titleBar,
                                                                    labelImage, layout1, layout2, layout3, recyclerView, textView1,
                                                                    textView2, textView3, textView4, textView5, textView6, textView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AutoLinearLayout getRoot() {
        return rootLayout;
    }
}

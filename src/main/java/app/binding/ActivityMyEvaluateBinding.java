/*
 * Binds the activity_my_evaluate layout: an AutoLinearLayout root with an included header, a
 * MagicIndicator and a ViewPager. inflate builds the tree and calls bind, which binds the included
 * header through ItemInfoBinding and then finds the other two views. bind either returns a full
 * binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


public final class ActivityMyEvaluateBinding {
    public final AutoLinearLayout rootView;

    /**
     * Holds the binding for the view included as include_title, not the raw view itself.
     */
    public final ItemInfoBinding header;

    public final MagicIndicator indicator;

    public final ViewPager pager;

    public ActivityMyEvaluateBinding(AutoLinearLayout rootView, ItemInfoBinding header,
            MagicIndicator indicator, ViewPager pager) {
        this.rootView = rootView;
        this.header = header;
        this.indicator = indicator;
        this.pager = pager;
    }

    public AutoLinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMyEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; the root is added to it only when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyEvaluateBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            View header;
            id = R.id.include_title;
            header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header is bound before the indicator and pager lookups, so an exception
                // raised inside ItemInfoBinding.bind comes out before those two are checked.
                ItemInfoBinding binding_header = ItemInfoBinding.bind(header);
                id = R.id.magic_indicator_tab;
                MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator == null) {
                    break missingId;
                }
                id = R.id.viewPager;
                ViewPager pager = ViewBindings.findChildViewById(rootView, id);
                if (pager == null) {
                    break missingId;
                }

                // Reached only when all three views exist; the cast requires an AutoLinearLayout
                // root.
                return new ActivityMyEvaluateBinding((AutoLinearLayout) rootView, binding_header, indicator,
                        pager);
            }
        }
        // Reached either by a break or when the header lookup fails and the if falls through; in
        // both cases id still names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_my_curriculum layout, whose AutoLinearLayout root holds an included title
 * view, a MagicIndicator and a ViewPager. bind looks them up in that order through nested checks
 * and wraps the included view in its own ShortcutBinding. It returns only when all three are
 * present, and otherwise throws naming the first id it could not find.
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


/**
 * View binding for a layout with an {@link AutoLinearLayout} root.
 */
public final class ActivityMyCurriculumBinding {
    public final ShortcutBinding titleBar;
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public final AutoLinearLayout root;

    public ActivityMyCurriculumBinding(
            AutoLinearLayout root,
            ShortcutBinding titleBar,
            MagicIndicator indicator,
            ViewPager pager
    ) {
        this.root = root;
        this.titleBar = titleBar;
        this.indicator = indicator;
        this.pager = pager;
    }

    public static ActivityMyCurriculumBinding bind(View view) {
        // Every failing branch assigns missingId before it is read; the initial value only
        // satisfies Java's definite-assignment rule.
        int missingId = 0;
        View titleBarView = ViewBindings.findChildViewById(view, R.id.include_title);
        if (titleBarView == null) {
            missingId = R.id.include_title;
        } else {
            // The included view gets its own binding before the indicator is checked, so any
            // exception from ShortcutBinding.bind propagates out of this method first.
            ShortcutBinding titleBar = ShortcutBinding.bind(titleBarView);
            MagicIndicator indicator = ViewBindings.findChildViewById(view, R.id.magic_indicator_tab);
            if (indicator == null) {
                missingId = R.id.magic_indicator_tab;
            } else {
                ViewPager pager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (pager != null) {
                    // The cast requires the root of the layout to be an AutoLinearLayout.
                    return new ActivityMyCurriculumBinding(
                            (AutoLinearLayout) view,
                            titleBar,
                            indicator,
                            pager
                    );
                }

                missingId = R.id.viewPager;
            }
        }

        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    public static ActivityMyCurriculumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent;
        // it is added only when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_my_curriculum, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ActivityMyCurriculumBinding inflate(LayoutInflater inflater) {
        // Produces a detached root with no container layout parameters.
        return inflate(inflater, null, false);
    }

    public AutoLinearLayout getRoot() {
        return root;
    }
}

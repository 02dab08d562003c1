/*
 * Gives callers typed references to the ui_tab_pager layout: a title bar child binding, a tab row,
 * a MagicIndicator and a ViewPager. The one-argument inflate passes no parent, and both forms end
 * in bind. bind wraps the view with id t in a TitleBarBinding, then finds the remaining ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Binding for ui tab pager
 */
public final class UiTabPagerBinding {
    @NonNull
    public final AutoRelativeLayout rootView;

    /**
     * A child binding built by TitleBarBinding.bind from the view with id t.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final AutoLinearLayout tabHor;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores its arguments without checks. bind supplies them only after every lookup has
     * succeeded.
     */
    public UiTabPagerBinding(@NonNull AutoRelativeLayout rootView, @NonNull TitleBarBinding t,
                             @NonNull AutoLinearLayout tabHor, @NonNull MagicIndicator magicIndicator,
                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = t;
        this.tabHor = tabHor;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout_ attributes have no parent to
        // produce LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ui_tab_pager, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UiTabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.t;
            View t = ViewBindings.findChildViewById(rootView,R.id.t);
            if (t == null) {
                break missingId;
            }
            // Runs before the tab row is looked up, so a failure inside TitleBarBinding.bind
            // surfaces first.
            TitleBarBinding binderT = TitleBarBinding.bind(t);

            // The tabHor field is backed by the actionButtonsLay id, which UiDetailBinding and
            // UiProfileBinding also use.
            id = R.id.actionButtonsLay;
            AutoLinearLayout tabHor = ViewBindings.findChildViewById(rootView,R.id.actionButtonsLay);
            if (tabHor == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView,R.id.magicIndicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView,R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be an AutoRelativeLayout.
            return new UiTabPagerBinding((AutoRelativeLayout) rootView, binderT, tabHor, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

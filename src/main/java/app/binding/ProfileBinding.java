/*
 * Binds the profile layout, an AutoLinearLayout root with an included title bar, two entry
 * layouts, a footer layout and a title TextView. The inflate methods create the layout unattached,
 * add it to the parent only if asked, and then call bind. bind wraps title_bar in an
 * ItemInfoBinding and requires the other four IDs in order. It throws naming the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


public final class ProfileBinding
{
    public final AutoLinearLayout root;

    /**
     * Holds the ItemInfoBinding built from the title_bar view.
     */
    public final ItemInfoBinding titleBar;

    /**
     * Holds the view under first_entry_layout; secondLayout holds the one under
     * second_entry_layout.
     */
    public final AutoLinearLayout firstLayout;

    public final AutoLinearLayout secondLayout;

    /**
     * Holds the view found under footer_layout.
     */
    public final AutoLinearLayout thirdLayout;

    /**
     * Holds the view under profile_title_text, a different ID from the title_text used by
     * PdfWebBinding.
     */
    public final TextView titleText;

    public ProfileBinding(AutoLinearLayout root, ItemInfoBinding titleBar,
            AutoLinearLayout firstLayout, AutoLinearLayout secondLayout,
            AutoLinearLayout thirdLayout, TextView titleText)
    {
        this.root = root;
        this.titleBar = titleBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
    }

    public static ProfileBinding bind(View view)
    {
        // Set to each ID before its lookup, so after a break it names the missing view.
        int id;
        missingId:
        {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBar == null)
            {
                break missingId;
            }
            // The nested binding is built before the entry layouts are checked.
            ItemInfoBinding binding_titleBar = ItemInfoBinding.bind(titleBar);

            id = R.id.first_entry_layout;
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(view, R.id.first_entry_layout);
            if (firstLayout == null)
            {
                break missingId;
            }

            id = R.id.second_entry_layout;
            AutoLinearLayout secondLayout = ViewBindings.findChildViewById(view, R.id.second_entry_layout);
            if (secondLayout == null)
            {
                break missingId;
            }

            id = R.id.footer_layout;
            AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(view, R.id.footer_layout);
            if (thirdLayout == null)
            {
                break missingId;
            }

            id = R.id.profile_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.profile_title_text);
            if (titleText == null)
            {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not an AutoLinearLayout.
            return new ProfileBinding((AutoLinearLayout) view, binding_titleBar, firstLayout,
                    secondLayout, thirdLayout, titleText);
        }
        // Example: with title_bar and first_entry_layout present but second_entry_layout missing,
        // the message ends with package:id/second_entry_layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot false makes inflate return the layout root that bind needs; a true
        // attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the root's layout_ attributes are not applied, and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public AutoLinearLayout getRoot()
    {
        return root;
    }
}

/*
 * Binds the search layout, an AutoRelativeLayout root with a search EditText, a frame container,
 * five AutoLinearLayouts, a RecyclerView and two TextViews. inflate creates the layout unattached,
 * adds it to the parent if asked, and then calls bind. bind looks up ten required IDs in a fixed
 * order and throws naming the first one missing. Otherwise it passes the views to the constructor
 * in the same order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


public final class SearchBinding
{
    public final AutoRelativeLayout root;

    public final EditText searchInput;

    /**
     * Holds the view under content_layout; topLayout, middleLayout, bottomLayout and footerLayout
     * hold the views under the IDs of the same names.
     */
    public final AutoLinearLayout contentLayout;

    /**
     * Holds the view under frame_container, which must be an AutoFrameLayout.
     */
    public final AutoFrameLayout frameContainer;

    public final AutoLinearLayout topLayout;

    public final AutoLinearLayout middleLayout;

    public final AutoLinearLayout bottomLayout;

    public final AutoLinearLayout footerLayout;

    public final RecyclerView recyclerView;

    /**
     * Holds the view under search_title_text, and subtitleText holds the one under
     * search_subtitle_text. These differ from the title_text and subtitle_text IDs used by
     * PdfWebBinding.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public SearchBinding(
            AutoRelativeLayout root, EditText searchInput, AutoLinearLayout contentLayout,
            AutoFrameLayout frameContainer, AutoLinearLayout topLayout,
            AutoLinearLayout middleLayout, AutoLinearLayout bottomLayout,
            AutoLinearLayout footerLayout, RecyclerView recyclerView, TextView titleText,
            TextView subtitleText)
    {
        this.root = root;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SearchBinding bind(View view)
    {
        // Updated before each lookup so that a break leaves it naming the missing view.
        int id;
        missingId:
        {
            id = R.id.search_input;
            // findChildViewById searches below the root and returns null when the ID is absent. A
            // view of the wrong class fails with ClassCastException at the assignment rather than
            // breaking.
            EditText searchInput = ViewBindings.findChildViewById(view, R.id.search_input);
            if (searchInput == null)
            {
                break missingId;
            }

            id = R.id.content_layout;
            AutoLinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
            if (contentLayout == null)
            {
                break missingId;
            }

            id = R.id.frame_container;
            AutoFrameLayout frameContainer = ViewBindings.findChildViewById(view, R.id.frame_container);
            if (frameContainer == null)
            {
                break missingId;
            }

            id = R.id.top_layout;
            AutoLinearLayout topLayout = ViewBindings.findChildViewById(view, R.id.top_layout);
            if (topLayout == null)
            {
                break missingId;
            }

            id = R.id.middle_layout;
            // middle_layout and footer_layout below are also looked up by DetailBinding,
            // PdfWebBinding and ActivityCommercialInsuranceBinding.
            AutoLinearLayout middleLayout = ViewBindings.findChildViewById(view, R.id.middle_layout);
            if (middleLayout == null)
            {
                break missingId;
            }

            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout == null)
            {
                break missingId;
            }

            id = R.id.footer_layout;
            AutoLinearLayout footerLayout = ViewBindings.findChildViewById(view, R.id.footer_layout);
            if (footerLayout == null)
            {
                break missingId;
            }

            id = R.id.recycler_view;
            // recycler_view is the same ID that DetailBinding and ListRefreshBinding use.
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.search_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.search_title_text);
            if (titleText == null)
            {
                break missingId;
            }

            id = R.id.search_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, R.id.search_subtitle_text);
            if (subtitleText == null)
            {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view handed to bind is not an
            // AutoRelativeLayout.
            return new SearchBinding((AutoRelativeLayout) view, searchInput, contentLayout,
                    frameContainer, topLayout, middleLayout, bottomLayout, footerLayout,
                    recyclerView, titleText, subtitleText);
        }
        // Example: if search_input and content_layout are found but frame_container is not, id
        // holds R.id.frame_container here. The message then ends with package:id/frame_container,
        // and none of the later IDs are checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This class has only the three-argument inflate. Without a parent, pass null together with
     * attachToParent false, since addView is called on parent whenever attachToParent is true.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot false makes inflate return the layout root that bind casts, while a
        // non-null parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public AutoRelativeLayout getRoot()
    {
        return root;
    }
}

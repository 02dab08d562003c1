/*
 * Binds the detail layout, an AutoFrameLayout root that holds two card views, a search field, a
 * toolbar, and a set of image, layout, list and text views. Each inflate path ends in bind, which
 * looks up 21 required IDs one after another. bind stops at the first lookup that returns null and
 * throws with that ID's resource name. If every lookup succeeds, it passes all the views in lookup
 * order to the constructor. The view with ID title_bar is wrapped in a ShortcutBinding, which
 * replaces the raw view in the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import base.view.AutoCardView;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;


public final class DetailBinding
{
    public final AutoFrameLayout root;

    public final AutoCardView cardView1;

    public final AutoCardView cardView2;

    /**
     * Holds the EditText found under search_input, the same ID that SearchBinding looks up.
     */
    public final EditText etSearch;

    /**
     * Holds the ShortcutBinding built from the view with ID title_bar, not the view itself.
     */
    public final ShortcutBinding toolbar;

    public final ImageView imageView1;

    /**
     * Holds the view found under image_view_2; ivCompany and ivMonth below hold image_view_3 and
     * image_view_4.
     */
    public final ImageView ivRepaymentStatus;

    public final ImageView ivCompany;

    public final ImageView ivMonth;

    public final ImageView imageView5;

    /**
     * Holds the view found under layout_1.
     */
    public final AutoLinearLayout llKeyBoardParent;

    public final AutoLinearLayout layout2;

    public final AutoLinearLayout layout3;

    /**
     * Holds the view found under frame_container, the same ID as SearchBinding.frameContainer.
     */
    public final AutoFrameLayout frameLayout;

    public final AutoLinearLayout layout4;

    public final AutoLinearLayout layout5;

    /**
     * Holds the view found under middle_layout.
     */
    public final AutoLinearLayout layout6;

    /**
     * Holds the view found under footer_layout, not layout_7.
     */
    public final AutoLinearLayout layout7;

    public final RecyclerView recyclerView;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    /**
     * The parameters come in the order bind looks the views up. Several fields take different
     * names from their parameters, so searchInput, imageView2 to imageView4 and layout1 end up in
     * etSearch, ivRepaymentStatus, ivCompany, ivMonth and llKeyBoardParent.
     */
    public DetailBinding(AutoFrameLayout root, AutoCardView cardView1, AutoCardView cardView2,
            EditText searchInput, ShortcutBinding toolbar, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, AutoLinearLayout layout1, AutoLinearLayout layout2,
            AutoLinearLayout layout3, AutoFrameLayout frameLayout, AutoLinearLayout layout4,
            AutoLinearLayout layout5, AutoLinearLayout layout6, AutoLinearLayout layout7,
            RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6)
    {
        this.root = root;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.etSearch = searchInput;
        this.toolbar = toolbar;
        this.imageView1 = imageView1;
        this.ivRepaymentStatus = imageView2;
        this.ivCompany = imageView3;
        this.ivMonth = imageView4;
        this.imageView5 = imageView5;
        this.llKeyBoardParent = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.frameLayout = frameLayout;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public static DetailBinding bind(View view)
    {
        // Records the ID about to be looked up, so the code after the labeled block knows which
        // view was missing when a break jumps out.
        int id;
        missingId:
        {
            id = R.id.card_view_1;
            // findChildViewById searches only below the root and returns null when the ID is not
            // found. A view of the wrong class fails with ClassCastException at this assignment
            // instead of breaking.
            AutoCardView cardView1 = ViewBindings.findChildViewById(view, R.id.card_view_1);
            if (cardView1 == null)
            {
                break missingId;
            }

            id = R.id.card_view_2;
            AutoCardView cardView2 = ViewBindings.findChildViewById(view, R.id.card_view_2);
            if (cardView2 == null)
            {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(view, R.id.search_input);
            if (searchInput == null)
            {
                break missingId;
            }

            id = R.id.title_bar;
            View toolbar = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (toolbar == null)
            {
                break missingId;
            }
            // The toolbar binding is built as soon as title_bar is found, before image_view_1 and
            // the later IDs are checked.
            ShortcutBinding binding_toolbar = ShortcutBinding.bind(toolbar);

            id = R.id.image_view_1;
            ImageView imageView1 = ViewBindings.findChildViewById(view, R.id.image_view_1);
            if (imageView1 == null)
            {
                break missingId;
            }

            id = R.id.image_view_2;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image_view_2);
            if (imageView2 == null)
            {
                break missingId;
            }

            id = R.id.image_view_3;
            ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.image_view_3);
            if (imageView3 == null)
            {
                break missingId;
            }

            id = R.id.image_view_4;
            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.image_view_4);
            if (imageView4 == null)
            {
                break missingId;
            }

            id = R.id.image_view_5;
            ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.image_view_5);
            if (imageView5 == null)
            {
                break missingId;
            }

            id = R.id.layout_1;
            AutoLinearLayout layout1 = ViewBindings.findChildViewById(view, R.id.layout_1);
            if (layout1 == null)
            {
                break missingId;
            }

            id = R.id.layout_2;
            AutoLinearLayout layout2 = ViewBindings.findChildViewById(view, R.id.layout_2);
            if (layout2 == null)
            {
                break missingId;
            }

            id = R.id.layout_3;
            AutoLinearLayout layout3 = ViewBindings.findChildViewById(view, R.id.layout_3);
            if (layout3 == null)
            {
                break missingId;
            }

            // Typed as AutoFrameLayout, so the view under frame_container must be that class, even
            // though most containers here are AutoLinearLayout.
            id = R.id.frame_container;
            AutoFrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frame_container);
            if (frameLayout == null)
            {
                break missingId;
            }

            id = R.id.layout_4;
            AutoLinearLayout layout4 = ViewBindings.findChildViewById(view, R.id.layout_4);
            if (layout4 == null)
            {
                break missingId;
            }

            // layout5 uses the middle_layout ID, which the search, pdf_web and activity_commercial_insurance bindings
            // also look up.
            id = R.id.middle_layout;
            AutoLinearLayout layout5 = ViewBindings.findChildViewById(view, R.id.middle_layout);
            if (layout5 == null)
            {
                break missingId;
            }

            id = R.id.layout_6;
            AutoLinearLayout layout6 = ViewBindings.findChildViewById(view, R.id.layout_6);
            if (layout6 == null)
            {
                break missingId;
            }

            // footer_layout is also looked up by the profile, search and
            // activity_commercial_insurance bindings; here it fills layout7.
            id = R.id.footer_layout;
            AutoLinearLayout layout7 = ViewBindings.findChildViewById(view, R.id.footer_layout);
            if (layout7 == null)
            {
                break missingId;
            }

            // recycler_view is the same ID that ListRefreshBinding and SearchBinding look up.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.text_view_1;
            TextView textView1 = ViewBindings.findChildViewById(view, R.id.text_view_1);
            if (textView1 == null)
            {
                break missingId;
            }

            id = R.id.text_view_2;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.text_view_2);
            if (textView2 == null)
            {
                break missingId;
            }

            id = R.id.text_view_3;
            TextView textView3 = ViewBindings.findChildViewById(view, R.id.text_view_3);
            if (textView3 == null)
            {
                break missingId;
            }

            id = R.id.text_view_4;
            TextView textView4 = ViewBindings.findChildViewById(view, R.id.text_view_4);
            if (textView4 == null)
            {
                break missingId;
            }

            id = R.id.text_view_5;
            TextView textView5 = ViewBindings.findChildViewById(view, R.id.text_view_5);
            if (textView5 == null)
            {
                break missingId;
            }

            id = R.id.text_view_6;
            TextView textView6 = ViewBindings.findChildViewById(view, R.id.text_view_6);
            if (textView6 == null)
            {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view handed to bind is not an
            // AutoFrameLayout.
            return new DetailBinding((AutoFrameLayout) view, cardView1, cardView2, searchInput,
                    binding_toolbar, imageView1, imageView2, imageView3, imageView4, imageView5,
                    layout1, layout2, layout3, frameLayout, layout4, layout5, layout6, layout7,
                    recyclerView, textView1, textView2, textView3, textView4, textView5, textView6);
        }
        // Example: if every view through layout_4 is found but middle_layout is absent, id holds
        // R.id.middle_layout here. The message then ends with package:id/middle_layout, and no
        // binding is returned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates with attachToRoot false so that the returned view is the layout root that bind
        // casts. The parent, if given, still supplies that root's layout parameters.
        View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent)
        {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailBinding inflate(LayoutInflater inflater)
    {
        // Passing a null parent means the root's layout_ attributes are not applied and the view
        // is attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * Returns the AutoFrameLayout that bind received and cast.
     */
    public AutoFrameLayout getRoot()
    {
        return root;
    }
}

/*
 * Looks up the child views of the activity_commercial_insurance layout by resource ID and keeps
 * them in typed final fields. The inflate methods create the layout without attaching it, add it
 * to the parent only if asked, and then pass the root to bind. bind checks each required ID in a
 * fixed order. It then either builds the binding through the constructor or throws an exception
 * naming the first ID it could not find. The title bar view is wrapped in its own ItemInfoBinding
 * as soon as it is found, before the remaining lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;


/**
 * Binding for R.layout.activity_commercial_insurance. It uses the same IDs first_layout, second_layout,
 * middle_layout, pdf_view, title_text, subtitle_text and web_view as R.layout.pdf_web. It adds a
 * nested ItemInfoBinding title bar and a footer layout.
 */
public final class ActivityCommercialInsuranceBinding
{
    public final AutoRelativeLayout root;

    /**
     * Holds the ItemInfoBinding that bind built from the view with ID title_bar, not the raw view
     * itself.
     */
    public final ItemInfoBinding titleBar;

    /**
     * Holds the view found under first_layout; the constructor receives it as firstLayout.
     */
    public final AutoLinearLayout llLayout;

    public final AutoLinearLayout secondLayout;

    /**
     * Holds the view found under middle_layout; fourthLayout below holds the one found under
     * footer_layout.
     */
    public final AutoLinearLayout thirdLayout;

    public final AutoLinearLayout fourthLayout;

    public final PDFView pdfView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final WebView webView;

    public ActivityCommercialInsuranceBinding(
            AutoRelativeLayout root, ItemInfoBinding titleBar, AutoLinearLayout firstLayout,
            AutoLinearLayout secondLayout, AutoLinearLayout thirdLayout,
            AutoLinearLayout fourthLayout, PDFView pdfView, TextView titleText,
            TextView subtitleText, WebView webView)
    {
        this.root = root;
        this.titleBar = titleBar;
        this.llLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.pdfView = pdfView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    public static ActivityCommercialInsuranceBinding bind(View view)
    {
        // Set to each ID just before that ID is looked up, so after a break it still names the
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.title_bar;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view carries the ID.
            View titleBar = ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBar == null)
            {
                break missingId;
            }
            // The nested binding is built from the found view before any of the later IDs are
            // checked.
            ItemInfoBinding binding_titleBar = ItemInfoBinding.bind(titleBar);

            id = R.id.first_layout;
            // The lookup result is cast to the declared type at this assignment, so a view of
            // another class under first_layout fails with ClassCastException rather than breaking
            // out.
            AutoLinearLayout firstLayout = ViewBindings.findChildViewById(view, R.id.first_layout);
            if (firstLayout == null)
            {
                break missingId;
            }

            id = R.id.second_layout;
            AutoLinearLayout secondLayout = ViewBindings.findChildViewById(view, R.id.second_layout);
            if (secondLayout == null)
            {
                break missingId;
            }

            id = R.id.middle_layout;
            AutoLinearLayout thirdLayout = ViewBindings.findChildViewById(view, R.id.middle_layout);
            if (thirdLayout == null)
            {
                break missingId;
            }

            id = R.id.footer_layout;
            AutoLinearLayout fourthLayout = ViewBindings.findChildViewById(view, R.id.footer_layout);
            if (fourthLayout == null)
            {
                break missingId;
            }

            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(view, R.id.pdf_view);
            if (pdfView == null)
            {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText == null)
            {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
            if (subtitleText == null)
            {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView == null)
            {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view handed to bind is not an
            // AutoRelativeLayout.
            return new ActivityCommercialInsuranceBinding((AutoRelativeLayout) view, binding_titleBar, firstLayout,
                    secondLayout, thirdLayout, fourthLayout, pdfView, titleText, subtitleText,
                    webView);
        }
        // Example: if title_bar is found but first_layout is absent, id still holds
        // R.id.first_layout here. The message then ends with the full resource name in
        // package:id/first_layout form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind expects to cast. The parent still supplies the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_commercial_insurance, parent, false);
        if (attachToParent)
        {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommercialInsuranceBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the layout_ attributes on the root element get no container to apply
        // to, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public AutoRelativeLayout getRoot()
    {
        return root;
    }
}

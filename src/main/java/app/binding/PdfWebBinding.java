/*
 * Binds the pdf_web layout, an AutoRelativeLayout root with three inner layouts, a PDFView, two
 * TextViews and a WebView. inflate creates the layout unattached, optionally adds it to the
 * parent, and then calls bind. bind looks up seven IDs in a fixed order and passes the views to
 * the constructor. If one is missing, it throws naming the first ID not found.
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


public final class PdfWebBinding
{
    public final AutoRelativeLayout root;

    public final AutoLinearLayout firstLayout;

    /**
     * Holds the view found under second_layout.
     */
    public final AutoLinearLayout noDataLayout;

    /**
     * Holds the view found under middle_layout, an AutoLinearLayout rather than a button class.
     */
    public final AutoLinearLayout uploadButton;

    public final PDFView pdfView;

    /**
     * Holds the TextView found under title_text.
     */
    public final TextView downloadButton;

    public final TextView subtitleText;

    public final WebView webView;

    /**
     * The parameter names follow the IDs, while three fields differ: secondLayout, thirdLayout and
     * titleText go to noDataLayout, uploadButton and downloadButton.
     */
    public PdfWebBinding(AutoRelativeLayout root, AutoLinearLayout firstLayout,
            AutoLinearLayout secondLayout, AutoLinearLayout thirdLayout, PDFView pdfView,
            TextView titleText, TextView subtitleText, WebView webView)
    {
        this.root = root;
        this.firstLayout = firstLayout;
        this.noDataLayout = secondLayout;
        this.uploadButton = thirdLayout;
        this.pdfView = pdfView;
        this.downloadButton = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    public static PdfWebBinding bind(View view)
    {
        int id;
        missingId:
        {
            id = R.id.first_layout;
            // findChildViewById searches below the root and returns null on a missing ID. A view
            // of another class under that ID fails with ClassCastException at the assignment.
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

            // Casting the root throws ClassCastException if it is not an AutoRelativeLayout.
            return new PdfWebBinding((AutoRelativeLayout) view, firstLayout, secondLayout,
                    thirdLayout, pdfView, titleText, subtitleText, webView);
        }
        // Example: if everything through pdf_view is found but title_text is not, the message ends
        // with package:id/title_text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PdfWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent)
    {
        // attachToRoot is false so that the inflated root, not the parent, is what bind casts.
        // Attachment happens below, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pdf_web, parent, false);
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

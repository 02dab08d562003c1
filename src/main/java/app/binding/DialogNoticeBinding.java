/*
 * Binds the dialog_notice layout to six child views plus its AutoRelativeLayout root. inflate
 * builds the view tree and passes its root to bind, which looks the views up by id through nested
 * null checks. Before each lookup the id about to be searched is recorded. If any lookup fails,
 * control falls out of the nesting to a single throw that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogNoticeBinding {
    public final AutoRelativeLayout root;

    /**
     * The constructor stores its rowB argument here; bind fills that argument from the
     * com_zhy_autolayout_AutoLinearLayout2 lookup.
     */
    public final AutoLinearLayout closeView;

    public final AutoLinearLayout rowC;

    public final ImageView icon;

    public final AutoLinearLayout rowE;

    public final AutoLinearLayout rowF;

    public final TextView label;

    public DialogNoticeBinding(AutoRelativeLayout root, AutoLinearLayout rowB,
            AutoLinearLayout rowC, ImageView icon,
            AutoLinearLayout rowE, AutoLinearLayout rowF,
            TextView label) {
        this.root = root;
        // Stored under a different name than the parameter, so closeView and rowB refer to the
        // same view.
        this.closeView = rowB;
        this.rowC = rowC;
        this.icon = icon;
        this.rowE = rowE;
        this.rowF = rowF;
        this.label = label;
    }

    public AutoRelativeLayout getRoot() {
        return root;
    }

    public static DialogNoticeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root rather than parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNoticeBinding bind(View rootView) {
        // id is set before each lookup and read only after the nesting, where it names the view
        // that came back null.
        int id = R.id.com_zhy_autolayout_AutoLinearLayout2;
        // Here the id literal is repeated in the lookup call, so it and the assignment above must
        // be changed together.
        AutoLinearLayout rowB = ViewBindings.findChildViewById(rootView, R.id.com_zhy_autolayout_AutoLinearLayout2);
        if (rowB != null) {
            id = R.id.com_zhy_autolayout_AutoLinearLayout3;
            AutoLinearLayout rowC = ViewBindings.findChildViewById(rootView, R.id.com_zhy_autolayout_AutoLinearLayout3);
            if (rowC != null) {
                id = R.id.iv_gif_notice;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_gif_notice);
                if (imageView != null) {
                    id = R.id.ll_close;
                    AutoLinearLayout rowE = ViewBindings.findChildViewById(rootView, R.id.ll_close);
                    if (rowE != null) {
                        id = R.id.ll_ok;
                        AutoLinearLayout rowF = ViewBindings.findChildViewById(rootView, R.id.ll_ok);
                        if (rowF != null) {
                            id = R.id.tv_open_notice;
                            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_open_notice);
                            if (textView != null) {
                                // Reached only when all six lookups returned views; the root cast
                                // fails with ClassCastException for any root that is not an
                                // AutoRelativeLayout.
                                return new DialogNoticeBinding((AutoRelativeLayout) rootView,
                                        rowB, rowC, imageView, rowE, rowF, textView);
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here. Example: with rowB present but
        // com_zhy_autolayout_AutoLinearLayout3 missing, id was last set to that second id, so it
        // is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

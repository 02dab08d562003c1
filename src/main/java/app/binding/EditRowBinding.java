package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import views.ViewFinder;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for an editable row with an AutoLinearLayout root: an input, two images, three
 * containers and two labels.
 */
public final class EditRowBinding {
    public final AutoLinearLayout rootLayout;
    public final EditText editInput;
    public final ImageView leadingImage;
    public final AutoLinearLayout layoutOne;
    public final AutoLinearLayout layoutTwo;
    public final AutoLinearLayout layoutThree;
    public final ImageView trailingImage;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * Two ImageViews, three AutoLinearLayouts and two TextViews are passed by position. Swapping
     * same-typed arguments compiles silently and binds the wrong views.
     */
    public EditRowBinding(AutoLinearLayout rootLayout, EditText editInput, ImageView leadingImage,
                          AutoLinearLayout layoutOne, AutoLinearLayout layoutTwo,
                          AutoLinearLayout layoutThree, ImageView trailingImage,
                          TextView labelOne, TextView labelTwo) {
        this.rootLayout = rootLayout;
        this.editInput = editInput;
        this.leadingImage = leadingImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.trailingImage = trailingImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public static EditRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Attach is false at inflation, so the returned root is the row layout. A true
        // attachToParent then needs a non-null parent, or addView throws.
        View root = inflater.inflate(2131493009, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The local names differ from the fields they fill. The second lookup is stored as
     * leadingImage, and the ImageView under 2131298432 is stored as trailingImage. Match by
     * constructor position, not by local name.
     */
    public static EditRowBinding bind(View rootView) {
        int id;
        id = 2131296754;
        EditText etContent = (EditText) ViewFinder.findView(rootView, id);
        if (etContent != null) {
            id = 2131296966;
            ImageView icDelete = (ImageView) ViewFinder.findView(rootView, id);
            if (icDelete != null) {
                id = 2131297195;
                AutoLinearLayout ll1 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                if (ll1 != null) {
                    id = 2131297243;
                    AutoLinearLayout ll2 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                    if (ll2 != null) {
                        id = 2131297542;
                        AutoLinearLayout ll3 = (AutoLinearLayout) ViewFinder.findView(rootView, id);
                        if (ll3 != null) {
                            id = 2131298432;
                            // Cast to ImageView, so the view under this id must be an ImageView or
                            // the cast throws ClassCastException.
                            ImageView message = (ImageView) ViewFinder.findView(rootView, id);
                            if (message != null) {
                                id = 2131298761;
                                TextView tv1 = (TextView) ViewFinder.findView(rootView, id);
                                if (tv1 != null) {
                                    id = 2131298804;
                                    TextView tv2 = (TextView) ViewFinder.findView(rootView, id);
                                    if (tv2 != null) {
                                        return new EditRowBinding((AutoLinearLayout) rootView, etContent,
                                                icDelete, ll1, ll2, ll3, message, tv1, tv2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing view only, since lookups stop there. Unknown ids make
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AutoLinearLayout getRoot() {
        return rootLayout;
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds typed references to the views of one inflated layout whose root is an AutoLinearLayout.
 * Every field is final and set once in the constructor, so a binding always points at the tree it
 * was bound from. After re-inflating, bind a new instance rather than reusing this one.
 */
public final class ScrollableDetailBinding {
    /**
     * This is the view passed to bind, cast to AutoLinearLayout. getRoot returns this same object.
     */
    public final AutoLinearLayout root;

    public final AutoLinearLayout rowB;

    public final AutoLinearLayout rowC;

    public final AutoLinearLayout rowD;

    public final AutoLinearLayout rowE;

    public final AutoLinearLayout rowF;

    public final AutoLinearLayout rowG;

    public final AutoLinearLayout rowH;

    public final AutoLinearLayout rowI;

    public final AutoLinearLayout rowJ;

    public final AutoLinearLayout rowK;

    public final AutoLinearLayout rowL;

    public final ImageView avatarImage;

    /**
     * This is the only NestedScrollView in the binding. The rows and texts are looked up from the
     * root, not from this view, so they are found wherever they sit below the root.
     */
    public final NestedScrollView scrollView;

    /**
     * textA to textG are declared first among the texts but are looked up last in bind, after
     * textX to textZ.
     */
    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final TextView textN;

    public final TextView textO;

    public final TextView textP;

    public final TextView textQ;

    public final TextView textR;

    public final TextView textS;

    public final TextView textT;

    public final TextView textU;

    public final TextView textV;

    public final TextView textX;

    public final TextView textY;

    public final TextView textZ;

    /**
     * Parameter order does not follow field order. After root, rowB to rowL and scrollView come
     * textN to textV, then avatarImage, then textX to textZ, and textA to textG last. bind passes
     * its arguments in exactly this order. Most parameters share a type, so swapping two still
     * compiles and silently binds the wrong view.
     */
    public ScrollableDetailBinding(AutoLinearLayout root, AutoLinearLayout rowB,
            AutoLinearLayout rowC, AutoLinearLayout rowD,
            AutoLinearLayout rowE, AutoLinearLayout rowF,
            AutoLinearLayout rowG, AutoLinearLayout rowH,
            AutoLinearLayout rowI, AutoLinearLayout rowJ,
            AutoLinearLayout rowK, AutoLinearLayout rowL,
            NestedScrollView scrollView, TextView textN, TextView textO,
            TextView textP, TextView textQ, TextView textR,
            TextView textS, TextView textT, TextView textU,
            TextView textV, ImageView avatarImage, TextView textX,
            TextView textY, TextView textZ, TextView textA,
            TextView textB, TextView textC, TextView textD,
            TextView textE, TextView textF, TextView textG) {
        this.root = root;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.rowL = rowL;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.textQ = textQ;
        this.textR = textR;
        this.textS = textS;
        this.textT = textT;
        this.textU = textU;
        this.textV = textV;
        this.textX = textX;
        this.textY = textY;
        this.textZ = textZ;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root in the XML are not turned
     * into layout params. A container that adds the root later applies its own default params
     * instead.
     */
    public static ScrollableDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * NullPointerException.
     */
    public static ScrollableDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot set to false. The inflater then uses parent only to
        // build layout params for the root and returns the inflated root itself. Attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(2131492948, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a child view is missing, the exception is thrown while the
        // root is already attached to parent.
        return bind(root);
    }

    /**
     * Resolves every required child view by id and fails on the first one that is absent. A lookup
     * runs only if all earlier ones succeeded, so the lookup order decides which id is reported
     * when several views are missing. rootView must be an AutoLinearLayout. Otherwise the cast
     * throws ClassCastException, and only after all 32 lookups pass.
     */
    public static ScrollableDetailBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nested ifs with id still naming that view, and the error message below
        // reports it.
        int id = 2131297169;
        // A view that has this id but a different type is not treated as missing. The generic
        // result is cast to the declared type, so it throws ClassCastException instead of the
        // NullPointerException below.
        AutoLinearLayout rowB = ViewBindings.findChildViewById(rootView, 2131297169);
        if (rowB != null) {
            id = 2131297195;
            AutoLinearLayout rowC = ViewBindings.findChildViewById(rootView, 2131297195);
            if (rowC != null) {
                id = 2131297224;
                AutoLinearLayout rowD = ViewBindings.findChildViewById(rootView, 2131297224);
                if (rowD != null) {
                    id = 2131297282;
                    AutoLinearLayout rowE = ViewBindings.findChildViewById(rootView, 2131297282);
                    if (rowE != null) {
                        id = 2131297423;
                        AutoLinearLayout rowF = ViewBindings.findChildViewById(rootView, 2131297423);
                        if (rowF != null) {
                            id = 2131297424;
                            AutoLinearLayout rowG = ViewBindings.findChildViewById(rootView, 2131297424);
                            if (rowG != null) {
                                id = 2131297479;
                                AutoLinearLayout rowH = ViewBindings.findChildViewById(rootView, 2131297479);
                                if (rowH != null) {
                                    id = 2131297497;
                                    AutoLinearLayout rowI = ViewBindings.findChildViewById(rootView, 2131297497);
                                    if (rowI != null) {
                                        id = 2131297498;
                                        AutoLinearLayout rowJ = ViewBindings.findChildViewById(rootView, 2131297498);
                                        if (rowJ != null) {
                                            id = 2131297499;
                                            AutoLinearLayout rowK = ViewBindings.findChildViewById(rootView, 2131297499);
                                            if (rowK != null) {
                                                id = 2131297524;
                                                AutoLinearLayout rowL = ViewBindings.findChildViewById(rootView, 2131297524);
                                                if (rowL != null) {
                                                    id = 2131297711;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131297711);
                                                    if (scrollView != null) {
                                                        id = 2131298137;
                                                        TextView textN = ViewBindings.findChildViewById(rootView, 2131298137);
                                                        if (textN != null) {
                                                            id = 2131298138;
                                                            TextView textO = ViewBindings.findChildViewById(rootView, 2131298138);
                                                            if (textO != null) {
                                                                id = 2131298151;
                                                                TextView textP = ViewBindings.findChildViewById(rootView, 2131298151);
                                                                if (textP != null) {
                                                                    id = 2131298219;
                                                                    TextView textQ = ViewBindings.findChildViewById(rootView, 2131298219);
                                                                    if (textQ != null) {
                                                                        id = 2131298220;
                                                                        TextView textR = ViewBindings.findChildViewById(rootView, 2131298220);
                                                                        if (textR != null) {
                                                                            id = 2131298221;
                                                                            TextView textS = ViewBindings.findChildViewById(rootView, 2131298221);
                                                                            if (textS != null) {
                                                                                id = 2131298334;
                                                                                TextView textT = ViewBindings.findChildViewById(rootView, 2131298334);
                                                                                if (textT != null) {
                                                                                    id = 2131298335;
                                                                                    TextView textU = ViewBindings.findChildViewById(rootView, 2131298335);
                                                                                    if (textU != null) {
                                                                                        id = 2131298336;
                                                                                        TextView textV = ViewBindings.findChildViewById(rootView, 2131298336);
                                                                                        if (textV != null) {
                                                                                            id = 2131298432;
                                                                                            // The local imageView is passed to the avatarImage
                                                                                            // parameter.
                                                                                            ImageView imageView = ViewBindings.findChildViewById(rootView, 2131298432);
                                                                                            if (imageView != null) {
                                                                                                id = 2131298662;
                                                                                                TextView textX = ViewBindings.findChildViewById(rootView, 2131298662);
                                                                                                if (textX != null) {
                                                                                                    id = 2131298663;
                                                                                                    TextView textY = ViewBindings.findChildViewById(rootView, 2131298663);
                                                                                                    if (textY != null) {
                                                                                                        id = 2131298664;
                                                                                                        TextView textZ = ViewBindings.findChildViewById(rootView, 2131298664);
                                                                                                        if (textZ != null) {
                                                                                                            id = 2131298693;
                                                                                                            TextView textA = ViewBindings.findChildViewById(rootView, 2131298693);
                                                                                                            if (textA != null) {
                                                                                                                id = 2131298694;
                                                                                                                TextView textB = ViewBindings.findChildViewById(rootView, 2131298694);
                                                                                                                if (textB != null) {
                                                                                                                    id = 2131298695;
                                                                                                                    TextView textC = ViewBindings.findChildViewById(rootView, 2131298695);
                                                                                                                    if (textC != null) {
                                                                                                                        id = 2131298699;
                                                                                                                        TextView textD = ViewBindings.findChildViewById(rootView, 2131298699);
                                                                                                                        if (textD != null) {
                                                                                                                            id = 2131298700;
                                                                                                                            TextView textE = ViewBindings.findChildViewById(rootView, 2131298700);
                                                                                                                            if (textE != null) {
                                                                                                                                id = 2131298701;
                                                                                                                                TextView textF = ViewBindings.findChildViewById(rootView, 2131298701);
                                                                                                                                if (textF != null) {
                                                                                                                                    id = 2131298761;
                                                                                                                                    TextView textG = ViewBindings.findChildViewById(rootView, 2131298761);
                                                                                                                                    if (textG != null) {
                                                                                                                                        // Reached only when all 32 child views were found.
                                                                                                                                        // The root is cast last.
                                                                                                                                        return new ScrollableDetailBinding((AutoLinearLayout) rootView,
                                                                                                                                                rowB, rowC, rowD, rowE, rowF, rowG, rowH, rowI, rowJ, rowK, rowL, scrollView,
                                                                                                                                                textN, textO, textP, textQ, textR, textS, textT, textU, textV,
                                                                                                                                                imageView, textX, textY, textZ, textA, textB, textC, textD,
                                                                                                                                                textE, textF, textG);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/entry name. If these Resources do not know the id, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing NullPointerException with the resource name,
        // never by returning null. Callers that catch must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds one layout's views: 15 rows, 19 labels, an icon and a divider, all non-null once built by
 * bind. contentLayout and root are the same object, so a change made through one shows through the
 * other.
 */
public final class DetailFormBinding {
    public final AutoLinearLayout root;
    public final AutoLinearLayout collapsedLayout;
    public final ImageView arrowImage;
    public final AutoLinearLayout detailsButton;
    public final AutoLinearLayout trackButton;
    public final AutoLinearLayout trackButton2;
    public final AutoLinearLayout singleComboLayout;
    public final AutoLinearLayout doubleComboLayout;
    public final AutoLinearLayout expandedLayout;
    public final AutoLinearLayout panelUpLayout;
    public final AutoLinearLayout rechargePanel;
    public final AutoLinearLayout singleRechargePanel;
    public final AutoLinearLayout statePanel;
    public final AutoLinearLayout multiVehicleButton;
    public final AutoLinearLayout viewDataButton;
    public final AutoLinearLayout viewDataButton2;
    public final AutoLinearLayout videoButton;
    public final AutoLinearLayout videoButton2;
    public final TextView aftermarketText;
    public final TextView firstSimLeftText;
    public final TextView secondSimLeftText;
    public final TextView firstRechargeButton;
    public final TextView secondRechargeButton;
    public final TextView rechargeButton;
    public final TextView simLeftText;
    public final TextView plateText;
    public final TextView addressText;
    public final TextView accText;
    public final TextView gpsTimeText;
    public final TextView firstStateText;
    public final TextView secondStateText;
    public final TextView stateText;
    public final TextView firstTerminalText;
    public final TextView secondTerminalText;
    public final TextView terminalText;
    public final TextView mileageText;
    public final TextView speedText;
    public final View divider;

    /**
     * The constructor checks nothing. Callers other than bind must pass non-null views themselves
     * for the non-null rule to hold.
     */
    public DetailFormBinding(AutoLinearLayout root, AutoLinearLayout contentLayout,
        ImageView icon, AutoLinearLayout rowA, AutoLinearLayout rowB, AutoLinearLayout rowC,
        AutoLinearLayout rowD, AutoLinearLayout rowE, AutoLinearLayout rowF,
        AutoLinearLayout rowG, AutoLinearLayout rowH, AutoLinearLayout rowI,
        AutoLinearLayout rowJ, AutoLinearLayout rowK, AutoLinearLayout rowL,
        AutoLinearLayout rowM, AutoLinearLayout rowN, AutoLinearLayout rowO, TextView labelA,
        TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF,
        TextView labelG, TextView labelH, TextView labelI, TextView labelJ, TextView labelK,
        TextView labelL, TextView labelM, TextView labelN, TextView labelO, TextView labelP,
        TextView labelQ, TextView labelR, TextView labelS, View divider) {
        this.root = root;
        this.collapsedLayout = contentLayout;
        this.arrowImage = icon;
        this.detailsButton = rowA;
        this.trackButton = rowB;
        this.trackButton2 = rowC;
        this.singleComboLayout = rowD;
        this.doubleComboLayout = rowE;
        this.expandedLayout = rowF;
        this.panelUpLayout = rowG;
        this.rechargePanel = rowH;
        this.singleRechargePanel = rowI;
        this.statePanel = rowJ;
        this.multiVehicleButton = rowK;
        this.viewDataButton = rowL;
        this.viewDataButton2 = rowM;
        this.videoButton = rowN;
        this.videoButton2 = rowO;
        this.aftermarketText = labelA;
        this.firstSimLeftText = labelB;
        this.secondSimLeftText = labelC;
        this.firstRechargeButton = labelD;
        this.secondRechargeButton = labelE;
        this.rechargeButton = labelF;
        this.simLeftText = labelG;
        this.plateText = labelH;
        this.addressText = labelI;
        this.accText = labelJ;
        this.gpsTimeText = labelK;
        this.firstStateText = labelL;
        this.secondStateText = labelM;
        this.stateText = labelN;
        this.firstTerminalText = labelO;
        this.secondTerminalText = labelP;
        this.terminalText = labelQ;
        this.mileageText = labelR;
        this.speedText = labelS;
        this.divider = divider;
    }

    public static DetailFormBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The cast happens before any lookup, so a root that is not an AutoLinearLayout throws
        // ClassCastException before any missing child is reported. Children are then looked up in
        // field order, not id order: labelA's id is higher than those of labelB and labelO.
        // Reordering the lookups changes which missing view is reported when several are absent.
        missingId: {
            // The root view also serves as the content layout.
            AutoLinearLayout contentLayout = (AutoLinearLayout) rootView;

            id = 2131297043;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297286;
            AutoLinearLayout rowA = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowA == null) {
                break missingId;
            }

            id = 2131297336;
            AutoLinearLayout rowB = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowB == null) {
                break missingId;
            }

            id = 2131297337;
            AutoLinearLayout rowC = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowC == null) {
                break missingId;
            }

            id = 2131297434;
            AutoLinearLayout rowD = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowD == null) {
                break missingId;
            }

            id = 2131297435;
            AutoLinearLayout rowE = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowE == null) {
                break missingId;
            }

            id = 2131297437;
            AutoLinearLayout rowF = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowF == null) {
                break missingId;
            }

            id = 2131297438;
            AutoLinearLayout rowG = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowG == null) {
                break missingId;
            }

            id = 2131297470;
            AutoLinearLayout rowH = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowH == null) {
                break missingId;
            }

            id = 2131297471;
            AutoLinearLayout rowI = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowI == null) {
                break missingId;
            }

            id = 2131297515;
            AutoLinearLayout rowJ = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowJ == null) {
                break missingId;
            }

            id = 2131297520;
            AutoLinearLayout rowK = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowK == null) {
                break missingId;
            }

            id = 2131297561;
            AutoLinearLayout rowL = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowL == null) {
                break missingId;
            }

            id = 2131297562;
            AutoLinearLayout rowM = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowM == null) {
                break missingId;
            }

            id = 2131297564;
            AutoLinearLayout rowN = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowN == null) {
                break missingId;
            }

            id = 2131297565;
            AutoLinearLayout rowO = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowO == null) {
                break missingId;
            }

            // Every label is typed as TextView. A view with the right id but another type throws
            // ClassCastException at the assignment instead of being reported as missing.
            id = 2131298161;
            TextView labelA = ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) {
                break missingId;
            }

            id = 2131298115;
            TextView labelB = ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) {
                break missingId;
            }

            id = 2131298116;
            TextView labelC = ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) {
                break missingId;
            }

            id = 2131298406;
            TextView labelD = ViewBindings.findChildViewById(rootView, id);
            if (labelD == null) {
                break missingId;
            }

            id = 2131298407;
            TextView labelE = ViewBindings.findChildViewById(rootView, id);
            if (labelE == null) {
                break missingId;
            }

            id = 2131298408;
            TextView labelF = ViewBindings.findChildViewById(rootView, id);
            if (labelF == null) {
                break missingId;
            }

            id = 2131298409;
            TextView labelG = ViewBindings.findChildViewById(rootView, id);
            if (labelG == null) {
                break missingId;
            }

            id = 2131298459;
            TextView labelH = ViewBindings.findChildViewById(rootView, id);
            if (labelH == null) {
                break missingId;
            }

            id = 2131298468;
            TextView labelI = ViewBindings.findChildViewById(rootView, id);
            if (labelI == null) {
                break missingId;
            }

            id = 2131298471;
            TextView labelJ = ViewBindings.findChildViewById(rootView, id);
            if (labelJ == null) {
                break missingId;
            }

            id = 2131298475;
            TextView labelK = ViewBindings.findChildViewById(rootView, id);
            if (labelK == null) {
                break missingId;
            }

            id = 2131298696;
            TextView labelL = ViewBindings.findChildViewById(rootView, id);
            if (labelL == null) {
                break missingId;
            }

            id = 2131298697;
            TextView labelM = ViewBindings.findChildViewById(rootView, id);
            if (labelM == null) {
                break missingId;
            }

            id = 2131298698;
            TextView labelN = ViewBindings.findChildViewById(rootView, id);
            if (labelN == null) {
                break missingId;
            }

            id = 2131298123;
            TextView labelO = ViewBindings.findChildViewById(rootView, id);
            if (labelO == null) {
                break missingId;
            }

            id = 2131298124;
            TextView labelP = ViewBindings.findChildViewById(rootView, id);
            if (labelP == null) {
                break missingId;
            }

            id = 2131298746;
            TextView labelQ = ViewBindings.findChildViewById(rootView, id);
            if (labelQ == null) {
                break missingId;
            }

            id = 2131298776;
            TextView labelR = ViewBindings.findChildViewById(rootView, id);
            if (labelR == null) {
                break missingId;
            }

            id = 2131298784;
            TextView labelS = ViewBindings.findChildViewById(rootView, id);
            if (labelS == null) {
                break missingId;
            }

            id = 2131298904;
            // divider is kept as a plain View, so any view type with this id satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The constructor takes 38 views. Argument order must match parameter order exactly,
            // because neighbouring parameters mostly share a type and a swap would still compile.
            return new DetailFormBinding((AutoLinearLayout) rootView, contentLayout, icon, rowA,
                rowB, rowC, rowD, rowE, rowF, rowG, rowH, rowI, rowJ, rowK, rowL, rowM, rowN,
                rowO, labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI,
                labelJ, labelK, labelL, labelM, labelN, labelO, labelP, labelQ, labelR, labelS,
                divider);
        }
        // Reached only by break. id then holds the last id assigned, which belongs to the child
        // found null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns an already inflated panel view into one object with typed references to its root and 36 of
 * its descendants, so callers reach each row, label, icon and divider through a final field
 * instead of repeated id lookups. bind is the only checked way to build it. It casts the root,
 * fetches each child by id in a fixed order, and passes the results to the constructor by
 * position. The first null lookup ends the walk and becomes a NullPointerException that names that
 * id. There is no inflate method, so the caller inflates the layout and passes its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds one layout's views: 15 rows, 19 labels, an icon and a divider, all non-null once built by
 * bind. contentLayout and root are the same object, so a change made through one shows through the
 * other.
 */
public final class ItemLocationPanelDriverBinding {
    public final AutoLinearLayout root;
    /**
     * Not found by any id lookup. It takes the constructor's contentLayout argument, which bind
     * fills with the root itself, so it never refers to a separate child view.
     */
    public final AutoLinearLayout collapsedLayout;
    /**
     * Filled from the iv_next_down lookup, which is the first child bind searches for.
     */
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
    /**
     * The TextView fields start here. Their order matches labelA through labelS in the
     * constructor, which in turn matches the order of the lookups in bind.
     */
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
    /**
     * Held as a plain View, so any method beyond View's needs a cast by the caller.
     */
    public final View divider;

    /**
     * The constructor checks nothing. Callers other than bind must pass non-null views themselves
     * for the non-null rule to hold.
     */
    public ItemLocationPanelDriverBinding(AutoLinearLayout root, AutoLinearLayout contentLayout,
        ImageView icon, AutoLinearLayout rowA, AutoLinearLayout rowB, AutoLinearLayout rowC,
        AutoLinearLayout rowD, AutoLinearLayout rowE, AutoLinearLayout rowF,
        AutoLinearLayout rowG, AutoLinearLayout rowH, AutoLinearLayout rowI,
        AutoLinearLayout rowJ, AutoLinearLayout rowK, AutoLinearLayout rowL,
        AutoLinearLayout rowM, AutoLinearLayout rowN, AutoLinearLayout rowO, TextView labelA,
        TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF,
        TextView labelG, TextView labelH, TextView labelI, TextView labelJ, TextView labelK,
        TextView labelL, TextView labelM, TextView labelN, TextView labelO, TextView labelP,
        TextView labelQ, TextView labelR, TextView labelS, View divider) {
        // Parameters map to fields by position, not by name. rowA through rowO fill detailsButton
        // through videoButton2, and labelA through labelS fill aftermarketText through speedText.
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

    /**
     * On success every field of the returned binding is non-null. On failure no binding is built,
     * because the constructor call sits after the last check.
     */
    public static ItemLocationPanelDriverBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The cast happens before any lookup, so a root that is not an AutoLinearLayout throws
        // ClassCastException before any missing child is reported. Children are then looked up in
        // field order, not id order: labelA's id is higher than those of labelB and labelO.
        // Reordering the lookups changes which missing view is reported when several are absent.
        missingId: {
            // The root view also serves as the content layout.
            AutoLinearLayout contentLayout = (AutoLinearLayout) rootView;

            // ItemHistoricalTrackPanelBinding also looks up this id. Each bind searches only
            // beneath the root it is given, so the two bindings find separate views as long as
            // they are given separate roots.
            id = R.id.iv_next_down;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The fifteen AutoLinearLayout lookups run from here through ll_view_video_2, in the
            // same order as the rowA to rowO parameters they feed.
            id = R.id.ll_details;
            AutoLinearLayout rowA = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowA == null) {
                break missingId;
            }

            id = R.id.ll_historical_track;
            AutoLinearLayout rowB = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowB == null) {
                break missingId;
            }

            id = R.id.ll_historical_track_2;
            AutoLinearLayout rowC = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowC == null) {
                break missingId;
            }

            id = R.id.ll_package_1;
            AutoLinearLayout rowD = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowD == null) {
                break missingId;
            }

            // Example: if every row from ll_details through ll_package_1 is found but ll_package_2
            // is not, id holds R.id.ll_package_2 at the break. The exception message then ends
            // with that resource name in package:type/entry form, ending in id/ll_package_2.
            id = R.id.ll_package_2;
            AutoLinearLayout rowE = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowE == null) {
                break missingId;
            }

            id = R.id.ll_panel_details;
            AutoLinearLayout rowF = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowF == null) {
                break missingId;
            }

            id = R.id.ll_panel_up;
            AutoLinearLayout rowG = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowG == null) {
                break missingId;
            }

            id = R.id.ll_recharge_panel;
            AutoLinearLayout rowH = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowH == null) {
                break missingId;
            }

            id = R.id.ll_recharge_panel_single;
            AutoLinearLayout rowI = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowI == null) {
                break missingId;
            }

            id = R.id.ll_state_panel;
            AutoLinearLayout rowJ = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowJ == null) {
                break missingId;
            }

            id = R.id.ll_switch_vehicles;
            AutoLinearLayout rowK = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowK == null) {
                break missingId;
            }

            id = R.id.ll_view_data;
            AutoLinearLayout rowL = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowL == null) {
                break missingId;
            }

            id = R.id.ll_view_data_2;
            AutoLinearLayout rowM = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowM == null) {
                break missingId;
            }

            // ll_view_video and ll_view_video_2 fill videoButton and videoButton2, just as
            // ll_view_data and ll_view_data_2 fill viewDataButton and viewDataButton2.
            id = R.id.ll_view_video;
            AutoLinearLayout rowN = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowN == null) {
                break missingId;
            }

            id = R.id.ll_view_video_2;
            AutoLinearLayout rowO = 
                ViewBindings.findChildViewById(rootView, id);
            if (rowO == null) {
                break missingId;
            }

            // Every label is typed as TextView. A view with the right id but another type throws
            // ClassCastException at the assignment instead of being reported as missing.
            id = R.id.tv_aftermar_ket;
            TextView labelA = ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) {
                break missingId;
            }

            // tvFlow1 and tvFlow2 fill firstSimLeftText and secondSimLeftText. tv_flow_single,
            // further down, fills simLeftText.
            id = R.id.tvFlow1;
            TextView labelB = ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) {
                break missingId;
            }

            id = R.id.tvFlow2;
            TextView labelC = ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) {
                break missingId;
            }

            // tv_flow_recharge_1, tv_flow_recharge_2 and tv_flow_recharge_single fill
            // firstRechargeButton, secondRechargeButton and rechargeButton. These fields are typed
            // TextView, so click handling must use what TextView offers.
            id = R.id.tv_flow_recharge_1;
            TextView labelD = ViewBindings.findChildViewById(rootView, id);
            if (labelD == null) {
                break missingId;
            }

            id = R.id.tv_flow_recharge_2;
            TextView labelE = ViewBindings.findChildViewById(rootView, id);
            if (labelE == null) {
                break missingId;
            }

            id = R.id.tv_flow_recharge_single;
            TextView labelF = ViewBindings.findChildViewById(rootView, id);
            if (labelF == null) {
                break missingId;
            }

            id = R.id.tv_flow_single;
            TextView labelG = ViewBindings.findChildViewById(rootView, id);
            if (labelG == null) {
                break missingId;
            }

            // ItemHistoricalTrackPanelBinding also binds this id, to its own plateText. Each
            // binding holds the view found under the root it was given.
            id = R.id.tv_licensePlateNumber;
            TextView labelH = ViewBindings.findChildViewById(rootView, id);
            if (labelH == null) {
                break missingId;
            }

            id = R.id.tv_location_adr;
            TextView labelI = ViewBindings.findChildViewById(rootView, id);
            if (labelI == null) {
                break missingId;
            }

            id = R.id.tv_location_state;
            TextView labelJ = ViewBindings.findChildViewById(rootView, id);
            if (labelJ == null) {
                break missingId;
            }

            // tv_location_state fills accText and tv_location_time fills gpsTimeText. The pairing
            // comes from argument position, not from the id names.
            id = R.id.tv_location_time;
            TextView labelK = ViewBindings.findChildViewById(rootView, id);
            if (labelK == null) {
                break missingId;
            }

            // tv_service_status1, tv_service_status2 and tv_service_status_single fill
            // firstStateText, secondStateText and stateText, in that order.
            id = R.id.tv_service_status1;
            TextView labelL = ViewBindings.findChildViewById(rootView, id);
            if (labelL == null) {
                break missingId;
            }

            id = R.id.tv_service_status2;
            TextView labelM = ViewBindings.findChildViewById(rootView, id);
            if (labelM == null) {
                break missingId;
            }

            id = R.id.tv_service_status_single;
            TextView labelN = ViewBindings.findChildViewById(rootView, id);
            if (labelN == null) {
                break missingId;
            }

            // tvTerminal1, tvTerminal2 and tv_terminal_single fill firstTerminalText,
            // secondTerminalText and terminalText, in that order.
            id = R.id.tvTerminal1;
            TextView labelO = ViewBindings.findChildViewById(rootView, id);
            if (labelO == null) {
                break missingId;
            }

            id = R.id.tvTerminal2;
            TextView labelP = ViewBindings.findChildViewById(rootView, id);
            if (labelP == null) {
                break missingId;
            }

            id = R.id.tv_terminal_single;
            TextView labelQ = ViewBindings.findChildViewById(rootView, id);
            if (labelQ == null) {
                break missingId;
            }

            // tv_total_mlileage fills mileageText and tv_travel_time fills speedText. The ids are
            // matched exactly as spelled here, so renaming either one in the layout needs the same
            // change in this line.
            id = R.id.tv_total_mlileage;
            TextView labelR = ViewBindings.findChildViewById(rootView, id);
            if (labelR == null) {
                break missingId;
            }

            id = R.id.tv_travel_time;
            TextView labelS = ViewBindings.findChildViewById(rootView, id);
            if (labelS == null) {
                break missingId;
            }

            id = R.id.v_view_panel;
            // divider is kept as a plain View, so any view type with this id satisfies the lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The constructor takes 38 views. Argument order must match parameter order exactly,
            // because neighbouring parameters mostly share a type and a swap would still compile.
            return new ItemLocationPanelDriverBinding((AutoLinearLayout) rootView, contentLayout, icon, rowA,
                rowB, rowC, rowD, rowE, rowF, rowG, rowH, rowI, rowJ, rowK, rowL, rowM, rowN,
                rowO, labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI,
                labelJ, labelK, labelL, labelM, labelN, labelO, labelP, labelQ, labelR, labelS,
                divider);
        }
        // Reached only by break. id then holds the last id assigned, which belongs to the child
        // found null.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so a caller never receives a
        // binding with a missing field. The message carries the resource name rather than the
        // numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

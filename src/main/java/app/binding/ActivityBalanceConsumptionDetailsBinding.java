package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;

import views.ViewFinder;

/**
 * Binding for R.layout.activity_balance_consumption_details: the title bar, the error view, the
 * content area and the seven detail sections (one per kind of balance change) with their values.
 */
public final class ActivityBalanceConsumptionDetailsBinding {
    public final AutoLinearLayout root;

    public final ItemInfoBinding titleBar;

    public final AutoLinearLayout errorLayout, content;

    public final AutoLinearLayout rechargeLayout, refundLayout, balanceConsumeLayout, associationTransferLayout, userTransferLayout, fundConsumeLayout, balanceReturnLayout;

    public final TextView rechargeAmount, rechargePayType, rechargeSurplusBalance,
            rechargeSurplusFund, rechargeTime, rechargeBalanceNo, rechargeDescription, refundAmount,
            refundInfo, refundPayType, refundRemark, refundSurplusBalance, refundSurplusFund,
            refundTime, consumeAmount, consumeBillType, consumeRemark, consumeSurplusBalance,
            consumeSurplusFund, consumeTime, associationTransferAmount, associationTransferNickName,
            associationTransferPhone, associationTransferRemark, associationTransferSurplusBalance,
            associationTransferSurplusFund, associationTransferTime, userTransferAmount,
            userTransferNickName, userTransferPhone, userTransferRemark, userTransferSurplusBalance,
            userTransferSurplusFund, userTransferTime, fundConsumeAmount, fundConsumeBillType,
            fundConsumeRemark, fundConsumeSurplusBalance, fundConsumeSurplusFund, fundConsumeTime,
            returnAmount, returnBillType, returnPayType, returnRemark, returnSurplusBalance,
            returnSurplusFund, returnTime;

    private ActivityBalanceConsumptionDetailsBinding(AutoLinearLayout root) {
        this.root = root;
        titleBar = ItemInfoBinding.bind(required(root, R.id.title_bar));
        errorLayout = required(root, R.id.errorLayout);
        content = required(root, R.id.content);
        rechargeLayout = required(root, R.id.rechargeLayout);
        refundLayout = required(root, R.id.refundLayout);
        balanceConsumeLayout = required(root, R.id.balanceConsumeLayout);
        associationTransferLayout = required(root, R.id.associationTransferLayout);
        userTransferLayout = required(root, R.id.userTransferLayout);
        fundConsumeLayout = required(root, R.id.fundConsumeLayout);
        balanceReturnLayout = required(root, R.id.balanceReturnLayout);
        rechargeAmount = required(root, R.id.rechargeAmount);
        rechargePayType = required(root, R.id.rechargePayType);
        rechargeSurplusBalance = required(root, R.id.rechargeSurplusBalance);
        rechargeSurplusFund = required(root, R.id.rechargeSurplusFund);
        rechargeTime = required(root, R.id.rechargeTime);
        rechargeBalanceNo = required(root, R.id.rechargeBalanceNo);
        rechargeDescription = required(root, R.id.rechargeDescription);
        refundAmount = required(root, R.id.refundAmount);
        refundInfo = required(root, R.id.refundInfo);
        refundPayType = required(root, R.id.refundPayType);
        refundRemark = required(root, R.id.refundRemark);
        refundSurplusBalance = required(root, R.id.refundSurplusBalance);
        refundSurplusFund = required(root, R.id.refundSurplusFund);
        refundTime = required(root, R.id.refundTime);
        consumeAmount = required(root, R.id.consumeAmount);
        consumeBillType = required(root, R.id.consumeBillType);
        consumeRemark = required(root, R.id.consumeRemark);
        consumeSurplusBalance = required(root, R.id.consumeSurplusBalance);
        consumeSurplusFund = required(root, R.id.consumeSurplusFund);
        consumeTime = required(root, R.id.consumeTime);
        associationTransferAmount = required(root, R.id.associationTransferAmount);
        associationTransferNickName = required(root, R.id.associationTransferNickName);
        associationTransferPhone = required(root, R.id.associationTransferPhone);
        associationTransferRemark = required(root, R.id.associationTransferRemark);
        associationTransferSurplusBalance = required(root, R.id.associationTransferSurplusBalance);
        associationTransferSurplusFund = required(root, R.id.associationTransferSurplusFund);
        associationTransferTime = required(root, R.id.associationTransferTime);
        userTransferAmount = required(root, R.id.userTransferAmount);
        userTransferNickName = required(root, R.id.userTransferNickName);
        userTransferPhone = required(root, R.id.userTransferPhone);
        userTransferRemark = required(root, R.id.userTransferRemark);
        userTransferSurplusBalance = required(root, R.id.userTransferSurplusBalance);
        userTransferSurplusFund = required(root, R.id.userTransferSurplusFund);
        userTransferTime = required(root, R.id.userTransferTime);
        fundConsumeAmount = required(root, R.id.fundConsumeAmount);
        fundConsumeBillType = required(root, R.id.fundConsumeBillType);
        fundConsumeRemark = required(root, R.id.fundConsumeRemark);
        fundConsumeSurplusBalance = required(root, R.id.fundConsumeSurplusBalance);
        fundConsumeSurplusFund = required(root, R.id.fundConsumeSurplusFund);
        fundConsumeTime = required(root, R.id.fundConsumeTime);
        returnAmount = required(root, R.id.returnAmount);
        returnBillType = required(root, R.id.returnBillType);
        returnPayType = required(root, R.id.returnPayType);
        returnRemark = required(root, R.id.returnRemark);
        returnSurplusBalance = required(root, R.id.returnSurplusBalance);
        returnSurplusFund = required(root, R.id.returnSurplusFund);
        returnTime = required(root, R.id.returnTime);
    }

    /** The view under id; a layout lacking it fails here with the id's name. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ActivityBalanceConsumptionDetailsBinding bind(View rootView) {
        return new ActivityBalanceConsumptionDetailsBinding((AutoLinearLayout) rootView);
    }

    public static ActivityBalanceConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_balance_consumption_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBalanceConsumptionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

/*
 * Fills a grouped balance-history list. Each group shows its header text, then one row per child
 * entry, then an empty footer. onBindChildViewHolder reads the child's change type and picks the
 * row's icon, label, signed amount, amount color, remark and time from it, so a new type needs a
 * new case there. setGroups swaps the backing list and calls the base class's notifyDataChanged;
 * the count methods read the same groups field.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rennero.xlyk.R;
import com.rennero.xlyk.app.my.bean.ChildBalancesContentEntity;
import com.rennero.xlyk.app.my.bean.GroupBalancesTitleEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.adapter.base.GroupedRecyclerViewAdapter;
import app.ui.holder.ItemViewHolder;

import app.util.PhoneUtils;
import app.util.TextFallbacks;

public class BalanceAdapter extends GroupedRecyclerViewAdapter {

    /**
     * A null list counts as zero groups in getGroupCount.
     */
    public ArrayList<GroupBalancesTitleEntity> groups;

    public BalanceAdapter(Context context, ArrayList<GroupBalancesTitleEntity> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public void onBindHeaderViewHolder(ItemViewHolder holder, int groupPosition) {
        holder.setText2(R.id.fun_title, groups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition) {
        // Children are cast to ChildBalancesContentEntity, so every child of a group must be that
        // type or binding throws ClassCastException.
        ChildBalancesContentEntity childBalancesContentEntity = (ChildBalancesContentEntity) groups.get(groupPosition).getChildren().get(childPosition);
        // Formats amounts with exactly two decimals and at least one integer digit, e.g. 3 becomes
        // 3.00 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        // Change types are compared as strings; a value other than 1 to 5 matches no case and the
        // row's views are left as they were.
        switch (childBalancesContentEntity.getChangeType()){
            case "1":
                holder.setImage(R.id.headIv, R.drawable.icon_xiaofei_charge);
                holder.setText2(R.id.fun_name, "余额充值");
                holder.setTextColor2(R.id.fun_price, Color.parseColor("#3F9859"));
                // The headline amount is balance change plus fund change, e.g. 100 recharged with
                // 20 granted shows +120.00, while the remark lists the two parts separately.
                holder.setText2(R.id.fun_price, "+"+df.format(childBalancesContentEntity.getBalanceChange()+childBalancesContentEntity.getFundChange()));
                holder.setText2(R.id.fun_remark, "充值:"+df.format(childBalancesContentEntity.getBalanceChange())+"; 赠送消费金:"+df.format(childBalancesContentEntity.getFundChange()));
                holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                break;
            case "2":
                // Type 2 splits on the related bill's first two characters: FK is shown as a
                // refund, anything else as a spend. The bill must be non-null and at least two
                // characters long for substring(0, 2).
                if(childBalancesContentEntity.getRelationBill().substring(0,2).equals("FK")){
                    holder.setImage(R.id.headIv, R.drawable.icon_balance_back);
                    holder.setText2(R.id.fun_name, "余额退款");
                    holder.setTextColor2(R.id.fun_price, Color.parseColor("#FF5D27"));
                    holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                    // Debit rows put a minus sign before the formatted value and use #FF5D27;
                    // credit rows use a plus sign and #3F9859.
                    holder.setText2(R.id.fun_price, "-" + df.format(childBalancesContentEntity.getBalanceChange()));
                    holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                }else{
                    holder.setImage(R.id.headIv, R.drawable.icon_xiaofei_pay);
                    holder.setText2(R.id.fun_name, "余额消费");
                    holder.setText2(R.id.fun_price, "-" + df.format(childBalancesContentEntity.getBalanceChange()));
                    holder.setTextColor2(R.id.fun_price, Color.parseColor("#FF5D27"));
                    holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                    holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                }
                break;
            case "4":
                holder.setImage(R.id.headIv, R.drawable.icon_xiaofei_pay);
                holder.setText2(R.id.fun_name, "消费金消费");
                // Type 4 shows only the fund change, not the balance change.
                holder.setText2(R.id.fun_price, "-" + df.format(childBalancesContentEntity.getFundChange()));
                holder.setTextColor2(R.id.fun_price, Color.parseColor("#FF5D27"));
                holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                break;
            case "3":
                holder.setImage(R.id.headIv, R.drawable.icon_balance_transfer);
                holder.setText2(R.id.fun_name, "余额转移");
                holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                // Transfer type 1 is shown as a debit, any other value as a credit; both branches
                // treat the remark the same way.
                if(childBalancesContentEntity.getTransferType().equals("1")){
                    holder.setTextColor2(R.id.fun_price, Color.parseColor("#FF5D27"));
                    holder.setText2(R.id.fun_price, "-" + df.format(childBalancesContentEntity.getBalanceChange()));
                    // Masking is tried only for remarks longer than 10 characters; shorter or
                    // missing remarks are shown as they are, with null turned into empty text.
                    if(TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark())!="" && childBalancesContentEntity.getRemark().length()>10 ){
                        try{
                            // mdStr runs from the first opening parenthesis to the end; with no
                            // parenthesis indexOf gives -1, substring throws and the catch below
                            // shows the remark unmasked.
                            String mdStr = childBalancesContentEntity.getRemark().substring(childBalancesContentEntity.getRemark().indexOf("("));
                            if(mdStr.indexOf("(")!=-1){
                                // The 11 characters after the parenthesis are taken as the phone
                                // number, e.g. for text(ABCDEFGHIJK) it is ABCDEFGHIJK; fewer than
                                // 11 characters there makes substring throw. replaceAll treats
                                // that text as a regular expression and swaps every match for the
                                // PhoneUtils.maskPhone result.
                                String phone = mdStr.substring(1, 12);
                                holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark().replaceAll(phone,PhoneUtils.maskPhone(phone)));
                            }else{
                                holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark());
                            }
                        }catch(Exception e){
                            holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark());
                        }
                    }else{
                        holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                    }
                }else{
                    holder.setTextColor2(R.id.fun_price, Color.parseColor("#3F9859"));
                    holder.setText2(R.id.fun_price, "+" + df.format(childBalancesContentEntity.getBalanceChange()));
                    // Same masking as in the type 1 branch above.
                    if(TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark())!="" && childBalancesContentEntity.getRemark().length()>10 ){
                        try{
                            String mdStr = childBalancesContentEntity.getRemark().substring(childBalancesContentEntity.getRemark().indexOf("("));
                            if(mdStr.indexOf("(")!=-1){
                                String phone = mdStr.substring(1, 12);
                                holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark().replaceAll(phone,PhoneUtils.maskPhone(phone)));
                            }else{
                                holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark());
                            }
                        }catch(Exception e){
                            holder.setText2(R.id.fun_remark, childBalancesContentEntity.getRemark());
                        }
                    }else{
                        holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                    }
                }
                break;
            case "5":
                holder.setImage(R.id.headIv, R.drawable.icon_xiaofei_back);
                holder.setText2(R.id.fun_name, "余额消费退回");
                // Type 5 is a credit of the balance change.
                holder.setText2(R.id.fun_price, "+" + df.format(childBalancesContentEntity.getBalanceChange()));
                holder.setTextColor2(R.id.fun_price, Color.parseColor("#3F9859"));
                holder.setText2(R.id.fun_time, childBalancesContentEntity.getCreateTime());
                holder.setText2(R.id.fun_remark, TextFallbacks.INSTANCE.emptyIfNull(childBalancesContentEntity.getRemark()));
                break;
        }
    }

    /**
     * hasFooter returns true, so each group inflates item_footer, but nothing is bound into it.
     */
    @Override
    public void onBindFooterViewHolder(ItemViewHolder holder, int groupPosition) {
    }

    /**
     * Replaces the list reference and asks the base adapter to rebuild its positions.
     */
    public void setGroups(ArrayList<GroupBalancesTitleEntity> groups) {
        this.groups = groups;
        notifyDataChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null still gets a header and footer but no rows.
        return groups.get(groupPosition).getChildren() == null ? 0 : groups.get(groupPosition).getChildren().size();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_balances_title;
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_balances_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }
}

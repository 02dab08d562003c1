/*
 * Turns a list of payment-mode entries into reusable list rows and reports row and installment
 * choices to a BankListListener. Each row is bound in getView, which first resets every visibility
 * and then picks a layout variant from the entry's paymodeCd: a link-style row, a bank row titled
 * with the card's last digits, an installment row with a nested grid, or a plain named row.
 * Tapping a row goes through setSelectedPosition, which rewrites the check flag of every entry and
 * redraws the list, then notifies the listener. The selected index is also refreshed while rows
 * are drawn, from each entry's check state.
 */
package app.pay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fuiou.pay.bank.lib.R;
import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.GridViewForScrollView;
import com.fuiou.pay.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends BaseAdapter {

    private Context context;
    private List<AllOrderRes.PaymodeListBean> items;
    /**
     * -1 means no row is known to be selected; it changes only through setSelectedPosition or when
     * getView draws a checked entry.
     */
    private int selectedPosition = -1;

    /**
     * Caches the row's child views in the row's tag so recycled rows skip the findViewById
     * lookups.
     */
    private class BankViewHolder {
        private ImageView logo, checkImg;
        private TextView title, subtitle, discountTv, changeTypeTv, lineTv, lineTv2;
        private LinearLayout changeOtherTypeLl, moreLl, listLl;
        private GridViewForScrollView installGridView;
    }

    private BankListListener listener;

    public interface BankListListener {
        void onBankSelected(AllOrderRes.PaymodeListBean item);

        void onInstallmentSelected(AllInstalRateRes.RateListBean item);
    }

    public BankListAdapter(Context context, BankListListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Inserts the batch at index 0, so it lands ahead of existing entries in its own order;
     * existing entries shift down, and selectedPosition is not shifted with them.
     */
    public void addItems(List<AllOrderRes.PaymodeListBean> items) {
        this.items.addAll(0, items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes for an entry whenever addItems prepends a
        // batch.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fuiou_item_bank, null);
            viewHolder = new BankViewHolder();
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv1);
            viewHolder.subtitle = (TextView) convertView.findViewById(R.id.tv2);
            viewHolder.installGridView = (GridViewForScrollView) convertView.findViewById(R.id.installGridView);
            viewHolder.discountTv = (TextView) convertView.findViewById(R.id.tv3);
            viewHolder.changeOtherTypeLl = (LinearLayout) convertView.findViewById(R.id.changeOtherType);
            viewHolder.moreLl = (LinearLayout) convertView.findViewById(R.id.moreLl);
            viewHolder.listLl = (LinearLayout) convertView.findViewById(R.id.listLl);
            viewHolder.changeTypeTv = (TextView) convertView.findViewById(R.id.descTv);
            viewHolder.lineTv = (TextView) convertView.findViewById(R.id.lineTv);
            viewHolder.lineTv2 = (TextView) convertView.findViewById(R.id.lineTv2);
            viewHolder.checkImg = (ImageView) convertView.findViewById(R.id.checkImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BankViewHolder) convertView.getTag();
        }
        AllOrderRes.PaymodeListBean item = (AllOrderRes.PaymodeListBean) getItem(position);
        // A recycled row may still show another variant, so every view whose visibility varies is
        // put back to the plain-row default before branching.
        viewHolder.changeOtherTypeLl.setVisibility(View.GONE);
        viewHolder.installGridView.setVisibility(View.GONE);
        viewHolder.lineTv2.setVisibility(View.GONE);
        viewHolder.listLl.setVisibility(View.VISIBLE);
        viewHolder.lineTv.setVisibility(View.VISIBLE);
        viewHolder.title.setVisibility(View.VISIBLE);
        // These three codes share one layout, hiding the normal content and its divider, and
        // differ only in the fixed label text.
        if ("OTHTERBANK".equals(item.paymodeCd)) {
            viewHolder.changeOtherTypeLl.setVisibility(View.VISIBLE);
            viewHolder.listLl.setVisibility(View.GONE);
            viewHolder.lineTv.setVisibility(View.GONE);
            viewHolder.changeTypeTv.setText("切换其他银行卡支付");
        } else if ("MOREINSTALL".equals(item.paymodeCd)) {
            viewHolder.changeOtherTypeLl.setVisibility(View.VISIBLE);
            viewHolder.listLl.setVisibility(View.GONE);
            viewHolder.lineTv.setVisibility(View.GONE);
            viewHolder.changeTypeTv.setText("更多分期银行");
        } else if ("MoreEbankPay".equals(item.paymodeCd)) {
            viewHolder.changeOtherTypeLl.setVisibility(View.VISIBLE);
            viewHolder.listLl.setVisibility(View.GONE);
            viewHolder.lineTv.setVisibility(View.GONE);
            viewHolder.changeTypeTv.setText("更多银行");
        } else if ("InstalPay".equals(item.paymodeCd)) {
            setBankTitle(viewHolder.title, item.bankName, item.bankInfo);
            List<AllInstalRateRes.RateListBean> rateList = item.bankInfo.rate_list;
            // The divider below is shown whenever rates exist, but the grid itself only for the
            // checked entry.
            if (rateList != null && rateList.size() > 0) {
                if (item.isCheck()) {
                    viewHolder.installGridView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.installGridView.setVisibility(View.GONE);
                }
                viewHolder.lineTv2.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind and told whether this entry is
                // checked.
                final InstallmentAdapter adapter = new InstallmentAdapter(context, item.isCheck());
                viewHolder.installGridView.setAdapter(adapter);
                adapter.addItems(rateList, new InstallmentAdapter.InstallmentListener() {
                    @Override
                    public void onInstallmentSelected(AllInstalRateRes.RateListBean item) {
                        // This item is the chosen rate, which shadows the row's entry; null rates
                        // are not passed on.
                        if (item != null && listener != null) {
                            listener.onInstallmentSelected(item);
                        }
                    }
                });
            }
        } else if ("AppQuickPay".equals(item.paymodeCd)) {
            setBankTitle(viewHolder.title, item.bankName, item.bankInfo);
        } else if ("EbankPay".equals(item.paymodeCd)) {
            setBankTitle(viewHolder.title, item.bankName, item.bankInfo);
        } else {
            // Any other code is shown by its mode name alone.
            viewHolder.title.setText(item.paymodeNm);
        }
        // Runs after the branches so the last row never shows a bottom divider, whatever variant
        // it is.
        if (position == items.size() - 1) {
            viewHolder.lineTv.setVisibility(View.GONE);
        }
        viewHolder.logo.setVisibility(View.VISIBLE);
        String url = item.paymodeLogo;
        // The three card-based modes show the bank's logo; every other mode, including the
        // link-style rows, uses the mode's own logo.
        if ("AppQuickPay".equals(item.paymodeCd) || "InstalPay".equals(item.paymodeCd)
                || "EbankPay".equals(item.paymodeCd)) {
            url = item.bankLogo;
        }
        ((f_2) com.bumptech.glide.b_2.u(context)
                .v(url)
                .j())
                .K0(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves the request's normal handling in
                    // place; failures are only logged.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target,
                                                boolean isFirstResource) {
                        LogUtils.i("onLoadFailed-e:" + e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .I0(viewHolder.logo);
        if (TextUtils.isEmpty(item.paymodeDesc)) {
            viewHolder.subtitle.setVisibility(View.GONE);
        } else {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(item.paymodeDesc);
        }
        // A null discount becomes an empty string so a recycled row never keeps the previous
        // entry's text.
        viewHolder.discountTv.setText(item.discountsDesc == null ? "" : "" + item.discountsDesc);
        viewHolder.listLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection goes through setSelectedPosition before the listener is told, so the
                // flags are rewritten and the list redrawn even without a listener.
                setSelectedPosition(position);
                if (listener != null) {
                    listener.onBankSelected(item);
                }
            }
        });
        // Because only drawn rows pass through here, selectedPosition follows the last checked
        // entry that was actually displayed.
        if (item.isCheck()) {
            this.selectedPosition = position;
            viewHolder.checkImg.setImageResource(R.drawable.fuiou_icon_bank_select);
        } else {
            viewHolder.checkImg.setImageResource(R.drawable.fuiou_icon_pay_bank_list_choose_false);
        }
        return convertView;
    }

    // Appends the last four digits of the card number to the title, if known.
    private void setBankTitle(TextView tv, String title, AllOrderRes.BankInfo info) {
        // For card number "6222001234" the title "Bank" becomes "Bank(1234)"; a card number of
        // four characters or fewer, such as "123", is appended whole as "(123)".
        if (info != null && !TextUtils.isEmpty(info.card_no)) {
            String fixCardNo = null;
            try {
                fixCardNo = info.card_no;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(fixCardNo)) {
                if (fixCardNo.length() > 4) {
                    title += "(" + fixCardNo.substring(fixCardNo.length() - 4) + ")";
                } else {
                    title += "(" + fixCardNo + ")";
                }
            }
        }
        // If both the bank name and the card suffix are empty, the title view is hidden instead of
        // shown blank.
        if (!TextUtils.isEmpty(title)) {
            tv.setText(title);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Marks exactly one entry with flag "1" and clears the rest, e.g. 2 over four entries flags
     * index 2 and clears 0, 1 and 3; -1 or any out-of-range index clears all.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        for (int i = 0; i < items.size(); i++) {
            if (selectedPosition == i) {
                items.get(i).setCheckFlag("1");
            } else {
                items.get(i).setCheckFlag("");
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

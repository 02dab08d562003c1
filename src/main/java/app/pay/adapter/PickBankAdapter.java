/*
 * Shows payment-mode entries as simple rows with a name, a logo, an optional description and
 * discount text, and opens AddBankActivity when any row is tapped. Rows are recycled through a
 * view holder kept in each row's tag, and getView resets the parts that vary before filling them
 * from the entry. Entries are prepended by addItems, which triggers a redraw.
 */
package app.pay.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PickBankAdapter extends BaseAdapter {

    private Context context;
    private List<AllOrderRes.PaymodeListBean> items;

    /**
     * Holds the row's child views so a recycled row is filled without new lookups.
     */
    private class PickBankViewHolder {
        private ImageView logo;
        private TextView title, subtitle, discountTv, lineTv;
        private LinearLayout listLl;
    }

    public PickBankAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The new batch goes in front of existing entries, keeping its own order.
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
        // Position doubles as the id, so ids shift when entries are prepended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PickBankViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fuiou_item_pick_bank, null);
            viewHolder = new PickBankViewHolder();
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv1);
            viewHolder.subtitle = (TextView) convertView.findViewById(R.id.tv2);
            viewHolder.discountTv = (TextView) convertView.findViewById(R.id.tv3);
            viewHolder.listLl = (LinearLayout) convertView.findViewById(R.id.listLl);
            viewHolder.lineTv = (TextView) convertView.findViewById(R.id.lineTv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PickBankViewHolder) convertView.getTag();
        }
        AllOrderRes.PaymodeListBean item = (AllOrderRes.PaymodeListBean) getItem(position);
        // Restored first because a recycled row may have been the last one, whose divider was
        // hidden.
        viewHolder.listLl.setVisibility(View.VISIBLE);
        viewHolder.lineTv.setVisibility(View.VISIBLE);
        viewHolder.title.setText(item.paymodeNm);
        // Only the final row loses its divider.
        if (position == items.size() - 1) {
            viewHolder.lineTv.setVisibility(View.GONE);
        }
        viewHolder.logo.setVisibility(View.VISIBLE);
        ((f_2) com.bumptech.glide.b_2.u(context)
                .v(item.paymodeLogo)
                .j())
                .K0(new RequestListener<Drawable>() {
                    // Returning false in both callbacks keeps the request's normal handling; a
                    // failure is only logged.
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
        // An empty or null description hides the subtitle rather than leaving a blank line.
        if (TextUtils.isEmpty(item.paymodeDesc)) {
            viewHolder.subtitle.setVisibility(View.GONE);
        } else {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(item.paymodeDesc);
        }
        // The discount text is set when the item has one and cleared otherwise.
        if (!TextUtils.isEmpty(item.discountsDesc)) {
            viewHolder.discountTv.setText("" + item.discountsDesc);
        } else {
            viewHolder.discountTv.setText("");
        }
        // The handler ignores which entry was tapped; every row leads to the same screen.
        viewHolder.listLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddBankActivity();
            }
        });
        return convertView;
    }

    /**
     * Starts the screen from the adapter's own context and passes no data about the entry.
     */
    private void startAddBankActivity() {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Binds one item_car_statistics card. inflate creates the layout detached, optionally adds it to a
 * parent, and lets bind resolve six child views, which are wrapped together with the root. Here
 * each lookup throws its own NullPointerException as soon as its view is absent, so the first
 * missing id in lookup order is the one named. The fields carry no nullness annotations, but any
 * binding returned by bind has all of them set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.rennero.xlyk.R;
import com.zhy.autolayout.AutoLinearLayout;


/**
 * 卡片布局绑定辅助类
 * 用于绑定布局中的视图组件
 */
public final class ItemCarStatisticsBinding {
    public final AutoLinearLayout root;

    /**
     * Bound from the id ll_driver_information even though it is typed as a CardView.
     */
    public final CardView cardView;

    public final TextView tvComName;
    public final TextView tvLicensePlate;
    public final TextView tvNumberOfNotified;

    public final AutoLinearLayout llMoreInfo;
    public final AutoLinearLayout llMultipleNotifications;

    /**
     * The three text arguments map out of declaration order: titleText goes to tvComName,
     * subtitleText to tvLicensePlate and priceText to tvNumberOfNotified. A direct caller must
     * pass them in that sequence, because all three share one type and a swap would still compile.
     */
    public ItemCarStatisticsBinding(AutoLinearLayout root, CardView cardView, AutoLinearLayout layoutA, AutoLinearLayout layoutB,
                            TextView titleText,  TextView subtitleText,
                            TextView priceText) {
        this.root = root;
        this.cardView = cardView;
        this.llMoreInfo = layoutA;
        this.llMultipleNotifications = layoutB;
        this.tvComName = titleText;
        this.tvNumberOfNotified = priceText;
        this.tvLicensePlate = subtitleText;
    }

    public AutoLinearLayout getRoot() {
        return root;
    }

    public static ItemCarStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the card's own root, which bind casts.
        // Calling parent.addView on the next line requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_car_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCarStatisticsBinding bind(View rootView) {
        // 绑定卡片视图
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.ll_driver_information);
        if (cardView == null) {
            // The message embeds the full resource name, such as
            // "<package>:id/ll_driver_information", taken from the root view's Resources.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_driver_information));
        }
        // 绑定A布局
        AutoLinearLayout layoutA = ViewBindings.findChildViewById(rootView, R.id.ll_more_info);
        if (layoutA == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_more_info));
        }
        // 绑定B布局
        AutoLinearLayout layoutB = ViewBindings.findChildViewById(rootView, R.id.ll_multiple_notifications);
        if (layoutB == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_multiple_notifications));
        }
        // 绑定标题文字
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_comName);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_comName));
        }
        // 绑定副标题文字
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_licensePlate);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_licensePlate));
        }
        // 绑定价格文字
        TextView priceText = ViewBindings.findChildViewById(rootView, R.id.tv_number_of_notified);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_number_of_notified));
        }
        // The root is cast only after every child lookup has passed; a root of another type fails
        // here with ClassCastException.
        return new ItemCarStatisticsBinding((AutoLinearLayout) rootView, cardView, layoutA, layoutB,
                titleText, subtitleText, priceText);
    }
}

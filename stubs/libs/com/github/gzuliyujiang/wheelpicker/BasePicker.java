// Part of the stand-in for the AndroidPicker dialogs (com.github.gzuliyujiang.wheelpicker, not
// served by Maven Central): a dialog at the bottom of the screen with a cancel and a confirm
// button above a row of wheels. Confirm hands the wheels' values to the subclass's listener and
// closes the dialog; cancel (or back) cancels it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePicker extends Dialog {
    private boolean built;

    protected BasePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The wheels shown under the buttons. */
    protected abstract View wheels();

    /** Hands the picked value to the listener. */
    protected abstract void onConfirm();

    private int dp(float value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void show() {
        if (!built) {
            built = true;
            setContentView(createContent());
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(getContext());
        top.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", Color.parseColor("#757575"));
        cancel.setOnClickListener(v -> cancel());
        TextView confirm = button("确定", Color.parseColor("#FF6528"));
        confirm.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        top.addView(cancel);
        View space = new View(getContext());
        top.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        top.addView(confirm);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View wheels = wheels();
        if (wheels.getParent() != null) {
            ((ViewGroup) wheels.getParent()).removeView(wheels);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = dp(16);
        root.addView(wheels, lp);
        return root;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }
}

/*
 * Implements SlidingView by animating a view's X and Y scale together over 300 ms, toward 0 to
 * hide and toward 1 to show. State is set to 0 or 1 as soon as the animation starts, not when it
 * ends. setProgress and setSnapState do nothing here.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ScaleHideHelper implements SlidingView {

    /**
     * 1 means shown and 0 means hidden; it starts as shown.
     */
    public int state = 1;
    public View view;

    public ScaleHideHelper(View view) {
        this.view = view;
    }

    @Override
    public void hide() {
        // Starting from the current scaleX lets a hide begin mid-way, for example shrinking from
        // 0.4 if a show was still running.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getScaleX(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float)animation.getAnimatedValue();
                view.setScaleX(currentValue);
                view.setScaleY(currentValue);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        state = 0;
    }

    @Override
    public void show() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getScaleX(), 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float)animation.getAnimatedValue();
                view.setScaleX(currentValue);
                view.setScaleY(currentValue);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        state = 1;
    }

    public static ScaleHideHelper create(View view) {
        return new ScaleHideHelper(view);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(float progress) {

    }

    @Override
    public void setSnapState(int state) {

    }
}

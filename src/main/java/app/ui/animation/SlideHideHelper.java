/*
 * Slides a view vertically out of sight and back, with the direction chosen by an anchor set
 * through setSnapState. With the top anchor, hide moves the view to y = -height and show moves it
 * to y = 0. With the bottom anchor, hide pushes it below its original position and show returns it
 * to originalY. Each animation lasts 300 ms, and state changes as soon as the animation starts.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SlideHideHelper implements SlidingView {

    /**
     * The anchor constants are only compared for equality; any other anchor value makes hide and
     * show do nothing.
     */
    public static int ANCHOR_TOP = 0b11101001;
    public static int ANCHOR_BOTTOM = 0b100100011101;

    public int state = 1;
    public View view;
    public int anchor = ANCHOR_TOP;
    public float originalY = 0;
    public float margins;
    public float progress;

    public SlideHideHelper(View view) {
        this.view = view;
        // Captured once, in the constructor, so later layout changes are not reflected in the
        // position that restorePosition returns to.
        this.originalY = view.getY();
        // The view's layout params must be CoordinatorLayout.LayoutParams or the cast throws; the
        // top and bottom margins are summed so the slide clears both.
        margins = ((CoordinatorLayout.LayoutParams)view.getLayoutParams()).topMargin
                + ((CoordinatorLayout.LayoutParams)view.getLayoutParams()).bottomMargin;
    }

    @Override
    public void hide() {
        if (anchor == ANCHOR_TOP) {
            slideUp();
        } else if (anchor == ANCHOR_BOTTOM) {
            slideDown();
        }
    }

    @Override
    public void show() {
        if (anchor == ANCHOR_TOP) {
            moveToTop();
        } else if (anchor == ANCHOR_BOTTOM) {
            restorePosition();
        }
    }

    public final void slideDown() {
        // Example: originalY 800, height 120 and margins 16 + 16 give a target of 800 + 120 + 32 =
        // 952.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), originalY + view.getHeight() + margins);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float)animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        state = 0;
    }

    public final void slideUp() {
        // A y of minus the height places the view's bottom edge at the parent's top; for example,
        // height 120 gives y = -120.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), -view.getHeight());
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float)animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        state = 0;
    }

    public final void restorePosition() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), originalY);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float)animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        state = 1;
    }

    public final void moveToTop() {
        // Returns the view to y = 0 rather than to originalY, unlike restorePosition.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float)animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        state = 1;
    }

    public static SlideHideHelper create(View view) {
        return new SlideHideHelper(view);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void setSnapState(int snapState) {
        // Accepts any int without checking it against the two anchor constants.
        this.anchor = snapState;
    }
}

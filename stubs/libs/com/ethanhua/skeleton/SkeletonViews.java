// Part of the stand-in for the Skeleton library (com.ethanhua.skeleton, not served by Maven
// Central): builds one placeholder view from a layout, inside a shimmer when asked.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

final class SkeletonViews {
    static final int DEFAULT_COLOR = Color.parseColor("#80E0E0E0");
    static final int DEFAULT_ANGLE = 20;
    static final int DEFAULT_DURATION = 1500;

    private SkeletonViews() {
    }

    /** The load layout, in a running ShimmerLayout when shimmer is on. */
    static View create(ViewGroup parent, int layoutRes, boolean shimmer, int colorRes, int angle,
            int duration) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!shimmer) {
            return inflater.inflate(layoutRes, parent, false);
        }
        final ShimmerLayout shimmerLayout = new ShimmerLayout(parent.getContext());
        shimmerLayout.setShimmerColor(colorRes == 0 ? DEFAULT_COLOR
                : parent.getContext().getResources().getColor(colorRes, parent.getContext().getTheme()));
        shimmerLayout.setShimmerAngle(angle);
        shimmerLayout.setShimmerAnimationDuration(duration);
        View content = inflater.inflate(layoutRes, shimmerLayout, false);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        shimmerLayout.setLayoutParams(lp);
        shimmerLayout.addView(content);
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        return shimmerLayout;
    }
}

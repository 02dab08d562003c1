// Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen (Skeleton, not served by Maven Central):
// show() puts the load layout in the bound view's place in its parent, hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        View view = builder.view;
        if (skeletonView != null && skeletonView.getParent() != null) {
            return;
        }
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (skeletonView == null) {
            skeletonView = SkeletonViews.create(parent, builder.layoutRes, builder.shimmer,
                    builder.color, builder.angle, builder.duration);
        }
        swap(view, skeletonView);
    }

    @Override
    public void hide() {
        if (skeletonView != null && skeletonView.getParent() != null) {
            swap(skeletonView, builder.view);
        }
    }

    /** Puts {@code replacement} where {@code current} is, with its size, place and id. */
    private static void swap(View current, View replacement) {
        ViewGroup parent = (ViewGroup) current.getParent();
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams lp = current.getLayoutParams();
        parent.removeViewAt(index);
        replacement.setId(current.getId());
        parent.addView(replacement, index, lp);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int color;
        private int angle = SkeletonViews.DEFAULT_ANGLE;
        private int duration = SkeletonViews.DEFAULT_DURATION;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** The shimmer colour, a colour resource. */
        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}

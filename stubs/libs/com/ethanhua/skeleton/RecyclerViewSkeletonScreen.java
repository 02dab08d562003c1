// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (Skeleton, not served by Maven
// Central): show() fills the RecyclerView with copies of the load layout, hide() gives it back
// its real adapter.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private final PlaceholderAdapter placeholderAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.builder = builder;
        this.placeholderAdapter = new PlaceholderAdapter(builder);
    }

    @Override
    public void show() {
        if (builder.recyclerView.getAdapter() != placeholderAdapter) {
            // Unlike the library, this stub does not freeze the RecyclerView's layout while the
            // placeholder rows are shown.
            builder.recyclerView.setAdapter(placeholderAdapter);
        }
    }

    @Override
    public void hide() {
        if (builder.recyclerView.getAdapter() == placeholderAdapter) {
            builder.recyclerView.setAdapter(builder.actualAdapter);
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder builder;

        PlaceholderAdapter(Builder builder) {
            this.builder = builder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = SkeletonViews.create(parent, builder.layoutRes, builder.shimmer,
                    builder.color, builder.angle, builder.duration);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return builder.count;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int layoutRes;
        private int count = 10;
        private boolean shimmer = true;
        private int color;
        private int angle = SkeletonViews.DEFAULT_ANGLE;
        private int duration = SkeletonViews.DEFAULT_DURATION;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.actualAdapter = recyclerView.getAdapter();
        }

        /** The adapter that hide() puts back. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        /** The layout of one placeholder row. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** How many placeholder rows to show. */
        public Builder count(int count) {
            this.count = count;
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

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}

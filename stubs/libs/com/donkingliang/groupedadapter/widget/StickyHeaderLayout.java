// Stand-in for com.donkingliang.groupedadapter.widget.StickyHeaderLayout
// (GroupedRecyclerViewAdapter, not served by Maven Central): a FrameLayout around a grouped
// RecyclerView that keeps the header of the group at the top of the list pinned while the
// group's rows scroll under it, the next header pushing it away. The app's layouts use it only
// as a view type (app.binding.StickyPageBinding, UiStickyBinding, FragmentTransactionRecordsBinding); it
// learns which rows are group headers from an adapter that implements StickyHeaders, and is a
// plain FrameLayout for any other adapter.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayout extends FrameLayout {

    /** Implemented by a grouped adapter: whether the row at this adapter position is a group header. */
    public interface StickyHeaders {
        boolean isHeader(int position);
    }

    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updatePinnedHeader();
                }
            });
            // A new layout may follow changed data: bind the pinned header again.
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                pinnedPosition = RecyclerView.NO_POSITION;
                updatePinnedHeader();
            });
        }
    }

    private void updatePinnedHeader() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof StickyHeaders) || recyclerView.getChildCount() == 0) {
            removePinned();
            return;
        }
        StickyHeaders headers = (StickyHeaders) adapter;
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = first; p >= 0; p--) {
            if (p < adapter.getItemCount() && headers.isHeader(p)) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            removePinned();
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (pinned == null || pinned.getItemViewType() != viewType) {
            removePinned();
            pinned = adapter.createViewHolder(recyclerView, viewType);
            addView(pinned.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (pinnedPosition != headerPosition) {
            pinnedPosition = headerPosition;
            adapter.bindViewHolder(pinned, headerPosition);
        }
        // The next header in view pushes the pinned one up as it reaches it.
        float offset = 0;
        int pinnedHeight = pinned.itemView.getHeight();
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION && headers.isHeader(position)) {
                if (child.getTop() < pinnedHeight) {
                    offset = child.getTop() - pinnedHeight;
                }
                break;
            }
        }
        pinned.itemView.setTranslationY(offset);
    }

    private void removePinned() {
        if (pinned != null) {
            removeView(pinned.itemView);
            pinned = null;
            pinnedPosition = RecyclerView.NO_POSITION;
        }
    }
}

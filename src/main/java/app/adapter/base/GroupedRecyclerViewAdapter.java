/*
 * Flattens groups into one list in which each group takes its header if any, then its children,
 * then its footer if any. Subclasses give the counts and layouts and do the binding.
 * getItemViewType and onBindViewHolder call locate, which walks the groups from the first on every
 * call to turn a list position into a group and an index. Counts are read fresh each time, so
 * after the groups change the subclass must call notifyDataChanged before the list is laid out
 * again.
 */
package app.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ItemViewHolder;

/**
 * A list made of groups: each group shows an optional header, its children, then an optional
 * footer. Subclasses give the counts, the layouts and the binding; this class maps list positions
 * to (group, child) and reports header and child taps.
 * Written after GroupedRecyclerViewAdapter of com.donkingliang.groupedadapter (not served by Maven
 * Central); that library's StickyHeaderLayout has a stand-in under stubs/.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * These three values are the only view types getItemViewType returns. Each is passed on to its
     * own layout getter, so a subclass sees the constant of the kind it is asked for.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;

    /**
     * Used to inflate every row in onCreateViewHolder, instead of the parent's context.
     */
    protected Context context;

    /**
     * Either listener may be null, and a tap with no listener set does nothing.
     */
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, ItemViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, ItemViewHolder holder, int groupPosition, int childPosition);
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract void onBindHeaderViewHolder(ItemViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition);

    public abstract void onBindFooterViewHolder(ItemViewHolder holder, int groupPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    /** The header tap, under the names the screens set it by (the header shows the group's date). */
    public void setOnGroupClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    /**
     * Same field as setOnHeaderClickListener and setOnGroupClickListener, so whichever of the
     * three is called last wins.
     */
    public void setOnDateClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /** Redraws the whole list after the groups changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * For example, a header, 3 children and no footer make a group of 4 positions.
     */
    private int groupSize(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupSize(i);
        }
        return count;
    }

    /** {group, index within the group} of a list position. */
    private int[] locate(int position) {
        // With group sizes 4 and 2, position 5 is not below 0 + 4, so start becomes 4. It is below
        // 4 + 2, which gives {1, 1}. Positions past the last group give {-1, -1}.
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int size = groupSize(i);
            if (position < start + size) {
                return new int[]{i, position - start};
            }
            start += size;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int group = at[0];
        int index = at[1];
        if (hasHeader(group) && index == 0) {
            return TYPE_HEADER;
        }
        // Continuing the example, if group 1 has a header then index 1 gives childIndex 0, a
        // child. Index 0 has already returned as the header.
        int childIndex = index - (hasHeader(group) ? 1 : 0);
        if (childIndex < getChildrenCount(group)) {
            return TYPE_CHILD;
        }
        // Reached only when the index is past the children, which the group size allows only when
        // hasFooter is true.
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_CHILD) {
            layout = getChildLayout(viewType);
        } else {
            layout = getFooterLayout(viewType);
        }
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        int[] at = locate(position);
        final int group = at[0];
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
            // group and child are fixed at bind time. The listener is set again on every bind, so
            // a recycled holder reports its new row.
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder, group);
                }
            });
        } else if (type == TYPE_CHILD) {
            final int child = at[1] - (hasHeader(group) ? 1 : 0);
            onBindChildViewHolder(holder, group, child);
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(this, holder, group, child);
                }
            });
        } else {
            // Footers get no click listener. RecyclerView reuses a holder only for the same view
            // type, so a footer holder never carries a header's or child's listener.
            onBindFooterViewHolder(holder, group);
        }
    }
}

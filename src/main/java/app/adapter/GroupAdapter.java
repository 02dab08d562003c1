/*
 * Fills a grouped list of selectable entries. Each group binds its header text, then one row per
 * child with the child's name and a check mark, then its footer text. The bind and count methods
 * read the same groups field, which setGroups replaces before calling the base class's
 * notifyDataChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.rennero.xlyk.R;
import com.rennero.xlyk.app.my.bean.ChildEntity;
import com.rennero.xlyk.app.my.bean.GroupEntity;

import java.util.ArrayList;

import app.adapter.base.GroupedRecyclerViewAdapter;
import app.ui.holder.ItemViewHolder;

public class GroupAdapter extends GroupedRecyclerViewAdapter {

    public ArrayList<GroupEntity> groups;

    public GroupAdapter(Context context, ArrayList<GroupEntity> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public void onBindHeaderViewHolder(ItemViewHolder holder, int groupPosition) {
        holder.setText2(R.id.header_tv, groups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, int groupPosition, int childPosition) {
        holder.setText2(R.id.tv_service, groups.get(groupPosition).getChildren().get(childPosition).getName());
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before; GONE also removes the check mark's space.
        if(groups.get(groupPosition).getChildren().get(childPosition).getCheck()){
            holder.itemView.findViewById(R.id.tv_check).setVisibility(View.VISIBLE);
        }else{
            holder.itemView.findViewById(R.id.tv_check).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindFooterViewHolder(ItemViewHolder holder, int groupPosition) {
        holder.setText2(R.id.footer_tv,groups.get(groupPosition).getFooter());
    }

    public void setGroups(ArrayList<GroupEntity> groups) {
        this.groups = groups;
        notifyDataChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as zero rows, so the group still shows its header and
        // footer.
        ArrayList<ChildEntity> entitys = groups.get(groupPosition).getChildren();
        return entitys == null ? 0 : entitys.size();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group;
    }


    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_child;
    }
    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }
}

/*
 * Feeds an Android expandable list from a list of CardGroup rows and a map from each group's id,
 * as a string, to that group's CardItem children. setData supplies both, plus the Context used to
 * inflate rows and load covers, so it has to run before the list asks for views. Each bind reuses
 * a recycled row through its view holder and fills it from the current data. It then reattaches
 * click handlers that pass the row's positions to the listener interfaces declared at the bottom.
 */
package app.expandable;

import com.rennero.xlyk.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.Map;

import config.ImageUrlConfig;
import transform.RoundedCornersTransform;
import display.DensityUtils;
import app.util.FloatUtil;

public class ExpandableCardAdapter extends BaseExpandableListAdapter {

    /**
     * Group rows in display order; a group position indexes straight into this list.
     */
    public List<CardGroup> groups;
    /**
     * Children keyed by the group's int id as a string, so id 7 looks up key "7"; each group in
     * groups needs an entry here.
     */
    public Map<String, List<CardItem>> childrenMap;
    public PageListener pageListener;
    public ItemListener itemListener;
    public ActionListener actionListener;
    public CardListener cardListener;

    public TagListener tagListener;
    public FooterListener footerListener;
    public MenuListener menuListener;
    /**
     * Set only by setData; used to inflate rows and to scope image loading.
     */
    public Context context;

    public ExpandableCardAdapter() {
    }

    /**
     * Turns the group's id into its map key and indexes that list, so child positions follow the
     * list order stored in childrenMap.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        String group_id = groups.get(groupPosition).getId() + "";
        return childrenMap.get(group_id).get(childPosition);
    }

    /**
     * Uses the item's own id; because hasStableIds returns false, the list does not rely on these
     * ids staying fixed across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        String group_id = groups.get(groupPosition).getId() + "";
        return childrenMap.get(group_id).get(childPosition).getId();
    }

    /**
     * On first use, inflates item_in_group and caches its views in a ChildViewHolder stored as the
     * row's tag; otherwise it takes the holder back from the recycled row. It then sets the name,
     * cover, rating, tags, level and arrow from the current item, so nothing from the previous
     * item stays shown.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.item_in_group, null);
            viewHolder.nameView = convertView.findViewById(R.id.title);
            viewHolder.replyView = convertView.findViewById(R.id.reply);
            viewHolder.coverView = convertView.findViewById(R.id.cover);
            viewHolder.ratingView = convertView.findViewById(R.id.rating);
            viewHolder.tagsView = convertView.findViewById(R.id.tags);
            viewHolder.actionView = convertView.findViewById(R.id.action);
            viewHolder.longActionView = convertView.findViewById(R.id.long_action);
            viewHolder.levelView = convertView.findViewById(R.id.level);
            viewHolder.favoriteIcon = convertView.findViewById(R.id.indicator);
            viewHolder.pageLayout = convertView.findViewById(R.id.expand);
            viewHolder.cardView=convertView.findViewById(R.id.cardview);
            viewHolder.menuLayout = convertView.findViewById(R.id.menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        final CardItem item = (CardItem) getChild(groupPosition, childPosition);


        // Final copy of the holder so the click handlers below can reach its views.
        final ChildViewHolder holder = viewHolder;
        if (item != null) {
            viewHolder.nameView.setText(item.getName());

            try {
                // The cover's tag holds the last requested image path, so a recycled view showing
                // the same path skips reloading. A null path cancels any pending load and shows
                // the error cover.
                if (item.getImageUrl() == null) {
                    Glide.with(context).clear(viewHolder.coverView);
                    viewHolder.coverView.setImageResource(R.drawable.cover_error);
                    viewHolder.coverView.setTag(null);
                } else if (!item.getImageUrl().equals(viewHolder.coverView.getTag())){
                    Glide.with(context)
                            .load(ImageUrlConfig.Companion.getImageBaseUrl()+item.getImageUrl())
                            .placeholder(R.drawable.cover_error)
                            .error(R.drawable.cover_error)
                            .skipMemoryCache(true)
                            .transform(new RoundedCornersTransform(DensityUtils.dp2px(context, 3.0F)))
                            .into(viewHolder.coverView);
                    viewHolder.coverView.setTag(item.getImageUrl());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The summary string is parsed as a float before formatting, so "4.5" becomes 4.5f.
            viewHolder.ratingView.setText(FloatUtil.formatFloat(Float.valueOf(item.getSummary())));

            // Strips double quotes and turns spaces into commas: the tags text "a" "b" is shown as
            // a,b.
            viewHolder.tagsView.setText(item.getTags().replace("\"", "").replace(" ", ","));
            viewHolder.levelView.setText(item.getLevel() + "");
            // The arrow points up for a favorite item and down otherwise.
            if (item.isFavorite()) {
                viewHolder.favoriteIcon.setImageResource(R.drawable.ic_indicator_gray_up);
            } else {
                viewHolder.favoriteIcon.setImageResource(R.drawable.ic_indicator_gray_down);
            }


            //点击事件
            viewHolder.replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handlers are reattached on every bind so a recycled row reports its current
                    // positions. This one looks the item up again from childrenMap at click time
                    // to get its id, while the url comes from the item captured at bind time.
                    CardItem sItem = (CardItem) (childrenMap.get(groups.get(groupPosition).getId() + ""))
                            .get(childPosition);
                    onItemClick(sItem.getId() + "", groupPosition, childPosition, item.getUrl());
                }
            });
            viewHolder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view passed as favicon is the level text, and isHidden carries the
                    // item's favorite flag.
                    cardListener.onCardAction(context, groupPosition, childPosition, holder.levelView, item.isFavorite(), item.getUrl(), item.getTitle());
                }
            });
            viewHolder.longActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same arguments as the short action, plus the item's page count.
                    cardListener.onCardLongAction(context, groupPosition, childPosition, holder.levelView, item.isFavorite(), item.getUrl(), item.getTitle(),item.getPages());
                }
            });

            viewHolder.pageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item's count and the arrow view along with the positions.
                    pageListener.onPageSelected(groupPosition, childPosition, item.getCount(), holder.favoriteIcon);
                }
            });

            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the card view reports the item's author as the tag.
                    tagListener.onTagClick(item.getAuthor());
                }
            });
            viewHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuListener.onMenuAction(item.getTags(),item.getAuthor(),item.getUrl());
                }
            });

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String group_id = groups.get(groupPosition).getId() + "";
        return childrenMap.get(group_id).size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Gives zero groups before setData has supplied a list, so an adapter attached early shows an
     * empty list.
     */
    @Override
    public int getGroupCount() {
        try {

            return groups == null ? 0 : groups.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).getId();
    }

    /**
     * Binds a group header the same way, with a GroupViewHolder kept as the row's tag. The arrow
     * reflects the group's expanded flag, which this adapter itself never changes. Tapping the
     * header hands that flag and the arrow view to onPageToggle.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.item_group, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.group_title);
            viewHolder.expandLayout = (AutoLinearLayout) convertView.findViewById(R.id.expand);
            viewHolder.indicator = (ImageView) convertView.findViewById(R.id.indicator);
            viewHolder.footerLayout = (AutoLinearLayout) convertView.findViewById(R.id.footer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        final CardGroup cardGroup = (CardGroup) getGroup(groupPosition);
        final GroupViewHolder holder=viewHolder;
        if (cardGroup != null) {
            viewHolder.title.setText(cardGroup.getTitle());

            if (cardGroup.isExpanded()) {
                viewHolder.indicator.setImageResource(R.drawable.ic_indicator_gray_up);
            } else {
                viewHolder.indicator.setImageResource(R.drawable.ic_indicator_gray_down);
            }
            //Listener
            viewHolder.expandLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    pageListener.onPageToggle(groupPosition, cardGroup.isExpanded(),holder.indicator);
                }
            });
            viewHolder.footerLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // The footer always reports an empty id.
                    footerListener.onFooterClick("");
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Stores both collections and the context as given, then asks the list to redraw.
     */
    public void setData(Context context, List<CardGroup> groups, Map<String, List<CardItem>> childrenMap) {
        this.groups = groups;
        this.childrenMap = childrenMap;
        this.context = context;
        notifyDataSetChanged();
    }


    /**
     * Children are not selectable as list rows; taps reach the app only through the handlers on
     * views inside each card.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * Forwards the positions and url to itemListener; the id argument goes no further.
     */
    public void onItemClick(String id, int groupPosition, int childPosition, String url) {
        itemListener.onItemReply(groupPosition, childPosition, url);
    }


    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * This and the other listener setters store callbacks that row click handlers call directly,
     * so each must be set before its views can be clicked.
     */
    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setTagListener(TagListener tagListener) {
        this.tagListener = tagListener;
    }

    public void setFooterListener(FooterListener footerListener) {
        this.footerListener = footerListener;
    }

    public void setMenuListener(MenuListener menuListener){
        this.menuListener = menuListener;
    }

    /**
     * onPageToggle gets the group position and its expanded flag; onPageSelected gets the child's
     * positions, count and arrow view.
     */
    public interface PageListener {
        void onPageToggle(int position, boolean isHidden,View icon);
        void onPageSelected(int group_position, int position, int count,View icon);
    }

    public interface TagListener {
        void onTagClick(String  tag);
    }

    public interface FooterListener {
        void onFooterClick(String id);
    }

    public static interface ActionListener {

    }

    public interface ItemListener {
        void onItemReply(int group_position, int position, String url);
    }

    /**
     * Short and long card actions; both receive the level view as favicon and the favorite flag as
     * isHidden.
     */
    public interface CardListener {
        void onCardAction(Context context, int group_position, int position, View favicon, boolean isHidden, String url, String text);

        void onCardLongAction(Context context, int group_position, int position, View favicon, boolean isHidden, String url, String text,int pages);
    }
    public interface MenuListener {
        void onMenuAction(String tags,String author,String url);
    }

    /**
     * Views of one group header, looked up once when its row is inflated.
     */
    public class GroupViewHolder {

        public TextView title;
        public ImageView indicator;
        public AutoLinearLayout expandLayout;
        public AutoLinearLayout footerLayout;
    }

    /**
     * Views of one child card, looked up once per inflated row so rebinding skips findViewById.
     */
    public class ChildViewHolder {
        public TextView nameView;
        public TextView replyView;
        public TextView tagsView;
        public TextView actionView;
        public TextView longActionView;
        public TextView ratingView;
        public ImageView coverView;
        public ImageView favoriteIcon;
        public TextView levelView;
        public AutoLinearLayout pageLayout;
        public AutoLinearLayout menuLayout;
        public CardView cardView;
    }
}

/*
 * RecyclerView holder that looks up a row's child views by id once and caches them, so repeated
 * binds of a recycled row skip findViewById. The setters fetch views through getView and return
 * the holder, so calls can be chained.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表通用的ViewHolder，缓存item中的子View
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    // SparseArray也是map的一种，特点比map更有效率，内存浪费更低
    // 是安卓特有的一个类,键只能为int,int的键不会自动装箱
    public SparseArray<View> views;

    public ItemViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 泛型要继承View
     */
    public <T extends View> T getView(int resId) {
        // A miss calls findViewById and caches the result. A null result is cached too, so an id
        // absent from the row is searched again on every call. The cast is unchecked, so asking
        // for the wrong view type fails with ClassCastException where the result is used.
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setImage(int viewId, int resId) {
        ImageView view = (ImageView) getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ItemViewHolder setText2(int viewId, CharSequence text) {
        TextView view = (TextView) getView(viewId);
        view.setText(text);
        return this;
    }

    public ItemViewHolder setTextColor2(int viewId, int textColor) {
        TextView view = (TextView) getView(viewId);
        view.setTextColor(textColor);
        return this;
    }
}

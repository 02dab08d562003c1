/*
 * Shows a list of entries whose image code string picks a fixed label and icon, and passes taps to
 * a registered listener. setData stores the list and context and refreshes the list. Until setData
 * runs, getItemCount reports 0, so no holder is created or bound before the context exists.
 * onCreateViewHolder inflates with that context, and onBindViewHolder loads drawables with it. A
 * tap goes through onItemClick, which looks up the entry's code by position and hands the context,
 * position and code to OnImageClickListener.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean
import com.zhy.autolayout.AutoLinearLayout

class DriverImageAdapter : RecyclerView.Adapter<DriverImageAdapter.DriverViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called. The safe call in onItemClick drops taps
     * while no listener is set.
     */
    private var listener // 列表的点击事件
        : OnImageClickListener? = null
    private lateinit var images // 数据源
            : List<ImgBean>
    private lateinit var context // UI
            : Context

    /**
     * 绑定数据的主要方法
     *
     * @param holder   持有者
     * @param position 位置
     */
    override fun onBindViewHolder(holder: DriverViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The opacity is reset on every bind because codes "7" and "8" make the label transparent.
        // Without this, a reused holder would keep its label hidden when it later shows another
        // code.
        holder.descView!!.alpha = 1.0f
        /*根据图片的字符类型赋值描述和图片*/
        when (images[position].driverImg) {
            "0" -> {
                holder!!.descView.text = "从业资格证"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_cyzgz))
            }

            "1" -> {
                holder!!.descView.text = "营运相片"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_yyxp))
            }

            "2" -> {
                holder!!.descView.text = "报警统计"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_tjbb))
            }

            "3" -> {
                holder!!.descView.text = "司机卡修改"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_sjkxg))
            }

            "4" -> {
                holder!!.descView.text = "司机通讯录"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_sjtxl))
            }

            "5" -> {
                holder!!.descView.text = "ETC申办"
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.etc))
            }

            "6" -> {
                holder!!.descView.text = ""
                holder!!.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_more))
            }

            "7", "8" -> {
                // With alpha 0 the label still takes part in layout and keeps the space of its
                // text, but nothing is visible.
                holder.descView.text = "司机通讯录司"
                holder.descView.alpha = 0.0f
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_more))
            }
        }

        /*条目点击事件*/
        holder.llItem!!.setOnClickListener { v: View ->
            onItemClick(
                position,
                v
            )
        }
    }

    /**
     * 创建 ViewHolder
     *
     * @param parent   视图容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        // 条目布局
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_driver_list, parent, false)
        return DriverViewHolder(view)
    }

    /**
     * 条目点击事件
     *
     * @param position 位置
     * @param holder   视图
     */
    private fun onItemClick(position: Int, holder: View) {
        // Sends the entry's own code string along with the position, so the listener can pick an
        // action without reading the adapter's list. The position is the one captured when the row
        // was last bound.
        listener?.onImageClick(context,position, images[position].driverImg)
    }
    /**
     * 条目数量,用于确定列表的大小
     *
     * @return 数量
     */
    override fun getItemCount(): Int {
        // Reading images before setData throws because the property is lateinit. The catch turns
        // that into an empty list.
        try {
            return images.size
        } catch (e: Exception) {
            return 0
        }
    }
    /**
     * 设置数据
     *
     * @param context 上下文关联
     * @param list    数据源
     */
    fun setData(context: Context, list: List<ImgBean>) {
        // Replaces the whole list and redraws every row. No per-item change is reported.
        images = list
        this.context = context
        notifyDataSetChanged() // 刷新
    }

    /**
     * ViewHolder 持有者
     * ImageView imageView -- 图片
     * TextView descView -- 描述
     * AutoLinearLayout llItem -- 条目布局
     */
    class DriverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once, when the holder is created, and are reused for every
         * position it is bound to.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv_driver_img)
        val descView: TextView = itemView.findViewById(R.id.tv_driver_desc)
        val llItem: AutoLinearLayout = itemView.findViewById(R.id.ll_item_home)

    }

    /**
     * 点击事件回调的接口
     */
    interface OnImageClickListener {
        /**
         * 点击事件回调方法
         *
         * @param context  UI
         * @param position 位置
         * @param driver   图片
         * 
         */
        fun onImageClick(
            context: Context?,
            position: Int,
            driver: String?
        )

    }

    /**
     * 设置 条目的点击事件监听
     *
     * @param listener 设置回调
     */
    fun setOnItemClickListener(listener: OnImageClickListener?) {
        // Passing null removes the callback, so later taps do nothing.
        this.listener = listener
    }
}

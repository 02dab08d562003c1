package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.zhy.autolayout.AutoLinearLayout

class NumberProgressAdapter : RecyclerView.Adapter<NumberProgressAdapter.ProgressViewHolder>() {
    private var listener: OnItemCheckListener? = null // 单选点击事件
    private lateinit var names // 名称数据源
            : List<NameBean>
    private lateinit var nums // 统计数据源
            : List<NumBean>
    /**
     * Set by setData separately from names and nums, so it can exceed the size of either list.
     */
    private var count // 条目数量
            = 0
    private lateinit var context // UI
            : Context

    /**
     * 绑定数据的主要方法
     *
     * @param holder   持有者
     * @param position 位置
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProgressViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A non-numeric piece, or a position past the end of names or nums, throws here. The
        // exception is swallowed and the row is cleared.
        try {
            /*给控件赋值*/
            holder.nameView!!.text = names[position].name
            // Backslashes are dropped and "/" becomes the separator, so "30/150" splits into "30"
            // and "150".
            val nums1=nums[position].num.replace("\\","").replace("/",",")
            val data = ArrayList(
                listOf(
                    *nums1.split(",")
                        .toTypedArray()
                )
            )
            // The first value sets the primary progress. Each later value sets max to itself when
            // above 100, otherwise to 100, and also sets the secondary progress. When there are
            // several later values, the last one wins. "30/150" gives progress 30, max 150,
            // secondary 150.
            for (i in data.indices) {
                if (i == 0) {
                    holder.progress!!.setProgress(data[i].toInt())
                } else {
                    if (data[i].toInt()>100){
                        holder!!.progress.max=data[i].toInt()
                    }else{
                        holder!!.progress.max=100
                    }
                    holder.progress!!.secondaryProgress = data[i].toInt() // 设置次进度
                }
            }
            holder.progress.setProgress(data[0].toInt())
            // Shows the value with "/" kept, for example "30/150".
            holder.countView!!.text = nums[position].num.replace("\\","")

            /*条目点击事件*/
            holder.llItem!!.setOnClickListener { v: View ->
                onItemClick(
                    position,
                    v
                )
            }
        } catch (e: Exception) {
            holder.nameView.text = ""
            holder.countView.text = ""
            holder.progress.progress = 0
            holder.progress.secondaryProgress = 0
            holder.llItem.setOnClickListener(null)
        }
    }

    /**
     * 创建 ViewHolder
     *
     * @param parent   视图容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        // 条目布局
        val view = LayoutInflater.from(context).inflate(R.layout.item_fleet_call, parent, false)
        return ProgressViewHolder(view)
    }

    /**
     * 条目的点击事件
     *
     * @param position 位置
     * @param view     视图
     */
    private fun onItemClick(position: Int, view: View) {
        // isCheck is always true; the adapter keeps no selection state.
        listener?.onItemCheck(position, true)
    }

    /**
     * 条目数量,用于确定列表的大小
     *
     * @return 数量
     */
    override fun getItemCount(): Int {
        try {
            return count
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 设置数据
     *
     * @param context 上下文关联
     * @param names   名称数据源
     * @param nums    统计数据源
     * @param count   条目数量
     */
    fun setData(context: Context, names: List<NameBean>, nums: List<NumBean>, count: Int) {
        // context must be set before any holder is created, because onCreateViewHolder inflates
        // with it. getItemCount stays 0 until then.
        this.context = context
        this.names = names
        this.nums = nums
        this.count = count
        notifyDataSetChanged()
    }

    /**
     * ViewHolder 持有者
     * TextView nameView -- 名称
     * TextView countView -- 统计
     * ProgressBar progress -- 进度条
     * AutoLinearLayout llItem -- 条目布局
     */
    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameView: TextView
        lateinit var countView: TextView
        lateinit var progress: ProgressBar
        lateinit var llItem: AutoLinearLayout

        init {
            nameView = itemView.findViewById(R.id.tv_name)
            countView = itemView.findViewById(R.id.tv_count)
            progress = itemView.findViewById(R.id.progress_bar)
            llItem = itemView.findViewById(R.id.ll_item)
        }
    }

    /**
     * 点击事件回调的接口
     */
    interface OnItemCheckListener {
        /**
         * 点击事件回调方法
         *
         * @param position 位置
         * @param isCheck  选中状态
         */
        fun onItemCheck(position: Int, isCheck: Boolean)
    }

    /**
     * 设置 条目的点击事件监听
     *
     * @param listener 设置回调
     */
    fun setOnItemClickListener(listener: OnItemCheckListener?) {
        this.listener = listener
    }
}

package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean

class AlarmAdapter : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {
    private lateinit var names // 名称数据源
            : List<NameBean>
    private lateinit var nums // 统计数据源
            : List<NumBean>
    private lateinit var context // UI
            : Context

    /**
     * 绑定数据的主要方法
     *
     * @param holder   持有者
     * @param position 位置
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        // An index past the end of nums, or any other exception, is swallowed, leaving the
        // holder's previous text.
        try {
            holder.nameView!!.text = names[position].name // 名称
            holder.numView!!.text = nums[position].num // 统计
        } catch (e: Exception) {
        }
    }

    /**
     * 创建 ViewHolder
     *
     * @param parent   视图容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        // 条目布局
        val view = LayoutInflater.from(context).inflate(R.layout.item_general_alarm, parent, false)
        return AlarmViewHolder(view)
    }

    /**
     * 条目数量,用于确定列表的大小
     *
     * @return 数量
     */
    override fun getItemCount(): Int {
        // Before setData names is unset, so the read throws and falls through to 0.
        try {
            // The row count follows names only. nums is read at the same position, so it needs at
            // least as many entries.
            return names.size
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * 设置数据
     *
     * @param context 上下文关联
     * @param names   名称数据源
     * @param nums    统计数据源
     */
    fun setData(context: Context, names: List<NameBean>, nums: List<NumBean>) {
        // context is set before notifyDataSetChanged, because onCreateViewHolder inflates with it.
        this.context = context
        this.names = names
        this.nums = nums
        notifyDataSetChanged()
    }

    /**
     * ViewHolder 持有者
     * TextView nameView -- 名称
     * TextView numView -- 统计
     */
    class AlarmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameView: TextView
        lateinit var numView: TextView

        init {
            nameView = itemView.findViewById(R.id.tv_name)
            numView = itemView.findViewById(R.id.tv_num)
        }
    }
}

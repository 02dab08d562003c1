/*
 * Shows one row per day-call entry, pairing a name from nameList with a count from numList at the
 * same index and drawing that count both as text and as a progress bar value. setData supplies
 * both lists, the row count and the inflation Context, then redraws all rows. The count, not
 * either list's size, decides how many rows exist. nameList may be shorter, and rows past its end
 * leave the name text unchanged. Taps on a row pass its position to the listener set through
 * setOnItemClickListener.
 */
package app.home.adapter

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

class DayCallAdapter : RecyclerView.Adapter<DayCallAdapter.DayCallViewHolder>() {
    private lateinit var context: Context
    lateinit var nameList: List<NameBean>
    lateinit var numList: List<NumBean>
    /**
     * Row count reported to RecyclerView. It stays 0 until setData, so no row is inflated before
     * context is set.
     */
    private var count: Int = 0
    private var listener: OnDayCallClickListener? = null

    /**
     * count must not exceed numList's size, because binding reads numList[position] with no
     * guard.
     */
    fun setData(context: Context, nameList: List<NameBean>, numList: List<NumBean>, count: Int) {
        this.context = context
        this.nameList = nameList
        this.numList = numList
        this.count = count
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DayCallViewHolder, position: Int) {
        try {
            // The literal characters backslash-slash become commas before splitting, and the
            // second piece is used. For example, "3\/10" becomes ["3","10"], so the row shows 10
            // and the bar is set to 10.
            var numData = numList[position].num.replace("\\/", ",")
            var numDataList: ArrayList<String> = ArrayList<String>(listOf(*numData.split(",").toTypedArray()))
            holder.tv_count.text = numDataList[1]
            holder.progress_bar.progress = numDataList[1].toInt()
        } catch (e: Exception) {// 无法拆分出第二项时直接使用原值
            holder.tv_count.text = numList[position].num
            holder.progress_bar.progress = numList[position].num.toInt()
        }
        // If nameList has no entry at this position, the name is not set.
        try {
            holder.tv_name.text = nameList[position].name
        } catch (e: Exception) {
        }
        // The position captured here is the one at bind time, and it is the value the listener
        // receives.
        holder.ll_layout.setOnClickListener { listener?.onDayCallClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayCallViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_day_call, parent, false)
        return DayCallViewHolder(v)
    }

    fun setOnItemClickListener(listener: OnDayCallClickListener?) {
        this.listener = listener
    }

    /**
     * Returns the count passed to setData, or 0 if setData has not been called.
     */
    override fun getItemCount(): Int {
        return try {
            this.count
        } catch (e: Exception) {
            0
        }
    }

    interface OnDayCallClickListener {
        fun onDayCallClick(position: Int)
    }

    class DayCallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_count: TextView = itemView.findViewById(R.id.tv_count)
        var ll_layout: AutoLinearLayout = itemView.findViewById(R.id.ll_layout)
        var progress_bar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    }

}

/*
 * Shows rows of image tiles from ImgBean items, picking each tile's label and drawable from the
 * item's driverImg code and passing taps to an optional OnItemClickListener. setData has to run
 * before the RecyclerView lays out rows, because it supplies both the list and the Context used
 * for inflating and for fetching drawables. Until then getItemCount reports zero. Binding and
 * click dispatch both read the same driverList by position.
 */
package app.home.adapter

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

class DriverListAdapter : RecyclerView.Adapter<DriverListAdapter.DriverViewHolder>() {

    /**
     * Set only through setData, which keeps the caller's list reference. Binding and clicks
     * therefore see later changes to that list.
     */
    private lateinit var driverList: List<ImgBean>
    private lateinit var context: Context

    private var listener: OnItemClickListener? = null

    /**
     * Receives the Context given to setData, the position captured at bind time and that item's
     * driverImg code.
     */
    interface OnItemClickListener {
        fun onItemClick(context: Context, position: Int, driverImg: String)
    }

    /**
     * Replaces the data and Context together and redraws every row, since no finer change is
     * tracked.
     */
    fun setData(context: Context, homeImgList: List<ImgBean>) {
        this.context = context
        this.driverList = homeImgList
        notifyDataSetChanged()

    }

    class DriverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_driver_img)
        var desc: TextView = itemView.findViewById(R.id.tv_driver_desc)
        var itemLayout: AutoLinearLayout = itemView.findViewById(R.id.ll_item_home)


    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        // Resets visibility first because holders are recycled, and one last bound to code "7" or
        // "8" would otherwise keep a hidden label.
        holder.desc.alpha = 1f
        // Each code from "0" to "8" selects a fixed label string and drawable.
        driverList.get(position).driverImg.let {
            when (it) {
                "0" -> {
                    holder.desc.text = "从业资格证"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_driver))
                }
                "1" -> {
                    holder.desc.text = "营运相片"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_operate))
                }
                "2" -> {
                    holder.desc.text = "报警统计"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_caution_count))
                }
                "3" -> {
                    holder.desc.text = "司机卡修改"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_card_modify))
                }
                "4" -> {
                    holder.desc.text = "司机导航"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_navi))
                }
                "5" -> {
                    holder.desc.text = "ETC申办"
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_ect))
                }
                "6" -> {
                    holder.desc.text = ""
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_add))
                }
                "7", "8" -> {
                    holder.desc.text = "司机通讯录司"
                    holder.desc.alpha = 0f
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.ic_add))
                }
            }
        }


        // The listener is read at click time, so one set after binding still gets the tap.
        holder.itemLayout.setOnClickListener {
            listener?.onItemClick(
                context, position, driverList.get(position).driverImg
            )
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_driver_list, parent, false)
        return DriverViewHolder(view)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        // Reading the lateinit driverList before setData throws, and the catch turns that into an
        // empty adapter.
        try {
            return driverList.size
        } catch (e: Exception) {
            return 0
        }
    }


}

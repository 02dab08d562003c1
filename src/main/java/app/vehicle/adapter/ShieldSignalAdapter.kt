/*
 * Lists vehicles suspected of shielding their signal, showing the plate, checkpoint, number of
 * suspected blockings and pass time. setData replaces the list and redraws it. A tap on a row's
 * more-info area sends the position, id, plate and company name to the listener from setListener.
 * Unlike the risk adapters, binding here has no catch, so an exception from a bean propagates.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSuspectedShieldingBinding
import app.util.TextFallbacks
import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.zhy.autolayout.AutoLinearLayout

class ShieldSignalAdapter : RecyclerView.Adapter<ShieldSignalAdapter.ShieldSignalViewHolder>() {
    private lateinit var shieldSignalList: List<ShieldSignalBean>
    private lateinit var context: Context
    private var listener: ShieldSignalListener? = null

    class ShieldSignalViewHolder(binding: ItemSuspectedShieldingBinding) : RecyclerView.ViewHolder(binding.root) {
        val moreInfo: AutoLinearLayout = binding.llMoreInfo
        val licensePlate: TextView = binding.tvLicensePlate
        val suspectedBlockingTimes: TextView = binding.tvSuspectedBlockingTimes
        val passThroughTime: TextView = binding.tvPassThroughTime
        val throughCheckpoints: TextView = binding.tvThroughCheckpoints
    }

    /**
     * 设置列表数据+刷新适配器
     */
    fun setData(context: Context, shieldSignalList: List<ShieldSignalBean>) {
        this.shieldSignalList = shieldSignalList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShieldSignalViewHolder, position: Int) {
        holder.licensePlate.text = TextFallbacks.emptyIfNull(shieldSignalList[position].plate)
        holder.throughCheckpoints.text =
            TextFallbacks.emptyIfNull(shieldSignalList[position].highSpeedBayonet)
        // faultNumber goes through zeroIfNull instead of emptyIfNull before the suffix is added.
        holder.suspectedBlockingTimes.text =
            TextFallbacks.zeroIfNull(shieldSignalList[position].faultNumber) + "次"
        holder.passThroughTime.text =
            TextFallbacks.emptyIfNull(shieldSignalList[position].passTime)
        // The listener is looked up when the row is tapped, and with none set the tap is ignored.
        holder.moreInfo.setOnClickListener {
            if (listener != null) {
                // These values use toString instead of the fallbacks used for display. If the bean
                // allows a null field, it reaches the listener as the text "null" while the row
                // shows the fallback.
                listener!!.onShieldSignalClick(
                    context, position, shieldSignalList[position].id.toString(),
                    shieldSignalList[position].plate.toString(),
                    shieldSignalList[position].companyName.toString()
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            // Zero rows until setData initialises the list.
            shieldSignalList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShieldSignalViewHolder {
        val binding: ItemSuspectedShieldingBinding =
            ItemSuspectedShieldingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShieldSignalViewHolder(binding)
    }

    /**
     * 事件接口，更多详情。
     */
    interface ShieldSignalListener {
        fun onShieldSignalClick(
            context: Context,
            position: Int,
            id: String,
            plateNumber: String,
            companyName: String
        )
    }

    /**
     * 点击列表事件初始化。
     */
    fun setListener(listener: ShieldSignalListener?) {
        this.listener = listener
    }
}

/*
 * Fills rows of a route list from MonitoringRouteBean items through view binding. Each row shows
 * plate, start time, mileage with a KM suffix and count, with alternating row backgrounds. setData
 * replaces the list and redraws everything, and until it is called getItemCount returns zero.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MonitoringRouteBean

import app.binding.ItemMonitoringRouteBinding

class MonitorRouteAdapter : RecyclerView.Adapter<MonitorRouteAdapter.MonitorViewHolder>() {

    private lateinit var routes: List<MonitoringRouteBean>
    private lateinit var context: Context

    /**
     * Stores the list reference and context, then redraws all rows. Inflation uses parent.context
     * rather than the stored context.
     */
    fun setData(context: Context, monitoringRouteBean: List<MonitoringRouteBean>) {
        this.routes = monitoringRouteBean
        this.context = context
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MonitorViewHolder, position: Int) {
        holder.plateView.text = routes[position].plate
        holder.timeView.text = routes[position].beginTime
        // The mileage value is turned into text and suffixed, so a value printing as 12.5 shows as
        // "12.5KM".
        holder.mileageView.text = routes[position].thisMileage.toString() + "KM"
        holder.countView.text = routes[position].count

        // Even positions (0, 2, 4…) get navi_bg and odd ones get line_bg, giving striped rows.
        // Both branches set a color, so a recycled holder always gets the stripe for its new
        // position.
        if (position % 2 == 0) {
            holder.bgLayout.setBackgroundResource(R.color.navi_bg)
        } else {
            holder.bgLayout.setBackgroundResource(R.color.line_bg)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonitorViewHolder {
        return MonitorViewHolder(
            ItemMonitoringRouteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        // Reading the lateinit routes before setData throws, and the catch reports zero rows
        // instead.
        try {
            return routes.size
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Copies the binding's views into fields once per holder, so onBindViewHolder reads them
     * directly.
     */
    class MonitorViewHolder(binding: ItemMonitoringRouteBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var plateView: TextView
        lateinit var timeView: TextView
        lateinit var mileageView: TextView
        lateinit var countView: TextView
        lateinit var bgLayout: LinearLayout

        init {
            plateView = binding.tvPlateNumber
            timeView = binding.tvTime
            mileageView = binding.tvMileage
            countView = binding.tvCount
            bgLayout = binding.llBg

        }
    }


}

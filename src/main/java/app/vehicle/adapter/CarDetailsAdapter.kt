/*
 * Shows a list of CarDetailsBean rows in a RecyclerView, each row filling three text views from
 * one bean. The caller hands over the list and a Context through setData, which replaces both and
 * redraws every row; until then getItemCount reports zero, so no row is bound.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCarDetailsBinding
import app.util.TextFallbacks
import com.rennero.xlyk.app.vehicle.bean.CarDetailsBean

class CarDetailsAdapter : RecyclerView.Adapter<CarDetailsAdapter.CarDetailsViewHolder>() {
    lateinit var carDetailsList: List<CarDetailsBean>
    lateinit var context: Context

    /**
     * The views are default constructor arguments taken from the binding, so onCreateViewHolder
     * passes only the binding and the holder keeps direct references for use on every bind.
     */
    class CarDetailsViewHolder(
        binding: ItemCarDetailsBinding,
        val reportIssuesView: TextView = binding.subtitleText,
        val departmentView: TextView = binding.titleText,
        val timeView: TextView = binding.valueText
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(context: Context, carDetailsList: List<CarDetailsBean>) {
        this.carDetailsList = carDetailsList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarDetailsViewHolder {
        val binding = ItemCarDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarDetailsViewHolder, position: Int) {
        holder.reportIssuesView.text = carDetailsList[position].reportIssues
        // Department and time go through TextFallbacks.emptyIfNull, while reportIssues above is
        // assigned as it stands.
        holder.departmentView.text = TextFallbacks.emptyIfNull(carDetailsList[position].department)
        holder.timeView.text = TextFallbacks.emptyIfNull(carDetailsList[position].time)
    }

    override fun getItemCount(): Int {
        // The list stays unset until setData is called
        try {
            return carDetailsList.size
        } catch (e: Exception) {
            return 0
        }
    }
}

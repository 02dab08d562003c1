/*
 * Shows each InstallationBean as a RecyclerView row with its license, license code, vehicle type
 * name and cost. setData replaces the Context and the list together, then redraws every row.
 * onCreateViewHolder inflates rows with that stored Context, and getItemCount reports zero until
 * the first setData, so no row is created or bound before both fields exist.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FloatUtil
import app.util.LabelHolder
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.InstallationBean

class InstallationAdapter : RecyclerView.Adapter<InstallationAdapter.InstallationViewHolder>() {

    lateinit var installationList: List<InstallationBean>
    /**
     * Set only by setData and read by onCreateViewHolder, which runs only after getItemCount
     * reports rows.
     */
    lateinit var context: Context

    fun setData(context: Context, installationList: List<InstallationBean>) {
        this.context = context
        this.installationList = installationList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InstallationViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvLicense.text = TextFallbacks.emptyIfNull(installationList[position]?.license)
        holder.tvLicenseCode.text = TextFallbacks.emptyIfNull(installationList[position]?.licenseCode)
        // The type is shown as a name looked up by LabelHolder, not as the raw licenseType value.
        holder.tvLicenseType.text = LabelHolder.vehicleTypeName(installationList[position]?.licenseType)
        // cost is converted to Float and passed through FloatUtil.formatFloat, then the currency
        // sign is put in front.
        holder.tvCost.text = "￥${FloatUtil.formatFloat(installationList[position].cost.toFloat())}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallationViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.adapter_installation_add_bottom_layout, parent, false)
        return InstallationViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        // The list is not set until setData is called
        return try {
            // Reading the lateinit list before it is assigned throws, and the catch turns that
            // into zero rows.
            installationList.size
        } catch (e: Exception) {
            0
        }
    }

    class InstallationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLicense: TextView = itemView.findViewById<TextView>(R.id.tv_license)
        var tvLicenseCode: TextView = itemView.findViewById<TextView>(R.id.tv_licenseCode)
        var tvLicenseType: TextView = itemView.findViewById<TextView>(R.id.tv_licenseType)
        var tvCost: TextView = itemView.findViewById<TextView>(R.id.tv_cost)
    }
}

/*
 * Renders vehicle audit applications, one row per VehicleAuditDetailsBean, styling each row by its
 * applyState and loading its two document images from a base URL plus the bean's stored path.
 * setVehicleAuditList supplies the list and the context used by the click path, then rebinds
 * everything. Taps on either image go through a private handler to OnAuditPicClickListener with
 * the raw stored path rather than the full URL, so the listener builds its own address if it needs
 * one.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCarAuditDetailsBinding
import config.ImageUrlConfig
import app.util.GlideLoader
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean

class VehicleAuditAdapter : RecyclerView.Adapter<VehicleAuditAdapter.AuditViewHolder>() {
    private var listener: OnAuditPicClickListener? = null
    private lateinit var vehicleAuditDetailsList: List<VehicleAuditDetailsBean>
    private lateinit var context: Context

    fun setVehicleAuditList(context: Context, vehicleAuditDetailsList: List<VehicleAuditDetailsBean>) {
        this.vehicleAuditDetailsList = vehicleAuditDetailsList
        this.context = context
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: AuditViewHolder, position: Int) {
        //设置分割线颜色
        if (position == 0) {
            holder.longDividerView.setBackgroundResource(R.color.color_D9D9D9)
            holder.shortDividerView.setBackgroundResource(R.color.color_D9D9D9)
        } else {
            holder.longDividerView.setBackgroundResource(R.color.color_F4F4F4)
            holder.shortDividerView.setBackgroundResource(R.color.color_F4F4F4)
        }

        //只有一项时显示背景图片
        if (vehicleAuditDetailsList.size == 1) {
            holder.longBgImage.visibility = View.VISIBLE
            holder.shortBgImage.visibility = View.VISIBLE
        } else {
            holder.longBgImage.visibility = View.GONE
            holder.shortBgImage.visibility = View.GONE
        }

        holder.applicantView.text = "申请人：" + TextFallbacks.emptyIfNull(vehicleAuditDetailsList[position]?.applicant)
        holder.timeView.text = TextFallbacks.emptyIfNull(vehicleAuditDetailsList[position]?.applyTime)
        // States "1" and "4" show the short layout and hide the reason row; state "3" shows the
        // long layout and the reason row. Each branch sets its own background drawable and one
        // text color on applicant, time and status. Any other value, including null, matches no
        // branch and leaves these views as last set on this holder.
        when (vehicleAuditDetailsList[position]?.applyState) {
            "1" -> {
                holder.auditStatusView.text = "待审核"
                holder.bgCarLayout.setBackgroundResource(R.drawable.corner_162)
                holder.reasonLayout.visibility = View.GONE
                holder.applicantView.setTextColor(Color.parseColor("#894D31"))
                holder.timeView.setTextColor(Color.parseColor("#894D31"))
                holder.auditStatusView.setTextColor(Color.parseColor("#894D31"))
                holder.longLayout.visibility = View.GONE
                holder.shortLayout.visibility = View.VISIBLE
            }

            "3" -> {
                holder.auditStatusView.text = "未通过"
                holder.bgCarLayout.setBackgroundResource(R.drawable.corner_157)
                holder.reasonLayout.visibility = View.VISIBLE
                holder.applicantView.setTextColor(Color.parseColor("#86230D"))
                holder.timeView.setTextColor(Color.parseColor("#86230D"))
                holder.auditStatusView.setTextColor(Color.parseColor("#86230D"))
                holder.longLayout.visibility = View.VISIBLE
                holder.shortLayout.visibility = View.GONE
            }

            "4" -> {
                holder.auditStatusView.text = "已取消"
                holder.bgCarLayout.setBackgroundResource(R.drawable.corner_151)
                holder.reasonLayout.visibility = View.GONE
                holder.applicantView.setTextColor(Color.parseColor("#707070"))
                holder.timeView.setTextColor(Color.parseColor("#707070"))
                holder.auditStatusView.setTextColor(Color.parseColor("#707070"))
                holder.longLayout.visibility = View.GONE
                holder.shortLayout.visibility = View.VISIBLE
            }
        }

        // Joins driver and mobile in one pattern, e.g. carDriver "A" and carDriverMobile "123"
        // give "A (123)"; a null part is replaced by whatever emptyIfNull returns, inside the same
        // brackets.
        holder.userNameView.text = TextFallbacks.emptyIfNull(vehicleAuditDetailsList[position]?.carDriver) + " (" + TextFallbacks.emptyIfNull(vehicleAuditDetailsList[position]?.carDriverMobile) + ')'
        holder.notesView.text = TextFallbacks.dashIfNull(vehicleAuditDetailsList[position]?.remark)
        // The image address is the configured base URL immediately followed by the bean's stored
        // path, with no separator added, so the stored path must fit directly after the base.
        GlideLoader.loadAvatar(ImageUrlConfig.baseUrl() + vehicleAuditDetailsList[position].drivingLicensePic, holder.drivingLicenseImage)
        GlideLoader.loadAvatar(ImageUrlConfig.baseUrl() + vehicleAuditDetailsList[position].registrationPic, holder.vehicleImage)
        holder.reasonView.text = TextFallbacks.emptyIfNull(vehicleAuditDetailsList[position]?.reason)

        // 图片点击
        holder.drivingLicenseImage.setOnClickListener { v: View ->
            handleDrivingLicenseClick(
                position, v
            )
        }
        holder.vehicleImage.setOnClickListener { v: View ->
            handleRegistrationPicClick(
                position, v
            )
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AuditViewHolder {
        val binding = ItemCarAuditDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuditViewHolder(binding)
    }


    private fun handleDrivingLicenseClick(position: Int, v: View) {
        // Taps are ignored while no listener is registered.
        if (listener == null) return
        listener!!.onDrivingLicensePicClick(
            context, position, vehicleAuditDetailsList[position].drivingLicensePic.toString()
        )
    }


    private fun handleRegistrationPicClick(position: Int, v: View) {
        if (listener == null) return
        listener!!.onRegistrationPicClick(
            context, position, vehicleAuditDetailsList[position].registrationPic.toString()
        )
    }


    override fun getItemCount(): Int {
        // Yields 0 before setVehicleAuditList has run, because reading the uninitialized lateinit
        // list throws.
        return try {
            vehicleAuditDetailsList.size
        } catch (e: Exception) {
            0
        }
    }


    fun setOnItemClickListener(listener: OnAuditPicClickListener?) {
        this.listener = listener
    }


    /**
     * Caches every view reference from the binding once, so binding a row does no view lookups.
     */
    class AuditViewHolder(binding: ItemCarAuditDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        val applicantView: TextView = binding.tvApplicant
        val timeView: TextView = binding.tvTime
        val auditStatusView: TextView = binding.tvAuditStatus
        val userNameView: TextView = binding.tvUserName
        val notesView: TextView = binding.tvNotes
        val drivingLicenseImage: ImageView = binding.ivDrivingLicense
        val vehicleImage: ImageView = binding.ivVehicleImage
        val reasonView: TextView = binding.tvReason
        val bgCarLayout: LinearLayout = binding.llBgCar
        val reasonLayout: LinearLayout = binding.llReason
        val driverNameView: TextView = binding.tvDriverName
        val longLayout: LinearLayout = binding.llLong
        val shortLayout: LinearLayout = binding.llShort
        val longDividerView: View = binding.vvLong
        val shortDividerView: View = binding.vvShort
        val longBgImage: ImageView = binding.ivLongBg
        val shortBgImage: ImageView = binding.ivShortBg
    }


    /**
     * Each method receives the context given to setVehicleAuditList, the tapped row's position and
     * that image's stored path.
     */
    interface OnAuditPicClickListener {
        fun onRegistrationPicClick(context: Context, position: Int, registrationPic: String)
        fun onDrivingLicensePicClick(context: Context, position: Int, drivingLicensePic: String)
    }
}

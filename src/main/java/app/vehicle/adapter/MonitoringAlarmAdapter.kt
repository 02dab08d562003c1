/*
 * Renders checkpoint alarm records as cards, each with checkpoint details, an abnormal-feedback
 * button and an after-sales progress strip. setData replaces the list and context and redraws
 * everything. onBindViewHolder reads one record and fills its texts, then picks the button and
 * strip styles from the handle-status and order-status codes. Taps go to OnAlarmActionListener:
 * the strip reports the record's linkId, and the button reports its id, installer code and
 * feedback type.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBlockInformationDetailsBinding
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean
import com.zhy.autolayout.AutoLinearLayout

class MonitoringAlarmAdapter : RecyclerView.Adapter<MonitoringAlarmAdapter.AlarmViewHolder>() {
    private lateinit var alarmList: List<BlockInformationDetailsBean>
    /**
     * Context from setData. It is used only when forwarding clicks; inflation takes the parent's
     * context instead.
     */
    private lateinit var context: Context
    private var listener: OnAlarmActionListener? = null

    fun setData(context: Context, monitoringAlarmInfoList: List<BlockInformationDetailsBean>) {
        this.alarmList = monitoringAlarmInfoList
        this.context=context

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        // The checkpoint name is assigned as is, while the other text fields are routed through
        // TextFallbacks.emptyIfNull.
        holder.checkpointView.text=alarmList[position].highSpeedCheckpoint
        holder.typeView.text=TextFallbacks.emptyIfNull(alarmList[position].typeBayonet)
        //"隔多少日数据异常
        holder.daysView.text= TextFallbacks.emptyIfNull(alarmList[position].daysFailure)
        //"所属平台
        holder.platformView.text= TextFallbacks.emptyIfNull(alarmList[position].platformStatus)
        //"所属区域
        holder.regionView.text= TextFallbacks.emptyIfNull(alarmList[position].region)
        //"转运时间
        holder.transitTimeView.text= TextFallbacks.emptyIfNull(alarmList[position].transitTime)

        //"异常类别
        holder.feedbackTypeView.text= TextFallbacks.emptyIfNull(alarmList[position].feedbackType)
        //"异常描述
        holder.feedbackDescView.text= TextFallbacks.emptyIfNull(alarmList[position].feedbackDescription)

        // The handle status decides the feedback button. Codes "0", "1" and "2" grey it out,
        // disable it and show the feedback type and description rows. Any other value leaves it
        // orange and tappable and hides those rows. For example, "1" gives a disabled grey button
        // with both rows shown.
        val handleStatus = TextFallbacks.emptyIfNull(alarmList[position].handleStatus)
        when(handleStatus){
            "0","1","2"->{
                holder.abnormalFeedbackView.setBackgroundResource(R.drawable.app_btn_gray_bg_f6)
                holder.abnormalFeedbackView.isEnabled=false
                // The button is made visible in both branches, so a recycled card always shows it.
                holder.abnormalFeedbackView.visibility= View.VISIBLE
                holder.feedbackDescLayout.visibility=View.VISIBLE
                holder.feedbackTypeLayout.visibility=View.VISIBLE
            }
            else->{
                holder.abnormalFeedbackView.setBackgroundResource(R.drawable.app_btn_orange_bg)
                holder.abnormalFeedbackView.isEnabled=true
                holder.feedbackDescLayout.visibility=View.GONE
                holder.feedbackTypeLayout.visibility=View.GONE
                holder.abnormalFeedbackView.visibility= View.VISIBLE

            }
        }

        // Installer code "2" shows one fixed installer label, and every other value shows the
        // other fixed label.
        if (TextFallbacks.emptyIfNull(alarmList[position].devInstallCompany)=="2"){
            holder.installView.text="其他安装商"
        }else{
            holder.installView.text="示例科技"
        }



        // The order status drives the after-sales strip. Codes "1" to "3" (pending) and "4" to "5"
        // (completed) use the blue style, "6" (cancelled) uses grey, and "7" (failed) uses red.
        // Each branch sets the label, the three text colours, the background and the arrow icon
        // together.
        val orderStatus = TextFallbacks.emptyIfNull(alarmList[position].orderStatus)
        if (orderStatus != null) {
            when(orderStatus){
                "1","2","3"->{
                    holder.afterSalesStateView.text="待处理"
                    holder.nextLayout.setBackgroundColor(Color.parseColor("#E4EEFF"))
                    holder.afterSalesProgressView.setTextColor(Color.parseColor("#3788FF"))
                    holder.afterSalesStateView.setTextColor(Color.parseColor("#3788FF"))
                    holder.afterSalesInfoView.setTextColor(Color.parseColor("#3788FF"))
                    holder.nextLayout.visibility=View.VISIBLE
                    holder.nextIcon.setImageResource(R.mipmap.ic_next_blue)

                }
                "4","5"->{
                    holder.afterSalesStateView.text="已完成"
                    holder.nextLayout.setBackgroundColor(Color.parseColor("#E4EEFF"))
                    holder.afterSalesProgressView.setTextColor(Color.parseColor("#3788FF"))
                    holder.afterSalesStateView.setTextColor(Color.parseColor("#3788FF"))
                    holder.afterSalesInfoView.setTextColor(Color.parseColor("#3788FF"))
                    holder.nextLayout.visibility=View.VISIBLE
                    holder.nextIcon.setImageResource(R.mipmap.ic_next_blue)

                }
                "6"->{
                    holder.afterSalesStateView.text="已取消"
                    holder.nextLayout.setBackgroundColor(Color.parseColor("#dfdfdf"))
                    holder.afterSalesProgressView.setTextColor(Color.parseColor("#3f3f3f"))
                    holder.afterSalesStateView.setTextColor(Color.parseColor("#3f3f3f"))
                    holder.afterSalesInfoView.setTextColor(Color.parseColor("#3f3f3f"))
                    holder.nextLayout.visibility=View.VISIBLE
                    holder.nextIcon.setImageResource(R.mipmap.ic_next_gray)
                }
                "7"->{
                    holder.afterSalesStateView.text="售后失败"
                    holder.nextLayout.setBackgroundColor(Color.parseColor("#fcbcbc"))
                    holder.afterSalesProgressView.setTextColor(Color.parseColor("#FF0A0A"))
                    holder.afterSalesStateView.setTextColor(Color.parseColor("#FF0A0A"))
                    holder.afterSalesInfoView.setTextColor(Color.parseColor("#FF0A0A"))

                    holder.nextLayout.visibility=View.VISIBLE
                    holder.nextIcon.setImageResource(R.mipmap.ic_next_red)
                }
                ""->{
                    // An empty order status hides the strip.
                    holder.nextLayout.visibility=View.GONE
                }
                "0"->{
                    //待支付
                    if (TextFallbacks.emptyIfNull(alarmList[position].feedbackType)=="确认定位异常"){
                        // Status "0" shows the awaiting-payment strip only when the feedback type
                        // equals the exact text "确认定位异常"; any other feedback type hides the strip.
                        holder.afterSalesStateView.text="待支付"
                        holder.nextLayout.visibility=View.VISIBLE
                        holder.nextLayout.setBackgroundColor(Color.parseColor("#E4EEFF"))
                        holder.afterSalesProgressView.setTextColor(Color.parseColor("#3788FF"))
                        holder.afterSalesStateView.setTextColor(Color.parseColor("#3788FF"))
                        holder.afterSalesInfoView.setTextColor(Color.parseColor("#3788FF"))
                        holder.nextIcon.setImageResource(R.mipmap.ic_next_blue)
                        
                    } else {
                        holder.nextLayout.visibility=View.GONE
                    }
                }

            }
        }



        // Both handlers capture the position at bind time but read the record from alarmList when
        // tapped, so they see whatever list setData last stored.
        holder.nextLayout.setOnClickListener {
            listener?.onItemClick(context,position,alarmList[position].linkId.toString())
        }
        holder.abnormalFeedbackView.setOnClickListener {
            // The id, installer code and feedback type are converted with toString, so the
            // receiver always gets strings.
            listener?.onFeedbackSubmit(context,position,alarmList[position].id.toString(),alarmList[position].devInstallCompany.toString(),alarmList[position].feedbackType.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        // Inflates through the view binding with the parent's context, so creating rows does not
        // depend on the context stored by setData.
        val holder = AlarmViewHolder(ItemBlockInformationDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return holder
    }

    override fun getItemCount(): Int {
        // Accessing an uninitialized list throws. Catching it here reports zero rows until setData
        // is called.
        try {
            return  alarmList.size
        } catch (e: java.lang.Exception) {
            return 0
        }
    }

    fun setListener(listener: OnAlarmActionListener) {
        this.listener = listener
    }

    /**
     * Resolves every view from the binding once, at creation, so binding a row only sets values on
     * these references.
     */
    class AlarmViewHolder(binding: ItemBlockInformationDetailsBinding): RecyclerView.ViewHolder(binding.root) {

        val checkpointView: TextView =binding.tvHighSpeedCheckpoint//卡口名称
        val typeView: TextView =binding.tvTypeBayonet//类型
        val installView: TextView =binding.tvInstallEquipment//设备安装


        val daysView: TextView =binding.tvDaysFailure//隔多少日数据异常
        val platformView: TextView =binding.tvPlatformStatus//所属平台
        val regionView: TextView =binding.tvRegion//所属区域
        val transitTimeView: TextView =binding.tvTransitTime//转运时间


        val feedbackTypeView: TextView =binding.tvFeedbackType  //异常类别
        val feedbackDescView: TextView =binding.tvFeedbackDescription         //异常描述

        /**
         * The rows holding the feedback type and description are shown or hidden as a pair,
         * according to the handle status.
         */
        val feedbackTypeLayout: AutoLinearLayout =binding.llFeedbackType
        val feedbackDescLayout: AutoLinearLayout =binding.llFeedbackDescription
        val abnormalFeedbackView: TextView =binding.tvAbnormalFeedback//异常反馈按钮
        /**
         * The tappable after-sales strip; its background, visibility and arrow icon change with
         * the order status.
         */
        val nextLayout: AutoLinearLayout =binding.llNext
        val afterSalesProgressView: TextView =binding.tvAftersalesProgress//售后进度
        val afterSalesStateView: TextView =binding.tvAftersalesState//售后状态
        val afterSalesInfoView: TextView =binding.tvAftersalesInfo//售后说明
        val nextIcon: ImageView =binding.ivNextAfterSales//售后进度箭头icon

    }

    /**
     * Callbacks for the two tappable areas of a card. The context passed is the one given to
     * setData.
     */
    interface OnAlarmActionListener {
        fun onItemClick(context: Context,position:Int,equipmentId:String)
        fun onFeedbackSubmit(context: Context, position: Int,id:String,devInstallCompany:String,feedbackType:String)
    }
}

/*
 * Builds a bottom sheet listing vehicles whose service is about to expire, from a subtitle string
 * and a JSON content string that callers hand over through setMessageTexts before the view is
 * created. onCreateView inflates the binding and runs setupContent. setupContent splits the
 * subtitle into count, title and company labels, fills the adapter from the JSON, and records the
 * year and month of the first entry. getDialogHeight sizes the sheet from the parsed list. onClick
 * either closes through CloseListener or opens the renew screen with the stored year, month and
 * company name before closing.
 */
package app.home.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogMonitoringExpirationBinding
import app.util.DateUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.ScreenUtil
import base.BaseBottomSheet
import com.rennero.xlyk.app.home.adapter.MonitoringExpirationAdapter
import com.rennero.xlyk.app.home.bean.MessageMonitoringExpirationBean
import com.rennero.xlyk.app.home.json.MessageFeeExpirationJson
import com.rennero.xlyk.application.MyApplication
import router.RouterManager
import java.util.StringTokenizer

/**
 * 服务即将到期弹窗
 */
class MonitoringExpirationDialog : BaseBottomSheet() , View.OnClickListener {

    private var closeListener: CloseListener? = null

    private lateinit var binding: DialogMonitoringExpirationBinding

    private var subTitle: String = ""
    private var content: String = ""

    private var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

    private var adapter = MonitoringExpirationAdapter()

    private var expirationList: MutableList<MessageMonitoringExpirationBean> = ArrayList()

    private var year: String = ""
    private var month: String = ""
    /**
     * Nothing in this class reassigns it, so the renew screen receives "0" every time.
     */
    private var expirationFlag: String = "0"
    private var companyName: String = ""

    /**
     * The height depends on the number of parsed rows: one row subtracts three cell heights from
     * the half-screen-based value, two rows use it as is, and three to six rows add two, five or
     * eight cells; zero rows or more than six use the else branch, which is nearly the full screen
     * height. It reads expirationList, so it reflects whatever setupContent last filled.
     */
    override fun getDialogHeight(): Int {
        return when (expirationList.size) {
            1 -> resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(context) * 3
            2 -> resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)
            3 -> resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) + ScreenUtil.getCellHeight(context) * 2
            4 -> resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) + ScreenUtil.getCellHeight(context) * 5
            5, 6 -> resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) + ScreenUtil.getCellHeight(context) * 8
            else -> resources.displayMetrics.heightPixels - ScreenUtil.getThirdCellHeight(context)
        }
    }

    /**
     * Only stores the strings; they take effect when setupContent runs, so this must be called
     * before the view is created.
     */
    fun setMessageTexts(msgSubTitle: String, msgContent: String) {
        subTitle = msgSubTitle
        content = msgContent
    }

    fun setupContent() {

        binding.firstLayout.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)

        binding.recyclerView.layoutManager =  layoutManager
        binding.recyclerView.adapter = adapter

        // Any parsing failure in this block lands in the catch below, which hides secondLayout
        // instead of crashing; for example, a subtitle without 】 makes indexOf return -1 and
        // substring throw.
        if(subTitle != ""){
            try{
                binding.secondLayout.visibility = View.VISIBLE
                var tempSubTitle = subTitle

                //截取msgTitle 统计 、xxx点击
                tempSubTitle = tempSubTitle.replace("点击查看即将到期车辆信息", "", false)
                tempSubTitle = tempSubTitle.replace("，", "", false)

                // Example: 【X】3：text becomes 】3：text here, so the check below finds 】 at index 0
                // and substring(1) leaves 3：text; the first token, 3, goes to countView and text
                // goes to titleView.
                tempSubTitle = tempSubTitle.substring(tempSubTitle.indexOf("】"))

                val indexCount: Int = tempSubTitle.indexOf("】")
                if (indexCount!=-1) {
                    tempSubTitle = tempSubTitle.substring(1,tempSubTitle.length)
                    val st = StringTokenizer(tempSubTitle, "：")

                    binding.countView.text = st.nextToken()
                    binding.titleView.text = tempSubTitle.substring(tempSubTitle.indexOf("：")+1)
                }

                //截取msgTitle 第一个 【xxx】
                if(TextUtils.isEmpty(MmkvStore.instance.getString("companyIds")) ){
                    binding.thirdLayout.visibility = View.GONE
                    binding.subtitleView.text = "【司机/车主】"
                }else{
                    binding.thirdLayout.visibility = View.VISIBLE
                    val st = StringTokenizer(subTitle, "】")
                    binding.subtitleView.text = st.nextToken() + "】"

                    // Drops the surrounding brackets, so 【X】 yields X, which onClick passes on as
                    // companyName.
                    companyName = binding.subtitleView.text.toString().substring(1,binding.subtitleView.text.toString().length-1)
                }
            }catch (e: Exception){
                binding.secondLayout.visibility = View.GONE
                Logger.error("MonitoringExpirationDialog", "字符串截取错误")
            }
        }

        // Clearing first keeps rows from doubling if setupContent runs again for a recreated view.
        expirationList.clear()
        val json = GsonUtil.fromJson2(content, MessageFeeExpirationJson::class.java)
        // A null parse result gives a size of 0, so the loop is skipped and the empty state below
        // is shown.
        for (i in 0 until (json?.size ?: 0)) {
            val message = MessageMonitoringExpirationBean()
            message.licensePlateNumber = json!![i]?.licensePlateNumber.toString()
            message.comboName = json[i]?.comboName.toString()
            message.expirationTime = DateUtils.getDateToString2(json[i].expirationTime, "yyyy-MM-dd")
            expirationList.add(message)
        }

        adapter.submitList(expirationList)

        //无信息显示，有车辆显示
        if(expirationList.size>0){
            binding.fourthLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            // Year and month come only from the first entry; a one-character month gets a leading
            // zero, so 3 becomes 03.
            year = DateUtils.getDateToString2(json!![0].expirationTime, "yyyy")
            month = if(DateUtils.getDateToString2(json[0].expirationTime, "MM").length == 1){
                "0" + DateUtils.getDateToString2(json[0].expirationTime, "MM").toInt()
            }else{
                DateUtils.getDateToString2(json[0].expirationTime, "MM")
            }
        }else{
            // Hiding thirdLayout here overrides the visibility set from companyIds, so an empty
            // list never offers renewal.
            binding.fourthLayout.visibility = View.VISIBLE
            binding.thirdLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }
    override fun onClick(v: View?) {
        when(v){
            binding.firstLayout -> {
                closeListener?.onClose()
            }
            binding.thirdLayout -> {
                // The route request is made before the listener is told to close.
                RouterManager.getInstance().build("/ui/MonitorRenewActivity")
                    .withString("expirationFlag", expirationFlag)
                    .withString("year", year.toString())
                    .withString("month", month.toString())
                    .withString("companyName", companyName)
                    .navigation()

                closeListener?.onClose()
            }
            else -> {}
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding = DialogMonitoringExpirationBinding.inflate(layoutInflater, container, false)

        // Must follow the inflate call, since setupContent uses binding immediately.
        setupContent()

        return binding.root
    }

    interface CloseListener{
        fun onClose()
    }

    fun setCloseListener(closeListener: CloseListener?) {
        this.closeListener = closeListener
    }
}

/*
 * Shows a bottom sheet listing vehicles whose service is about to expire. The list is built from a
 * subtitle and a JSON string handed in through setMessage. onCreateView inflates the binding and
 * calls updateViews, which splits the subtitle into the header texts, decides whether the company
 * link is shown, and parses the JSON into list rows. The row count then drives getDialogHeight,
 * and onClick passes the first row's month and the parsed company name to the renewal details
 * route. setMessage must therefore run before the view is created, and callers learn of closing
 * only through CloseListener.
 */
package app.home.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheet
import app.binding.UiDetailBinding
import app.util.DateUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.ScreenUtil
import com.rennero.xlyk.app.home.adapter.FeeExpirationAdapter
import com.rennero.xlyk.app.home.bean.MessageFeeExpirationBean
import com.rennero.xlyk.app.home.json.MessageFeeExpirationJson
import com.rennero.xlyk.application.MyApplication
import router.RouterManager
import java.util.StringTokenizer

/**
 * 即将到期车辆信息底部弹窗
 */
class AnnualFeeExpirationDialog : BaseBottomSheet(), View.OnClickListener {

    /**
     * 弹窗高度
     */
    override fun getDialogHeight(): Int {
        // Height grows with the number of rows: one row gives the smallest sheet and five and six
        // rows share a size. An empty list, or more than six rows, uses the screen height minus
        // getThirdCellHeight.
        val requiredHeight: Int = resources.displayMetrics.heightPixels
        return when (expirationBeans.size) {
            1 -> requiredHeight - ScreenUtil.getHalfScreenHeight(context) - 3 * ScreenUtil.getCellHeight(context)
            2 -> requiredHeight - ScreenUtil.getHalfScreenHeight(context)
            3 -> requiredHeight - ScreenUtil.getHalfScreenHeight(context) + 2 * ScreenUtil.getCellHeight(context)
            4 -> requiredHeight - ScreenUtil.getHalfScreenHeight(context) + 5 * ScreenUtil.getCellHeight(context)
            5, 6 -> requiredHeight - ScreenUtil.getHalfScreenHeight(context) + 8 * ScreenUtil.getCellHeight(context)
            else -> requiredHeight - ScreenUtil.getThirdCellHeight(context)
        }
    }

    /**
     * 关闭监听
     */
    interface CloseListener {
        /**
         * Invoked when the header is tapped, and again after onClick navigates from the content
         * link.
         */
        fun onClose()
    }

    /**
     * 即将到期车辆信息子标题
     */
    private var subTitle: String = ""

    /**
     * 即将到期车辆信息详情json字符串
     */
    private var content: String = ""

    /**
     * 设置数据
     *
     * @param msgSubTitle 即将到期车辆信息子标题
     * @param msgContent  即将到期车辆信息详情json字符串
     */
    fun setMessage(msgSubTitle: String, msgContent: String) {
        // Only stores the values and redraws nothing, so a call made after the view exists shows
        // no change until updateViews runs again.
        this.subTitle = msgSubTitle
        this.content = msgContent
    }

    /**
     * 列表样式
     */
    private val layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

    /**
     * 列表适配器
     */
    private val adapter = FeeExpirationAdapter()

    /**
     * 车辆到期信息列表
     */
    private var expirationBeans = mutableListOf<MessageFeeExpirationBean>()

    /**
     * 查询即将到期车辆的月份
     */
    private var expirationMonth: String = "2023-08"

    /**
     * 查询即将到期车辆的公司名称
     */
    private var companyName = ""

    /**
     * 弹窗点击监听
     */
    private var closeListener: CloseListener? = null

    /**
     * 布局binding
     */
    private lateinit var binding: UiDetailBinding

    /**
     * 更新视图
     */
    @SuppressLint("SetTextI18n")
    fun updateViews() {
        // Both views route to onClick, which tells them apart by identity.
        binding.header.setOnClickListener(this)
        binding.content.setOnClickListener(this)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        //标题切割
        if (subTitle != "") {
            try {
                binding.toolbar.visibility = View.VISIBLE
                //去掉“点击查看即将到期车辆信息”
                val replace = subTitle.replace("点击查看即将到期车辆信息", "")
                //去掉全角逗号
                val replace2 = replace.replace("，", "")
                // Example: a subtitle of the form 【A】B：C, followed by a full-width comma and the
                // trailing prompt, reduces to 【A】B：C. The cut from 】 gives 】B：C, so priceText
                // shows B and titleText shows C. If 】 is missing, indexOf returns -1, substring
                // throws, and the catch below hides the toolbar.
                val indexOf = replace2.indexOf("】")
                val s = replace2.substring(indexOf)
                //截取】之后的内容，按全角冒号分段显示
                if (s.indexOf("】") != -1) {
                    val subSubTitle = s.substring(1, s.length)
                    val sLast = subSubTitle.indexOf("：")
                    // The first token is the text before the first full-width colon. Without a
                    // colon, sLast is -1, so priceText and titleText both show the whole
                    // remainder.
                    val text: StringTokenizer = StringTokenizer(subSubTitle, "：")
                    binding.priceText.text = text.nextToken()
                    val title: String = subSubTitle.substring(sLast + 1)
                    binding.titleText.text = title
                }
                //companyIds为空时显示司机/车主
                if (MmkvStore.instance.getString("companyIds")
                        .isNullOrEmpty()
                ) {
                    // With no stored company ids, the content link is hidden here, so the
                    // navigation branch of onClick cannot be reached by a tap and companyName
                    // stays empty.
                    binding.content.visibility = View.GONE
                    binding.subtitleText.text = "【司机/车主】"
                } else {
                    binding.content.visibility = View.VISIBLE
                    // Tokenizes the original subtitle up to the first 】, so 【A】B：C yields the
                    // label 【A】. The substring then strips both brackets, leaving companyName A.
                    val subtitle: StringTokenizer = StringTokenizer(subTitle, "】")
                    val ownerKey = subtitle.nextToken()
                    binding.subtitleText.text = "$ownerKey】"
                    companyName =
                        binding.subtitleText.text.toString().substring(1, binding.subtitleText.text.toString().length - 1)
                }
            } catch (e: Exception) {
                // Any parsing exception, including a missing token, leaves the header texts partly
                // set and hides the whole toolbar instead.
                Logger.error("AnnualFeeExpirationDialog", "字符串截取错误")
                binding.toolbar.visibility = View.GONE
            }
        }
        //获取车辆信息列表
        expirationBeans.clear()
        // A null parse result gives zero iterations, so the list ends empty and the empty layout
        // is shown.
        val messageFeeExpirationJsons = GsonUtil.fromJson2(content, MessageFeeExpirationJson::class.java)
        for (i in 0 until (messageFeeExpirationJsons?.size ?: 0)) {
            val messageFeeExpirationBean = MessageFeeExpirationBean()
            // A null field goes through Kotlin's nullable toString and is stored as the text
            // "null".
            messageFeeExpirationBean.licensePlateNumber = messageFeeExpirationJsons?.get(i)?.licensePlateNumber.toString()
            messageFeeExpirationBean.comboName = messageFeeExpirationJsons?.get(i)?.comboName.toString()
            // Expiration times are formatted to the day here for display, and to the month below
            // for the query.
            val formatDate = DateUtils.getDateToString2(messageFeeExpirationJsons!![i].expirationTime, "yyyy-MM-dd")
            messageFeeExpirationBean.expirationTime = formatDate
            expirationBeans.add(messageFeeExpirationBean)
        }
        adapter.submitList(expirationBeans)
        if (expirationBeans.size > 0) {
            //显示列表
            binding.footer.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // The first row's month becomes the month that onClick sends, replacing the field's
            // initial value.
            val formatDate = DateUtils.getDateToString2(messageFeeExpirationJsons!![0].expirationTime, "yyyy-MM")
            expirationMonth = formatDate
        } else {
            //显示空布局
            binding.footer.visibility = View.VISIBLE
            // The content link is hidden on an empty list even when company ids exist.
            binding.content.visibility = View.GONE
            binding.list.visibility = View.GONE
        }
    }

    /**
     * Navigates first and then notifies the listener, so the caller can dismiss after the route
     * starts.
     */
    override fun onClick(v: View?) {
        if (v == binding.header) {
            closeListener?.onClose()
        } else if (v == binding.content) {
            //跳转到续费详情页面
            RouterManager.getInstance().build("/ui/renewalDetailsActivity")
                .withString("monthEndTime", expirationMonth)
                .withString("expireFlag", "1")
                .withString("companyName", companyName)
                .navigation()
            closeListener?.onClose()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Changes the host activity's window to pan mode, not only this sheet.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must precede updateViews, which reads binding; binding is lateinit, so reading it
        // earlier throws.
        binding = UiDetailBinding.inflate(layoutInflater, container, false)
        updateViews()
        return binding.root
    }

    /**
     * 设置弹窗点击监听
     *
     * @param listener 弹窗点击监听
     */
    fun setCloseListener(listener: CloseListener?) {
        closeListener = listener
    }

}

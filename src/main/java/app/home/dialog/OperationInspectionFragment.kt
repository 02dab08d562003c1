/*
 * Shows, as a bottom sheet, the driver card change log for one car, each entry listing a phone and
 * a time. onCreateView inflates the layout and calls initViews. initViews wires the list and its
 * loading overlay, then starts the request at once. So setCarId must be called before the view is
 * created. The callback hides the overlay, rebuilds logs and hands it to the adapter. It shows
 * layoutTwo whenever there is nothing to list, or the request or parsing fails. Tapping layoutOne
 * only notifies the CloseListener, which decides what happens next.
 */
package app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheet
import app.binding.DialogWriteCardRecordBinding
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.util.GsonUtil
import app.util.Logger
import app.util.ScreenUtil
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.UpdateCarLogAdapter
import com.rennero.xlyk.app.home.bean.UpdateCarLogBean
import com.rennero.xlyk.app.home.json.PhoneCarLogJson
import com.rennero.xlyk.app.home.json.UpdateCarLogJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class OperationInspectionFragment : BaseBottomSheet(), View.OnClickListener {
    private lateinit var binding: DialogWriteCardRecordBinding
    private var listener: CloseListener? = null
    /**
     * Sent as the carId query parameter exactly as stored, so it is an empty string if setCarId
     * was not called before the view was created.
     */
    private var carId = ""
    private val layoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    val adapter = UpdateCarLogAdapter()
    /**
     * One list is reused across responses and cleared at the start of every successful response,
     * so it only ever holds rows from the latest reply.
     */
    val logs = mutableListOf<UpdateCarLogBean>()
    var loadingDialog: LoadingDialog? = null
        private set
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogWriteCardRecordBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.layoutOne.setOnClickListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Built before loadCardLog runs, so both callbacks can hide it.
        loadingDialog = LoadingDialogBuilder.attach(binding.recyclerView)
            .adapter(adapter)
            .itemLayout(R.layout.frame_screen_address_list_layout)
            .cancelable(true)
            .padding(20)
            .duration(2000)
            .backgroundRes(R.mipmap.dialog_bk)
            .build()
        loadCardLog()
    }

    private fun loadCardLog() {
        EasyHttp.get("app/vehicle/manager/query/driver/card/changelog")
            .cacheKey("").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("carId", carId).cacheMode(CacheMode.NO_CACHE).execute(
                object : SimpleCallBack<String?>() {
                    override fun onSuccess(t: String?) {
                        logs.clear()
                        loadingDialog?.hide()
                        Logger.log("WriteCardRecordDialog", "查询司机卡修改日志--$t")
                        try {
                            val jsonBean = GsonUtil.fromJson(t, UpdateCarLogJson::class.java)
                            // Only a non-null code equal to 200 counts as success. Any other code,
                            // or an unparseable body that yields null, falls to the empty-state
                            // branch.
                            if (jsonBean?.code != null && jsonBean.code == 200) {
                                for (i in 0 until jsonBean.rows.size) {
                                    val row = jsonBean.rows[i]
                                    // Each row's changeContent is itself a JSON string, parsed a
                                    // second time just to read the phone.
                                    val related =
                                        GsonUtil.fromJson(
                                            row?.changeContent,
                                            PhoneCarLogJson::class.java
                                        )
                                    val logBean = UpdateCarLogBean()
                                    // Kotlin's toString on a null receiver gives the text "null",
                                    // so a missing phone or createTime shows up as that literal
                                    // text rather than failing.
                                    logBean.phone = (related?.phone).toString()
                                    logBean.time = (jsonBean.rows?.get(i)?.createTime).toString()
                                    logs.add(logBean)
                                }
                                // The same mutable list instance is passed on every response.
                                adapter.submitList(logs)
                                // For example, three parsed rows hide layoutTwo, while a 200 reply
                                // with zero rows shows it.
                                if (logs.size > 0) {
                                    binding.layoutTwo.visibility = View.GONE
                                } else {
                                    binding.layoutTwo.visibility = View.VISIBLE
                                }
                            } else {
                                binding.layoutTwo.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            binding.layoutTwo.visibility = View.VISIBLE
                            Logger.log("CheckingInformationActivity", "提交司机卡修改日志JSon解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        Logger.log("WriteCardRecordDialog", e.toString())
                        binding.layoutTwo.visibility = View.VISIBLE
                        loadingDialog?.hide()
                    }
                })
    }

    /**
     * Screen height minus the half-screen helper plus one cell height. If the helpers return 1000
     * and 120 on a 2000-pixel screen, the sheet is 1120 pixels tall.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) + ScreenUtil.getCellHeight(
            context
        )
    }

    fun setCarId(carId: String) {
        this.carId = carId
    }

    /**
     * Only layoutOne is registered, and the sheet does not dismiss itself here.
     */
    override fun onClick(v: View?) {
        if (v == binding.layoutOne) {
            listener?.onClose()
        }
    }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    interface CloseListener {
        fun onClose()
    }
}

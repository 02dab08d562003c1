/*
 * Search entry page that sends a typed or tapped keyword to the search results route and keeps a
 * history of keywords in the LitePal ProductRecord table. Each onResume reloads that history. A
 * worker thread reads all rows and posts them to SearchHandler, which on the main thread rebuilds
 * recordBeans, recordNames and the label view. Submitting a keyword, by the IME search action or
 * by the search text, stores it on another thread so that each keyword keeps a single row. The
 * clear button deletes every record after confirmation and reloads the now empty list.
 */
package com.rennero.xlyk.app.shopping.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivitySearchBinding
import app.util.InputUtil
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ProductRecordBean
import com.rennero.xlyk.app.shopping.db.ProductRecord
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.litepal.LitePal
import toast.ToastUtils
import java.lang.ref.WeakReference

//搜索
@Route(path = "/ui/searchActivity")
class SearchActivity : AppCompatActivity(), View.OnClickListener {
    // 绑定视图
    private lateinit var binding: ActivitySearchBinding

    //搜索记录的实体对象
    private val recordBeans: MutableList<ProductRecordBean> = ArrayList()

    //搜索记录
    val recordNames: ArrayList<String> = ArrayList()

    //记录加载完成后刷新标签
    val handler = SearchHandler(WeakReference(this))



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        StatusBarUtil.applyStatusBar(
            this,
            this.resources.getColor(R.color.theme_color),
            0f,
            false
        )
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            val actionBar: ActionBar? = supportActionBar
            actionBar?.hide()
        }//隐藏标题栏

        initView()
    }

    /**
     * Because this runs on first show and on each return to the front, the labels are rebuilt from
     * the table every time the page comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshRecords()
    }

    /**
     * recordBeans is emptied at once, and the handler replaces it on the main thread with what the
     * worker thread loaded, so a reload does not repeat the labels.
     */
    fun refreshRecords() {
        recordBeans.clear()
        Thread { loadRecords(this@SearchActivity) }.start()
    }

    fun initView() {
        binding.textView.setOnClickListener(this)
        binding.linearLayout2.setOnClickListener(this) //编辑栏里面得清除按钮
        binding.imageView2.setOnClickListener(this)
        binding.linearLayout1.setOnClickListener(this)
        InputUtil.bindClearButton(binding.editText, binding.imageView1)
        // Focusing the field, clearing FLAG_ALT_FOCUSABLE_IM and setting
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE together bring up the keyboard when the page opens.
        binding.editText.requestFocus()
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.editText.setOnEditorActionListener { textView: TextView, i: Int, keyEvent: KeyEvent? ->
            /*搜索商品*/
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(textView.text.toString())) {
                    ToastUtils.show("请输入商品名字")
                } else {
                    ARouter.getInstance()
                        .build("/ui/shoppingSearchActivity")
                        .withString("shoppingSearchName", textView.text.toString()).navigation()
                    saveRecordAsync(textView.text.toString())
                }
            }
            false
        }

        //搜索条目的点击
        binding.labelsView.setOnLabelClickListener { view1: TextView, _: Any?, _: Int ->
            ARouter.getInstance()
                .build("/ui/shoppingSearchActivity")
                .withString("shoppingSearchName",view1.text.toString()).navigation()
        }

    }

    override fun onClick(v: View?) {
        if (v === binding.textView) {
            //搜索按钮
            if (TextUtils.isEmpty(binding.editText.text.toString())) {
                ToastUtils.show("请输入商品名字")
            } else {
                //搜索商品
                ARouter.getInstance().build("/ui/shoppingSearchActivity")
                    .withString("shoppingSearchName",binding.editText.text.toString()).navigation()
                saveRecordAsync(binding.editText.text.toString())
            }
        } else if (v === binding.linearLayout2) {
            //输入框的清除按钮
            binding.editText.text.clear()
        } else if (v === binding.imageView2) {
            //清除历史搜索记录
            val activity = this
            // With cancelable(false) the dialog cannot be dismissed by back or by an outside
            // touch, and only the positive button deletes.
            MaterialDialog.Builder(activity)
                .iconRes(R.drawable.material_dialog_icon)
                .cancelable(false)
                .title("提示")
                .content("删除全部搜索记录？")
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
                .onPositive{ dialog: MaterialDialog, action: DialogAction ->
                    if (recordBeans.size > 0) {
                        // The delete runs only when recordBeans holds entries. While a reload is
                        // pending and recordBeans is still empty, confirming does nothing.
                        // deleteAll runs on the main thread inside this callback.
                        LitePal.deleteAll(
                            ProductRecord::class.java
                        )
                        // The reload after the delete delivers an empty list, which clears the
                        // labels.
                        refreshRecords()
                    }

                }
                .show()
        } else if (v === binding.linearLayout1) {
            //返回按钮
            finish()
        }
    }

    /**
     * Because the handler holds the activity weakly, a message that arrives after the activity has
     * been collected is dropped.
     */
    class SearchHandler(wrActivity: WeakReference<SearchActivity>) :
        Handler(Looper.getMainLooper()) {
        val activityRef: WeakReference<SearchActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: SearchActivity? = activityRef.get()
            if (activity != null) {
                // msg.obj here is the ArrayList built in loadRecords.
                if (msg.what == MSG_LOAD_RECORDS) {
                    activity.recordBeans.clear()
                    @Suppress("UNCHECKED_CAST")
                    activity.recordBeans.addAll(msg.obj as List<ProductRecordBean>)
                    activity.recordNames.clear()
                    // recordNames follows recordBeans in order, so label i matches record i in the
                    // order findAll returned them.
                    for (i in activity.recordBeans.indices) {
                        activity.recordNames.add(activity.recordBeans[i].shoppingName)
                    }
                    activity.binding.labelsView.setLabels(activity.recordNames)
                }
            }
        }
    }

    companion object {
        /**
         * sendToTarget in loadRecords and the check in SearchHandler both rely on this value.
         */
        var MSG_LOAD_RECORDS: Int = 100

        /**
         * Called off the main thread from refreshRecords; reads every ProductRecord row, turns
         * each into a bean, then hands them to the handler. An empty table still sends the message,
         * which clears the labels.
         */
        fun loadRecords(activity: SearchActivity) {
            val allRecords: MutableList<ProductRecord> =
                LitePal.findAll(ProductRecord::class.java)
            val size = allRecords.size
            val loaded = ArrayList<ProductRecordBean>()
            for (i in 0 until size) {
                val bean = ProductRecordBean()
                // A null name becomes an empty string, so that row still yields a label.
                bean.shoppingName=allRecords[i].name ?: ""

                loaded.add(bean)
            }
            // obtainMessage targets the activity's handler, so the list crosses to the main thread
            // before any view is touched.
            activity.handler.obtainMessage(MSG_LOAD_RECORDS, loaded).sendToTarget()
        }
    }

    /**
     * The save runs on a new thread so the LitePal reads and writes stay off the main thread.
     * Nothing waits for it, so a reload started before it ends may not include the new keyword.
     */
    fun saveRecordAsync(txt: String) {
        val activity = this
        Thread { saveRecord(txt, activity) }.start()
    }

    private fun saveRecord(
        txt: String,
        activity: SearchActivity
    ) {
        val allRecords: MutableList<ProductRecord> =
            LitePal.findAll(ProductRecord::class.java)
        val size = allRecords.size
        // Every stored record whose name equals txt is deleted first; the new row is then saved
        // with txt.
        for (i in 0 until size) {
            if (txt == allRecords[i].name) {
                allRecords[i].delete()
            }
        }
        // Example: stored names "a", "b", "a" with txt "a" leave only "b" after the loop, and
        // saving adds one fresh "a" row.
        val productRecord = ProductRecord(txt)
        productRecord.save()
    }


}

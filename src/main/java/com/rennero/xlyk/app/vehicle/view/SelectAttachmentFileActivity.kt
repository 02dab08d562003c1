/*
 * Lets the user pick one office document from shared storage and hands its name, size, path and
 * suffix to other screens as an EventBus UploadEvent. initView wires the adapter and starts a
 * background thread that queries MediaStore. The results reach the main thread as a
 * MSG_FILES_LOADED message to MainHandler, which appends them to selectFileList and refreshes the
 * adapter. Item taps in the adapter leave at most one entry flagged isSelect, and a tap on
 * contentLayout reads that entry, posts the event and closes the screen. The activity stays
 * registered with EventBus from onStart until onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.PdfFileAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.bean.PDFFileInfo
import vehicle.view.EmptyView
import app.binding.RecyclerContentBinding
import event.UploadEvent
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.VehiclePresenter
import app.util.FileSizeFormatter
import app.util.StatusBarUtil

@Route(path = "/ui/SelectAttachmentFileActivity")
class SelectAttachmentFileActivity : BaseMVPAppCompatActivity<VehiclePresenter>(), EmptyView,
    View.OnClickListener {
    lateinit var binding: RecyclerContentBinding
    lateinit var selectedFile: File
    private var waitDialog: WaitDialog? = null

    /**
     * Shared by MainHandler, which appends loaded files, and by the adapter callback and onClick,
     * which set and read the isSelect flags; all three run on the main thread.
     */
    private var selectFileList: MutableList<PDFFileInfo> = ArrayList()

    private var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    var fileAdapter = PdfFileAdapter()

    // 文件名称
    private var fileName = ""

    // 文件大小
    private var fileSize: Long = 0

    // 文件后缀
    private var fileSuffix: String = ""

    // 文件路径
    private var filePath: String = ""

    /**
     * Holds the activity weakly so a pending message does not keep a destroyed activity alive;
     * once the activity has been collected, handleMessage drops the message.
     */
    private val handler = MainHandler(WeakReference(this))

    companion object {
        private var MSG_FILES_LOADED = 100
        private var MSG_SHOW_WAIT = 200
        // Runs on the loader thread: it collects the files there and hands them and the UI update
        // to the main looper through the handler, which adds them to selectFileList.
        private fun loadFiles(activity: SelectAttachmentFileActivity) {
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA // 获取文件路径
            )

            val loaded = ArrayList<PDFFileInfo>()
            // Matches paths ending in one of five extensions, newest added first; '%.doc' does not
            // match 'report.docx', so '.docx' needs its own clause. If the query returns null the
            // apply block is skipped and an empty list is still sent, leaving the screen with no
            // entries.
            activity.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                "(${MediaStore.Files.FileColumns.DATA} LIKE '%.pdf' " +
                        "or ${MediaStore.Files.FileColumns.DATA} LIKE '%.doc' " +
                        "or ${MediaStore.Files.FileColumns.DATA} LIKE '%.xls' " +
                        "or ${MediaStore.Files.FileColumns.DATA} LIKE '%.xlsx' " +
                        "or ${MediaStore.Files.FileColumns.DATA} LIKE '%.docx')",
                null,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )?.apply {
                val dataIndex = getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                while (moveToNext()) {
                    val path = getString(dataIndex)
                    val fileInfo =
                        FileSizeFormatter.getFileInfoFromFile(File(path))
                    loaded.add(fileInfo)
                }
                close()
            }

            activity.handler.obtainMessage(MSG_FILES_LOADED, loaded).sendToTarget()
        }

        fun getWaitWhat() : Int{
            return MSG_SHOW_WAIT
        }

        fun getLoadedWhat() : Int{
            return MSG_FILES_LOADED
        }

    }


    /**
     * Bound to the main looper, so handleMessage can update the adapter and views and show
     * dialogs.
     */
    private class MainHandler(private val wrActivity: WeakReference<SelectAttachmentFileActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null) {
                when (msg.what) {
                    getLoadedWhat() -> {
                        // 文件加载完成，更新UI
                        @Suppress("UNCHECKED_CAST")
                        activity.selectFileList.addAll(msg.obj as List<PDFFileInfo>)
                        activity.fileAdapter.setData(activity,activity.selectFileList)
                    }

                    getWaitWhat() -> {
                        activity.waitDialog = WaitDialog.show("").setCancelable(false)
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when(v){
            binding.toolbar.back -> {
                finish()
            }

            binding.contentLayout ->{
                // If several entries were flagged, the last one wins; if none is, the fields keep
                // their earlier values and the event below is still posted with them.
                for(i in 0 until selectFileList.size){
                   if(selectFileList[i].isSelect){
                       selectedFile = File(selectFileList[i].filePath)
                       fileName = selectFileList[i].fileName
                       fileSize = selectFileList[i].fileSize
                       fileSuffix = selectFileList[i].fileSuffix.toString()
                       filePath = selectFileList[i].filePath.toString()
                    }
                }

                EventBus.getDefault().post(UploadEvent(fileName,fileSize,filePath,fileSuffix))
                finish()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerContentBinding.inflate(
            layoutInflater
        )
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)

        supportActionBar?.hide()

        ARouter.getInstance().inject(this)
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids a second registration when onStart runs again after
        // onStop, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    override fun createPresenter(): VehiclePresenter = VehiclePresenter(this)
    private fun initView() {
        binding.toolbar.title.text = "选择文件"
        binding.toolbar.back.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = fileAdapter
        fileAdapter.setListener(object : PdfFileAdapter.PdfFileListener {

            // Clears every flag, then flags the tapped position, so tapping item 2 after item 0
            // leaves only item 2 selected; position indexes selectFileList because the adapter is
            // given that same list.
            override fun onFileAction(
                context: Context,
                position: Int,
                isFile: Boolean,
                path: String
            ) {
                for(i in 0 until selectFileList.size){
                    selectFileList[i].isSelect = false
                }

                selectFileList[position].isSelect = true

                fileAdapter.setData(context,selectFileList)

            }
        })

        // Started after the adapter is attached, so the loaded message refreshes an adapter that
        // is already on the list.
        startLoadingFiles()
    }


    private fun startLoadingFiles() {
        // 开启一个后台线程，加载文件列表
        val loaderThread = Thread { loadFiles(this) }
        loaderThread.start()
    }

}

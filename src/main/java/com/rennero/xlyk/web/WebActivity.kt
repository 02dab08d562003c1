/*
 * Hosts a web page whose URL and toolbar title arrive as router extras, and lets that page pick
 * images from the gallery or take a photo. onCreate injects the extras, then initViews configures
 * the WebView and loads the URL. When the page asks for files, WebViewChromeClient stores the
 * WebView's callback and openFileChooser starts a chooser under request code 101. In that chooser,
 * camera apps are preset to write to a fresh path kept in cameraImagePath. onActivityResult hands
 * the outcome to handleFileChooserResult, and the callback is cleared after each answer.
 */
package com.rennero.xlyk.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.ActivityWebBinding
import java.io.File
import java.util.ArrayList
import router.RouterManager
import app.util.StatusBarUtil

@Route(path = "/ui/webActivity")
class WebActivity : BaseAppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityWebBinding
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var cameraImagePath: String? = null

    private var uploadMessage: ValueCallback<Uri>? = null

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "title")
    var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        StatusBarUtil.setStatusBarDarkMode(this)
        // Injection must come before initViews, which reads title and webUrl; until then both hold
        // their "" defaults.
        RouterManager.getInstance().inject(this)
        //相关初始化
        initViews()
    }

    /**
     * 初始化
     */
    fun initViews() {
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.toolbar.tvTitle.text = title
        //启用支持javascript
        val settings = binding.webView.settings
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        // File and content access are off, while JavaScript and DOM storage are on for the loaded
        // page.
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "GBK"
        settings.builtInZoomControls = false
        // toString turns a null webUrl, which injection yields when the extra is missing, into the
        // text "null" rather than throwing.
        binding.webView.loadUrl(webUrl.toString())

        binding.webView.webChromeClient = WebChromeClientImpl()

        // Only the last webChromeClient assignment stays in effect, so file chooser requests reach
        // WebViewChromeClient.
        binding.webView.webChromeClient = WebViewChromeClient()

        // WebViewClientImpl loads every followed link inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClientImpl()
    }

    private inner class WebViewChromeClient : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView, callback : ValueCallback<Array<Uri>>, params : FileChooserParams) : Boolean {
            // Returning true means this activity takes over the request and must later call the
            // stored callback with a result or null.
            filePathCallback = callback;
            openFileChooser();
            return true;
        }

    }

    @TargetApi(21)
    private fun handleFileChooserResult(requestCode : Int, resultCode : Int, data : Intent?) {
        if (requestCode == 101 && filePathCallback != null) {
            var results : Array<Uri> = emptyArray<Uri>()
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    // Multiple selections arrive in clipData, and each item's uri fills one slot
                    // of the array.
                    if (clipData != null) {
                        results = Array<Uri>(clipData.itemCount) { Uri.EMPTY }
                        for (i in results.indices) {
                            val item = clipData.getItemAt(i)
                            results[i] = item.uri
                        }
                    }
                    // A single data URI replaces any clipData results, so when both are present
                    // only dataString is delivered.
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(results);
                    }
                    filePathCallback = null;
                } else {
                    // 拍照获得的结果
                    val file = File(cameraImagePath)
                    // A RESULT_OK with no intent is taken as a camera capture: the file at
                    // cameraImagePath is delivered if it exists, otherwise null.
                    var result: Uri? = null
                    if (file.exists()) {
                        result = Uri.fromFile(file)
                    }
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                    }
                    filePathCallback = null
                }
            }
        }
    }

    private fun openFileChooser() {
        val file = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "heart_image")
        if (!file.exists()) {
            file.mkdirs()
        }

        // Example: the "heart_image" folder under public Pictures, then "IMG_" plus the current
        // millis plus ".jpg", so each capture gets a new file name.
        cameraImagePath = file.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"
        val fileUri = File(cameraImagePath)

        val captureIntents: MutableList<Intent> = ArrayList()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        val packageManager = getPackageManager();
        val listCam: List<ResolveInfo> = packageManager.queryIntentActivities(captureIntent, 0);
        // Builds one capture intent per camera app, each targeted at that component and told to
        // write to the same output file.
        for (res in listCam) {
            // 获取包名
            val packageName = res.activityInfo.packageName;
            @SuppressLint("QueryPermissionsNeeded") val intent = Intent(captureIntent);
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name);
            intent.setPackage(packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
            captureIntents.add(intent);
        }

        // 创建文件选择意图
        val iChooser = Intent(Intent.ACTION_GET_CONTENT)
        iChooser.action = Intent.ACTION_PICK;
        iChooser.type = "image/*";

        // 获取文件处理意图
        val chooser = Intent.createChooser(iChooser, "选择");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents.toTypedArray());

        // 调起处理
        startActivityForResult(chooser, 101);
    }


    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 || requestCode == 101) {
            if (requestCode == 101) {
                val result = if (data == null || resultCode != RESULT_OK) null else data.data;
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            // handleFileChooserResult does nothing when the result is not OK, so this block
            // answers the pending callback with null; without it the WebView would keep waiting
            // for a reply.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null);
                    uploadMessage = null;
                } else if (filePathCallback != null) {
                    filePathCallback!!.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the page history first; only when there is no history does the default
            // handling close the activity.
            if (binding.webView.canGoBack()) { //表示按返回键
                binding.webView.goBack() //后退
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回监听
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }

    class WebViewClientImpl : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    class WebChromeClientImpl : WebChromeClient() {

        /**
         * Both overrides are empty, so page titles and load progress are ignored here.
         */
        override fun onReceivedTitle(view: WebView, title: String) {}

        override fun onProgressChanged(view: WebView, progresses: Int) {}
    }

}

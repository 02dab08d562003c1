package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import router.RouterManager

/** Umeng push: pre-initialised at start, registered once the user is in the main screen. */
object PushHelper {

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    private const val CHANNEL = "Umeng"

    @JvmStatic
    fun initAccs(application: Application) {
        UMConfigure.preInit(application, APP_KEY, CHANNEL)
    }

    @JvmStatic
    fun initPush(activity: Activity) {
        UMConfigure.init(activity.applicationContext, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushAgent.getInstance(activity).register(null)
        // A tapped push brings the running main screen forward (or opens it), which shows the vehicles tab for "MESSAGE" = "1".
        PushAgent.getInstance(activity).setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage) {
                MmkvStore.putString("MESSAGE", "1")
                RouterManager.getInstance().build("/ui/main").withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(context)
            }
        })
    }
}

/*
 * Application entry point that, in onCreate, sets up the process-wide libraries in one fixed
 * sequence: dependency injection, dialogs, HTTP, routing, key-value storage, list refresh
 * defaults, toasts, the database, payment, crash reporting, push and map coordinates. The
 * companion object exposes the running instance and the two factories that SmartRefreshLayout
 * calls to build its default header and footer.
 */
package com.rennero.xlyk.application

import android.app.Application
import android.content.Context
import bootstrap.SdkBootstrap
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.fuiou.pay.sdk.FUPaySDK
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.zhouyou.http.EasyHttp
import inject.AppComponentHolder
import module.ModuleSetup
import org.litepal.LitePal
import org.litepal.LitePalApplication
import router.RouterManager
import sdk.SdkSetup
import toast.ToastUtils
import app.util.PushHelper

class MyApplication : LitePalApplication() {
    /**
     * Runs at construction, before onCreate, so the companion's application is already set when
     * any initializer below reads it.
     */
    init {
        application = this
    }


    companion object {

        /**
         * Being lateinit, reading this before the Application object is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application : Application


        /**
         * 下拉刷新
         */
        @JvmStatic
        fun createRefreshHeader(context:Context, refreshLayout: RefreshLayout):
                RefreshHeader {
            return ClassicsHeader(context)
            //指定为经典Header
        }

        /**
         * 上拉加载
         */
        @JvmStatic
        fun createRefreshFooter(
            context: Context, layout: RefreshLayout):
                RefreshFooter {
            //指定为经典Footer
            return ClassicsFooter(
                context
            ).setDrawableSize(
                20f
            )
        }
    }



    override fun onCreate() {
        // Called first so the superclass's own startup work finishes before the initializers below
        // run.
        super.onCreate()
        AppComponentHolder.instance().component().attach(this)

        DialogX.init(this)
        DialogX.cancelableTipDialog = true
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT


        EasyHttp.init(this)
        SdkBootstrap.init()


        RouterManager.init(this)


        //初始化MMKV
        MMKV.initialize(this)
        SdkSetup.init(this)
        SdkSetup.setDebug(false)


        // These creators are stored globally, so each SmartRefreshLayout built afterwards without
        // its own header or footer gets the classic ones from the companion factories.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(
                context, layout
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(
                context, layout
            )
        }


        ToastUtils.init(this)

        //初始化数据库
        LitePal.initialize(this)
        ModuleSetup.init(this)
        //富友支付
        FUPaySDK.initWXApi("YOUR_WX_APP_ID")
        //初始化异常收集sdk
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        //umeng 友盟
        UMConfigure.setLogEnabled(false)
        PushHelper.initAccs(this)
        // Sets BD09LL as the coordinate type the map SDK uses for latitude and longitude values.
        SDKInitializer.setCoordType(CoordType.BD09LL)


    }


}

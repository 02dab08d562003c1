package com.rennero.xlyk.mall

import android.view.View
import android.widget.EditText
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.QualificationCertificateActivity
import com.rennero.xlyk.mall.MallTestSupport.nextScreen
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * F1 applying for a qualification certificate (/ui/qualificationCertificateActivity) as the home
 * menu opens it: the price comes from the backend stand-in, and the form refuses to go on while a
 * field it checks is empty or wrong.
 */
class CertificateTest : AppTest() {

    @Test
    fun thePriceIsShownAndTheFormChecksItsFieldsInOrder() {
        signIn()
        RouterManager.getInstance().build("/ui/qualificationCertificateActivity").navigation()
        val form = nextScreen().get()
        assertTrue(form is QualificationCertificateActivity)
        waitFor { texts(form).any { it.contains("380") } }

        val submit = form.findViewById<View>(R.id.tv_driver_license_2)
        fun expect(message: String) {
            submit.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == message }
        }
        expect("请输入姓名")
        form.findViewById<EditText>(R.id.et_address).setText("王建国")
        expect("请输入手机号码")
        form.findViewById<EditText>(R.id.et_remarks).setText("1380000")
        expect("手机号格式错误")
        form.findViewById<EditText>(R.id.et_remarks).setText("13800000001")
        expect("请选择学历")
    }
}

/*
 * Drives the Mine tab, the settings screen and the about page of a signed-in user, and checks each
 * result against the screens, the saved session and the backend's users table. Each test starts
 * from the Mine tab through mine(), and the settings tests go on through settings(). A check done
 * on the phone shows its toast at once. A backend answer comes later, so it is polled with
 * waitFor. Success is confirmed both on screen and in the user's row, and sign-outs are confirmed
 * by the Authorization value being empty and the login screen starting.
 */
package com.rennero.xlyk.mine

import android.app.Dialog
import android.view.View
import app.binding.FragmentMyLayoutBinding
import app.binding.EditPairBinding
import app.binding.ActivityUpdateNameBinding
import app.binding.LayoutFormEditorBinding
import app.binding.ProfileBinding
import app.binding.ActivitySettingUserBinding
import app.util.MmkvStore
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.login.LoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Mine tab (a phone bound there), settings (phone, nickname, password, WeChat, log out, cancel account) and about. */
class ProfileTest : AppTest() {

    /**
     * Reads the user's row live from the backend's users table, so server-side changes are visible
     * right after a request; first throws if no row has that userId.
     */
    private fun user(id: Long) = backend!!.data().table("users").first { it.get("userId").asLong == id }

    /**
     * Binds the Mine tab's view as shown for the given user; user 1 has a phone bound, user 3 has
     * none.
     */
    private fun mine(userId: Long = 1): FragmentMyLayoutBinding = FragmentMyLayoutBinding.bind(MineTestSupport.mineTab(userId).requireView())

    /**
     * Opens settings from the tab's settings row and binds the screen that started, so callers get
     * that screen's rows directly.
     */
    private fun settings(mine: FragmentMyLayoutBinding): ActivitySettingUserBinding {
        mine.layoutSetting.performClick()
        return ActivitySettingUserBinding.bind(nextScreen().get().layoutRoot())
    }

    @Test
    fun mineTabShowsTheUserTheWalletAndTheUnpaidBills() {
        val b = mine()
        // The totals come from requests, so the assertions wait until both the wallet and the
        // arrears text have been filled.
        waitFor { b.tvTotal.text.isNotEmpty() && b.tvArrearsAmount.text.isNotEmpty() }
        assertEquals("王建国", b.tvUserName.text.toString())
        assertEquals("138****0001", b.tvUserPhone.text.toString())
        // The total is balance plus fund: 1200.50 + 36.00 = 1236.50.
        assertEquals("1236.50", b.tvTotal.text.toString())
        assertEquals("1200.50", b.tvBalance.text.toString())
        assertEquals("36.00", b.tvFund.text.toString())
        assertEquals("500.00", b.tvArrearsAmount.text.toString()) // the install bills' unpaid sum
        assertEquals("600.00", b.tvRenewAmount.text.toString())
        assertEquals("4", b.tvOrderEvaluateNum.text.toString()) // the 已完成 orders
        assertEquals(View.VISIBLE, b.layoutCompanyBilling.visibility)
    }

    @Test
    fun aUserWithoutAPhoneBindsOneOnTheTabBeforeTheWallet() {
        // User 3 has no phone, so tapping the balance row shows the bind dialog instead of opening
        // the wallet.
        val b = mine(3)
        b.layoutBalance.performClick()
        val dialog = shownDialogWith(R.id.et_userPhoneInput)
        val phone = dialog.findViewById<android.widget.EditText>(R.id.et_userPhoneInput)
        val code = dialog.findViewById<android.widget.EditText>(R.id.et_userCodeInput)
        // With an empty number, the check runs on the phone and the toast is there without
        // waiting.
        dialog.findViewById<View>(R.id.obtainNumber).performClick()
        assertEquals("请输入手机号码", lastToast())
        phone.setText("13800000009")
        dialog.findViewById<View>(R.id.obtainNumber).performClick()
        waitFor { lastToast() == "验证码已发送" }
        code.setText("654321")
        // The backend refuses 654321 and accepts 123456, so the wrong code comes first and the
        // dialog must stay open.
        dialog.findViewById<View>(R.id.tv_UnBound).performClick()
        waitFor { lastToast() == "验证码错误" }
        code.setText("123456")
        dialog.findViewById<View>(R.id.tv_UnBound).performClick()
        waitFor { !dialog.isShowing }
        // The stored number is full, while the tab shows it masked, keeping the first three and
        // the last four digits.
        assertEquals("13800000009", user(3).get("phonenumber").asString)
        assertEquals("138****0009", b.tvUserPhone.text.toString())
        // Once a phone is bound, the same row opens the wallet screen.
        b.layoutBalance.performClick()
        assertEquals("com.rennero.xlyk.app.my.view.MyBalanceActivity", nextScreen().get().javaClass.name)
    }

    @Test
    fun changePhoneChecksTheNumberAndTheCodeThenSignsOut() {
        val s = settings(mine())
        // Settings shows user 1's phone masked the same way as the tab.
        assertEquals("138****0001", s.labelThree.text.toString())
        s.rowE.performClick()
        val phone = EditPairBinding.bind(nextScreen().get().layoutRoot())

        phone.labelOne.performClick()
        assertEquals("请输入手机号码", lastToast())
        // A 7-digit number fails the format check before any code is sent.
        phone.firstInput.setText("1380000")
        phone.labelOne.performClick()
        assertEquals("手机号格式错误", lastToast())
        phone.firstInput.setText("13800000009")
        phone.labelOne.performClick()
        waitFor { lastToast() == "验证码发送成功" }
        phone.labelTwo.performClick()
        assertEquals("请输入验证码", lastToast())
        phone.secondInput.setText("654321")
        phone.labelTwo.performClick()
        waitFor { lastToast() == "验证码错误" }

        phone.secondInput.setText("123456")
        phone.labelTwo.performClick()
        // A successful change ends the session: the saved token is cleared and the login screen
        // starts, so the new number must be used to sign in again.
        waitFor { lastToast() == "请用新的手机号进行登录" }
        assertEquals("13800000009", user(1).get("phonenumber").asString)
        assertEquals("", SpUtil.getString2(RuntimeEnvironment.getApplication(), "Authorization", ""))
        // The login screen is started asynchronously, so the test waits for it before reading the
        // next screen.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("com.rennero.xlyk.login.view.LoginActivity", nextScreen().get().javaClass.name)
    }

    @Test
    fun changeNicknameNeedsANameAndTheStandInRefusesATooLongOne() {
        val s = settings(mine())
        s.rowD.performClick()
        val screen = nextScreen().get()
        val name = ActivityUpdateNameBinding.bind(screen.layoutRoot())
        assertEquals("王建国", name.editInput.text.toString())

        name.layoutTwo.performClick()
        // Tapping layoutTwo leaves labelTwo disabled.
        assertTrue(!name.labelTwo.isEnabled)
        name.layoutThree.performClick()
        assertEquals("请输入昵称", lastToast())
        // A 31-character name passes the screen's own check, but the backend answers with failure
        // and nothing is saved.
        name.editInput.setText("一".repeat(31))
        name.layoutThree.performClick()
        waitFor { lastToast() == "操作失败" }

        name.editInput.setText("王队长")
        name.layoutThree.performClick()
        // On success the screen finishes, and the new name is written both to the user's row and
        // to the local userName value.
        waitFor { screen.isFinishing }
        assertEquals("操作成功", lastToast())
        assertEquals("王队长", user(1).get("nickName").asString)
        assertEquals("王队长", MmkvStore.getString("userName"))
    }

    @Test
    fun changePasswordChecksTheEntriesAndTheOldPassword() {
        val s = settings(mine())
        s.rowF.performClick()
        val screen = nextScreen().get()
        val pwd = LayoutFormEditorBinding.bind(screen.layoutRoot())
        // The checks run in order: old password present, new one at least 6 characters, the two
        // new entries equal; only then does the backend check the old password.
        pwd.label.performClick()
        assertEquals("请输入旧密码", lastToast())
        pwd.noteInput.setText("abc123")
        pwd.titleInput.setText("abc")
        pwd.label.performClick()
        assertEquals("密码不得少于6位", lastToast())
        pwd.titleInput.setText("newpass1")
        pwd.contentInput.setText("newpass2")
        pwd.label.performClick()
        assertEquals("两次密码不一致", lastToast())
        // Both new entries match here, so only the wrong old password remains and the backend
        // refuses it.
        pwd.noteInput.setText("wrong1")
        pwd.contentInput.setText("newpass1")
        pwd.label.performClick()
        waitFor { lastToast() == "修改密码失败" }

        pwd.noteInput.setText("abc123")
        pwd.label.performClick()
        waitFor { screen.isFinishing }
        assertEquals("newpass1", user(1).get("password").asString)
        // A changed password also clears the saved token.
        assertEquals("", SpUtil.getString2(screen, "Authorization", ""))
    }

    @Test
    fun wechatBindingGoesThroughTheSdkAndItsAnswerIsStored() {
        // User 2 has no WeChat bound yet; the confirm dialog leads to the WeChat SDK, whose answer
        // is simulated by wechatAnswers.
        val s = settings(mine(2))
        s.rowB.performClick()
        clickOnDialog("确定")
        val toasts = ShadowToast.shownToastCount()
        LoginSteps.wechatAnswers("wx-openid-2")
        waitFor { user(2).has("wxOpenId") }
        assertEquals("wx-openid-2", user(2).get("wxOpenId").asString)
        // 设置 asked, so it alone takes the answer (not the Mine tab under it too): one bind, one toast
        waitFor { ShadowToast.shownToastCount() > toasts }
        // Waits up to 2 seconds for an extra toast; the timeout is expected and swallowed by
        // runCatching, so the count below proves that only one listener handled the answer.
        runCatching { waitFor(2_000) { ShadowToast.shownToastCount() > toasts + 1 } }
        assertEquals(1, ShadowToast.shownToastCount() - toasts)
    }

    /** From the settings' avatar: the sheet's given choice, whose picture is uploaded and stored. */
    private fun changeAvatar(choice: String, original: Boolean, vararg permissions: String) {
        // The picture selector's own screens cannot run here, so the test grants the permissions,
        // opens the sheet and then hands a picture straight to the selector's result listener.
        val s = settings(mine())
        s.rowC.performClick()
        val screen = nextScreen().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        app.binding.ActivityPersonalPortraitBinding.bind(screen.layoutRoot()).titleBar.rightView.performClick()
        ShadowLooper.idleMainLooper()
        // The picture selector ignores a second open within 0.6 s of its clock, which starts at 0 here.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        clickOnDialog(choice)
        ShadowLooper.idleMainLooper()
        // The gallery and the camera are the picture selector's own screens: the picture comes back to the app's result listener.
        val picture = java.io.File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { realPath = picture.path; path = picture.path; isOriginal = original }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // The upload stores a path under files/ in the user's row, and the locally saved avatar
        // ends with that path.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        waitFor { user(1).get("avatar").asString.startsWith("files/") }
        waitFor { MmkvStore.getString("userAvatar")!!.endsWith(user(1).get("avatar").asString) }
    }

    @Test
    fun changeAvatarPicksFromTheGalleryUploadsAndStoresIt() = changeAvatar("从相册选择", true, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)

    @Test
    fun changeAvatarTakesAPhotoUploadsAndStoresIt() = changeAvatar("拍照", false, android.Manifest.permission.CAMERA)

    @Test
    fun logOutClearsTheSessionWhileCancellingTheAccountOnlyExplains() {
        val s = settings(mine())
        // rowA is account cancellation: its first dialog only leads to a second one, and
        // cancelling that keeps the session token.
        s.rowA.performClick()
        val first = ShadowDialog.getLatestDialog() as Dialog
        first.findViewById<View>(R.id.ok_view).performClick()
        val second = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(second.isShowing && second != first)
        second.findViewById<View>(R.id.cancel_view).performClick()
        assertEquals("tk-demo-1", SpUtil.getString2(RuntimeEnvironment.getApplication(), "Authorization", ""))

        // labelOne logs out: confirming clears the token and the USERID value and opens the login
        // screen.
        s.labelOne.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.ok_view).performClick()
        assertEquals("", SpUtil.getString2(RuntimeEnvironment.getApplication(), "Authorization", ""))
        assertEquals("", MmkvStore.getString("USERID"))
        assertEquals("com.rennero.xlyk.login.view.LoginActivity", nextScreen().get().javaClass.name)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPage() {
        mine().layoutAboutUs.performClick()
        val about = ProfileBinding.bind(nextScreen().get().layoutRoot())
        assertEquals("V1.0.0", about.titleText.text.toString())
        about.firstLayout.performClick()
        // The privacy row starts a web screen whose address is passed in the webUrl extra.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://www.privacy-a.example/agreeOn", web.getStringExtra("webUrl"))
    }
}

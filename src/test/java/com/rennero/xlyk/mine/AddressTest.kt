package com.rennero.xlyk.mine

import android.app.Activity
import android.view.View
import app.binding.FragmentMyLayoutBinding
import app.binding.ActivityAddressManagementBinding
import app.binding.SettingsFormBinding
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Delivery addresses from the Mine tab: list, add (region picker or the map of the location), edit, default, delete. */
class AddressTest : AppTest() {

    private fun addresses(userId: Long) = backend!!.data().table("addresses").filter { it.get("userId").asLong == userId }

    @Test
    fun addEditAndDeleteAnAddress() {
        FragmentMyLayoutBinding.bind(MineTestSupport.mineTab().requireView()).layoutAddress.performClick()
        val list = nextScreen().get()
        val listView = ActivityAddressManagementBinding.bind(list.layoutRoot())
        waitFor { listView.recyclerView.adapter!!.itemCount == 2 }
        assertTrue(list.layoutRoot().texts().contains("黄埔大道西100号星辰物流园"))

        // add: the fields the screen checks, then a region from the picker
        listView.emptyText.performClick()
        val add = nextScreen().get()
        val form = SettingsFormBinding.bind(add.layoutRoot())
        form.btnSubmit.performClick()
        assertEquals("请输入收件人", lastToast())
        form.etName.setText("张三")
        form.etPhone.setText("1380013")
        form.btnSubmit.performClick()
        assertEquals("手机号格式错误", lastToast())
        form.etPhone.setText("13900000001")
        form.btnSubmit.performClick()
        assertEquals("请选择所在地区", lastToast())
        // The screen ignores taps within a second of the last one (its clock starts near 0 here).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        form.llSelectRegion.performClick()
        ShadowLooper.idleMainLooper()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        picker.clickItem("广东省")
        picker.clickItem("广州市")
        picker.clickItem("天河区")
        assertEquals("广东省广州市天河区", form.tvRegion.text.toString())
        form.btnSubmit.performClick()
        assertEquals("请输入详情地址", lastToast())
        form.etAddress.setText("体育西路1号")
        form.ivDefault.performClick()
        form.btnSubmit.performClick()
        waitFor { add.isFinishing }
        waitFor { listView.recyclerView.adapter!!.itemCount == 3 }
        val added = addresses(1).first { it.get("detailAddress").asString == "体育西路1号" }
        assertEquals("440106", added.get("areaCode").asString)
        assertEquals(1, added.get("defaultStatus").asInt)

        // edit the new one: the screen opens with its values
        waitFor { list.layoutRoot().shows("张三") }
        list.layoutRoot().rowOf("张三").clickItem("编辑")
        val edit = nextScreen().get()
        val editForm = SettingsFormBinding.bind(edit.layoutRoot())
        assertEquals("张三", editForm.etName.text.toString())
        assertEquals("广东省广州市天河区", editForm.tvRegion.text.toString())
        editForm.etName.setText("张三丰")
        // it opens as the default: one tap on the default mark unsets it
        editForm.ivDefault.performClick()
        editForm.btnSubmit.performClick()
        waitFor { edit.isFinishing }
        assertEquals("张三丰", addresses(1).first { it.get("detailAddress").asString == "体育西路1号" }.get("name").asString)
        assertEquals(0, addresses(1).first { it.get("detailAddress").asString == "体育西路1号" }.get("defaultStatus").asInt)

        // delete it from its edit screen
        waitFor { list.layoutRoot().shows("张三丰") }
        list.layoutRoot().rowOf("张三丰").clickItem("编辑")
        val del = nextScreen().get()
        SettingsFormBinding.bind(del.layoutRoot()).titleBar.rightAction.performClick()
        clickOnDialog("确定")
        waitFor { del.isFinishing }
        assertEquals(2, addresses(1).size)
        waitFor { listView.recyclerView.adapter!!.itemCount == 2 }
    }

    @Test
    fun allowingTheLocationWhenAskedOpensTheMapOnThatTap() {
        val screen = newAddressAskingForTheLocation()
        // asked for the location, the user allows it
        grantTheLocation()
        screen.pause().resume()
        assertEquals("com.rennero.xlyk.app.my.view.DetailedAddressActivity", nextScreen().get().javaClass.name)
    }

    /** From the mine tab, a new address: its location row tapped, the notice read and the row tapped again, which asks for the location. */
    private fun newAddressAskingForTheLocation(): ActivityController<out Activity> {
        FragmentMyLayoutBinding.bind(MineTestSupport.mineTab().requireView()).layoutAddress.performClick()
        val list = nextScreen().get()
        ActivityAddressManagementBinding.bind(list.layoutRoot()).emptyText.performClick()
        val screen = nextScreen()
        val form = SettingsFormBinding.bind(screen.get().layoutRoot())
        form.llLocation.performClick()
        clickOnDialog("已阅读")
        form.llLocation.performClick()
        ShadowLooper.idleMainLooper()
        return screen
    }

    private fun grantTheLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /** The location stand-in's region names go with this test. */
    @After
    fun noRegion() = listOf("province", "city", "district", "adcode").forEach { System.clearProperty("app.location.$it") }

    @Test
    fun theMapOfTheLocationGivesTheDetailedAddress() {
        for ((k, v) in listOf("province" to "广东省", "city" to "广州市", "district" to "天河区", "adcode" to "440106")) System.setProperty("app.location.$k", v)
        val screen = newAddressAskingForTheLocation()
        val form = SettingsFormBinding.bind(screen.get().layoutRoot())

        // the location permissions, refused here: the screen offers the settings
        screen.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("前往设置开启定位权限？"))
        clickOnDialog("取消")

        grantTheLocation()
        form.llLocation.performClick()
        // the map centres on the location; the places at its centre are listed, one is picked
        val map = nextScreen().get()
        waitFor { map.layoutRoot().shows("23.130000,113.270000") }
        map.layoutRoot().clickItem("23.130000,113.270000")
        assertTrue(map.isFinishing)
        assertEquals("广东省广州市天河区", form.tvRegion.text.toString())
        assertEquals("23.130000,113.270000", form.etAddress.text.toString())

        form.etName.setText("张三")
        form.etPhone.setText("13900000001")
        form.btnSubmit.performClick()
        waitFor { screen.get().isFinishing }
        assertEquals("440106", addresses(1).first { it.get("name").asString == "张三" }.get("areaCode").asString)
    }
}

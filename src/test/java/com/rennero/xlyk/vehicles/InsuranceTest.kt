/*
 * Checks insurance edits made from the basic-information tab of vehicle 粤A12345 against the
 * backend's "vehicles" record with id 1. basicTab grants picture permissions, logs in, opens that
 * vehicle's details and hands back the details activity with its one BasicInfoFragment. Each test
 * then taps binding views by field name, waits with settle or until, and picks up newly opened
 * screens through started(). Results are read back with policy, which looks up one stored
 * insurance entry by its insuranceType once the app has saved.
 */
package com.rennero.xlyk.vehicles

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.datefilter.DateRangeFragment
import app.insurance.BasicInfoFragment
import com.google.gson.JsonObject
import com.rennero.xlyk.app.vehicle.view.InsuranceControllerActivity
import com.rennero.xlyk.app.vehicle.view.UpdateInsureActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.toasted
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Test
import android.app.AppOpsManager
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** A vehicle's insurance from its basic-information tab: the policies' form, and the insurance mark. */
class InsuranceTest : AppTest() {

    /**
     * Every test starts here, so each one repeats the whole login and the opening of the details
     * screen.
     */
    private fun basicTab(): Pair<AppCompatActivity, BasicInfoFragment> {
        VehicleSteps.grantPictures()
        val details = VehicleSteps.openDetails(VehicleSteps.vehiclesTab(VehicleSteps.logIn()), "粤A12345")
        // single() throws unless the details screen holds exactly one BasicInfoFragment.
        return details to details.supportFragmentManager.fragments.filterIsInstance<BasicInfoFragment>().single()
    }

    /**
     * single throws unless exactly one insurance entry has this type, so types 1 and 2 are read as
     * two separate stored policies.
     */
    private fun policy(type: Long): JsonObject =
        backend!!.data().byId("vehicles", 1).getAsJsonArray("insurances").map { it.asJsonObject }.single { it.get("insuranceType").asLong == type }

    @Test
    fun thePoliciesAreUpdatedOnceTheFormIsCompleteAndTheTabShowsThem() {
        val (_, basic) = basicTab()
        bound(basic, "autoLayout18").performClick()
        // The tap on autoLayout18 starts UpdateInsureActivity, which started() returns.
        val form = started() as UpdateInsureActivity
        settle()
        val company = bound(form, "phoneInput") as EditText
        // The form is prefilled from the stored type-1 policy before any edit is made.
        assertEquals("中国人保", company.text.toString())
        // An empty company must raise the toast and keep the form open; only the submit after a
        // company is typed finishes it.
        company.setText("")
        bound(form, "layoutFirst").performClick()
        until { toasted("请输入保险公司") }
        company.setText("中国人寿")
        bound(form, "layoutFirst").performClick()
        until { form.isFinishing }
        assertEquals("中国人寿", policy(1).get("insuranceCompany").asString)
        // The type-2 policy still has its old company, so the save changed only the type-1 entry.
        assertEquals("平安保险", policy(2).get("insuranceCompany").asString)
        // The tab updates its text asynchronously, so the test polls instead of asserting once.
        until { (bound(basic, "tvCompulsoryCompany") as TextView).text.toString() == "中国人寿" }
    }

    @Test
    fun confirmingThePresetDatesKeepsTheStoredExpiry() {
        val (_, basic) = basicTab()
        bound(basic, "autoLayout18").performClick()
        val form = started() as UpdateInsureActivity
        settle()
        // Only the first ten characters of the stored expiry are kept, and the same slice is
        // compared after saving.
        val expiry = policy(1).get("expirationDate").asString.substring(0, 10)
        bound(form, "layoutThird").performClick()
        // The 300 ms lets the date fragment be added before the fragment manager is searched for
        // it.
        settle(300)
        bound(form.supportFragmentManager.fragments.filterIsInstance<DateRangeFragment>().single(), "confirmButton").performClick()
        bound(form, "layoutFirst").performClick()
        until { form.isFinishing }
        assertEquals(expiry, policy(1).get("expirationDate").asString.substring(0, 10))
    }

    @Test
    fun theInsuranceMarkPhotoIsUploadedAndKeptOnThePolicy() {
        // The user allows all-files access, as the tab asks on Android 11 and later.
        val app = RuntimeEnvironment.getApplication()
        // Registers an external directory in Robolectric's shadow environment and allows the
        // all-files app op for this uid and package.
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val (_, basic) = basicTab()
        bound(basic, "textView36").performClick()
        val controller = started() as InsuranceControllerActivity
        settle()
        bound(controller.markFragment, "phoneText").performClick()
        VehicleSteps.pickPhoto()
        // If logoImage is missing, the ?. chain yields null, which is not equal to true, so until
        // keeps polling instead of throwing.
        until { policy(1).get("logoImage")?.asString?.contains("files/") == true }
    }
}

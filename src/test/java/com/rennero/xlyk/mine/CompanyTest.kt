/*
 * Tests the Mine tab's coupon pages and its company screens against the backend tables. The coupon
 * test locates each state's list by walking each fragment's view tree. The company tests go
 * through the administration list, the search and create screens, and a company's members page,
 * typing into forms and confirming dialogs. They then check the companies and companyUsers rows
 * directly. The last test removes a membership row behind the screen's back and only checks that
 * the members page still lays out.
 */
package com.rennero.xlyk.mine

import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentMyLayoutBinding
import app.binding.ActivityAddCompanyInfoBinding
import app.binding.ActivityCompanyMembersBinding
import app.binding.ActivityAddCompanyBinding
import app.binding.ActivityAdministrationBinding
import app.binding.ItemCompanyMemberListBinding
import app.my.ui.CouponFragment
import app.my.ui.UsedCouponListFragment
import app.my.ui.ExpiredCouponFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Coupons by state; companies: create one, apply to join it, withdraw; approve and remove a member. */
class CompanyTest : AppTest() {

    /**
     * Reads the backend table directly on each call, so it reflects changes made by requests in
     * between.
     */
    private fun members(companyId: Long) = backend!!.data().table("companyUsers").filter { it.get("companyId").asLong == companyId }

    private fun mine(): FragmentMyLayoutBinding = FragmentMyLayoutBinding.bind(MineTestSupport.mineTab().requireView())

    /**
     * Counts adapter items rather than laid-out children, so rows off the screen count too.
     */
    private fun rows(list: RecyclerView) = list.adapter!!.itemCount

    @Test
    fun couponsAreSortedIntoUsableUsedAndExpired() {
        mine().layoutCoupon.performClick()
        val coupons = nextScreen().get() as FragmentActivity
        val pages = coupons.supportFragmentManager.fragments
        // Finds the first RecyclerView depth-first under the fragment's view; first throws if that
        // fragment type is not attached.
        fun list(type: Class<*>) = pages.first { type.isInstance(it) }.requireView().let { v ->
            fun find(x: android.view.View): RecyclerView? = if (x is RecyclerView) x
                else if (x is android.view.ViewGroup) (0 until x.childCount).firstNotNullOfOrNull { find(x.getChildAt(it)) } else null
            find(v)!!
        }
        // The three lists load independently, so one combined wait passes only once all three
        // counts match.
        waitFor { rows(list(CouponFragment::class.java)) == 2 && rows(list(UsedCouponListFragment::class.java)) == 2 && rows(list(ExpiredCouponFragment::class.java)) == 1 }
    }

    @Test
    fun createACompanyApplyToItAndWithdraw() {
        mine().layoutAdministrationCompany.performClick()
        val admin = nextScreen().get()
        val companies = ActivityAdministrationBinding.bind(admin.layoutRoot())
        waitFor { rows(companies.listView) == 2 }

        // Create a company run by someone else
        companies.sectionOne.performClick()
        val join = nextScreen().get()
        val search = ActivityAddCompanyBinding.bind(join.layoutRoot())
        // The title label on the search screen opens the form that creates a company.
        search.titleLabel.performClick()
        val create = nextScreen().get()
        val form = ActivityAddCompanyInfoBinding.bind(create.layoutRoot())
        // Submitting with empty fields shows the checks in their fixed order: name, short name,
        // person in charge, then phone format.
        form.statusText.performClick()
        assertEquals("请输入公司名称", lastToast())
        form.secondInput.setText("星辰物流有限公司")
        form.statusText.performClick()
        assertEquals("请输入公司简称", lastToast())
        form.firstInput.setText("星河货运")
        form.statusText.performClick()
        assertEquals("请输入公司负责人", lastToast())
        form.thirdInput.setText("赵星河")
        form.fourthInput.setText("1390000")
        form.statusText.performClick()
        assertEquals("手机号格式错误", lastToast())
        form.fourthInput.setText("13900000009")
        // a name taken already: the stand-in refuses it
        form.statusText.performClick()
        // The refusal comes back from a request, so the toast is awaited rather than read at once.
        waitFor { lastToast() == "添加公司信息失败" }
        form.secondInput.setText("星河货运有限公司")
        form.statusText.performClick()
        waitFor { create.isFinishing }
        assertEquals("添加成功", lastToast())
        val company = backend!!.data().table("companies").first { it.get("name").asString == "星河货运有限公司" }
        assertEquals("13900000009", company.get("adminPhone").asString)
        val id = company.get("id").asLong

        // Find it and apply
        search.countLabel.performClick()
        // Submitting with nothing picked is refused on the screen, before any request is sent.
        assertEquals("请选择要提交的公司", lastToast())
        // a company the user belongs to already: the stand-in refuses the application
        search.searchInput.setText("星辰")
        search.subtitleLabel.performClick()
        waitFor { rows(search.recyclerView) == 1 }
        // Picks the user's own company; the backend refuses the application with the member toast.
        app.binding.ViewholderItemBinding.bind(search.recyclerView.rowOf("星辰物流有限公司")).llItemLayout.performClick()
        search.countLabel.performClick()
        waitFor { lastToast() == "您已是该公司成员" }
        search.searchInput.setText("星河")
        search.subtitleLabel.performClick()
        waitFor { rows(search.recyclerView) == 1 && search.recyclerView.shows("星河货运有限公司") }
        // nothing is picked in the new results: the earlier pick is not sent
        search.countLabel.performClick()
        // A new search must clear the earlier pick, or that company would be submitted again.
        assertEquals("请选择要提交的公司", lastToast())
        app.binding.ViewholderItemBinding.bind(search.recyclerView.rowOf("星河货运有限公司")).llItemLayout.performClick()
        search.countLabel.performClick()
        waitFor { join.isFinishing }
        // single asserts exactly one membership row, and the auditState "0" marks the application
        // as pending.
        assertEquals("0", members(id).single().get("auditState").asString)

        // The list shows the application; its page withdraws it
        waitFor { rows(companies.listView) == 3 }
        // The members link of the row opens the company's details page, which is where the
        // withdraw action sits.
        companies.listView.rowOf("星河货运有限公司").findViewById<android.view.View>(R.id.ll_CompanyMembers).performClick()
        val page = nextScreen().get()
        val details = ActivityCompanyMembersBinding.bind(page.layoutRoot())
        waitFor { details.labelSeven.text.toString() == "待审核" }
        // labelThree withdraws the pending application after the confirm dialog, and the page then
        // finishes.
        details.labelThree.performClick()
        clickOnDialog("确定")
        waitFor { page.isFinishing }
        assertTrue(members(id).isEmpty())
    }

    @Test
    fun theAdminApprovesAndRemovesAMemberButNotHimself() {
        // Another user's application to the admin's company.
        backend!!.data().insert("companyUsers", JsonObject().apply {
            addProperty("companyId", 1); addProperty("userId", 2); addProperty("userPhone", "13800000002")
            addProperty("isAdmin", "0"); addProperty("auditState", "0"); addProperty("status", "0")
        })
        mine().layoutAdministrationCompany.performClick()
        val companies = ActivityAdministrationBinding.bind(nextScreen().get().layoutRoot())
        waitFor { rows(companies.listView) == 2 }
        companies.listView.rowOf("星辰物流有限公司").findViewById<android.view.View>(R.id.ll_CompanyMembers).performClick()
        val page = nextScreen().get()
        // The loading skeleton stands in for the list until the members arrive.
        waitFor { runCatching { ActivityCompanyMembersBinding.bind(page.layoutRoot()) }.isSuccess }
        // Binding throws while the skeleton is still in place, so it happens only after the wait
        // above succeeds.
        val details = ActivityCompanyMembersBinding.bind(page.layoutRoot())
        waitFor { rows(details.recyclerList) == 2 }
        // Only one member is counted at first, so the pending applicant of user 2 is not yet
        // included.
        assertEquals("1", details.labelFour.text.toString())

        ItemCompanyMemberListBinding.bind(details.recyclerList.rowOf("13800000002")).tvExamine.performClick()
        clickOnDialog("确定")
        waitFor { members(1).first { it.get("userId").asInt == 2 }.get("auditState").asString == "1" }
        // After approval the count on labelSix rises to 2.
        waitFor { details.labelSix.text.toString() == "2" }

        ItemCompanyMemberListBinding.bind(details.recyclerList.rowOf("13800000001")).tvRemove.performClick()
        clickOnDialog("确定")
        // Removing the admin's own row is refused and shows the failure toast, leaving the row in
        // place.
        waitFor { lastToast() == "成员移除失败" }

        ItemCompanyMemberListBinding.bind(details.recyclerList.rowOf("13800000002")).tvRemove.performClick()
        clickOnDialog("确定")
        waitFor { members(1).none { it.get("userId").asInt == 2 } }
        // Once user 2's row is gone from the data, the list reloads with one row.
        waitFor { rows(details.recyclerList) == 1 }
    }

    @Test
    fun aCompanyThatHasDroppedTheUserMeanwhileStillUncoversItsPage() {
        mine().layoutAdministrationCompany.performClick()
        val companies = ActivityAdministrationBinding.bind(nextScreen().get().layoutRoot())
        // Waiting for any row is enough, because only the list that is already shown matters here.
        waitFor { rows(companies.listView) > 0 }
        // Removed from the company after the list was shown: the details request is refused.
        backend!!.data().table("companyUsers").removeIf { it.get("companyId").asLong == 1L && it.get("userId").asLong == 1L }
        companies.listView.rowOf("星辰物流有限公司").findViewById<android.view.View>(R.id.ll_CompanyMembers).performClick()
        val page = nextScreen().get()
        // Passes once the skeleton is replaced by the members layout, even though the details
        // request is refused.
        waitFor { runCatching { ActivityCompanyMembersBinding.bind(page.layoutRoot()) }.isSuccess }
    }
}

/*
 * Declares block-info callbacks on a FragmentActivity. Block details arrive as three separate
 * nullable lists of the same bean type, so only the parameter position tells them apart.
 * After-sales details come through their own callback.
 */
package vehicle.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean

interface BlockInfoView : MvpView<FragmentActivity> {

    fun showBlockInfo(title: String, message: String, firstBlocks: List<BlockInformationDetailsBean>?, secondBlocks: List<BlockInformationDetailsBean>?,
                      thirdBlocks: List<BlockInformationDetailsBean>?)

    fun showAfterSales(title: String, message: String, afterSales: AfterSalesDetailsJson?)
}

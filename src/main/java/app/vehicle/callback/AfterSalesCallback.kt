/*
 * Declares callbacks for after-sales results: block information split into three lists of one
 * element type, and after-sales details.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean

interface AfterSalesCallback<T> {
    fun onBlockInformation(
        code: String,
        msg: String,
        beans1:List<BlockInformationDetailsBean>?,
        beans2:List<BlockInformationDetailsBean>?,
        beans3:List<BlockInformationDetailsBean>?
    )
    fun onAfterSales(code: String,msg:String,afterSalesDetails: AfterSalesDetailsJson?)

}

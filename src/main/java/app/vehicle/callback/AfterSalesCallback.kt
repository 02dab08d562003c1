package app.vehicle.callback

import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean

interface AfterSalesCallback<T> {
    /**
     * All three lists may be null; implementers must check each before use.
     */
    fun onBlockInformation(
        code: String,
        msg: String,
        beans1:MutableList<BlockInformationDetailsBean>?,
        beans2:MutableList<BlockInformationDetailsBean>?,
        beans3:MutableList<BlockInformationDetailsBean>?
    )
    fun onAfterSales(code: String,msg:String,afterSalesDetails: AfterSalesDetailsJson)

}

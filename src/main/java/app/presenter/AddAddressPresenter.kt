/*
 * Turns the address screen's save and delete actions into AddressModel calls. Each action runs
 * only while isViewAttached() is true. Each passes the model an AddressEditCallback of which only
 * one method reaches the view: saving answers with an address list, and deleting answers with a
 * status and remarks.
 */
package app.presenter

import android.content.Context
import callback.AddressEditCallback
import app.model.AddressModel
import app.mvp.BasePresenter
import xa.AddAddressView
import com.rennero.xlyk.app.my.bean.MyAddressBean

class AddAddressPresenter(private val view: AddAddressView):BasePresenter<AddAddressView>(view) {
    private val model = AddressModel()

    /**
     * 新增地址
     */
    fun saveAddress(context: Context, isNewAddress:Boolean,
                    id:String, userId:String,
                    userName:String, telephone:String,
                    province:String, city:String,
                    region:String, street:String,
                    areaCode:String, detailAddress:String,
                    defaultStatus:String){
        if (isViewAttached()){
            // One call serves both new and existing addresses, selected by isNewAddress. Its
            // result reaches the view only as an address list through onResultData, and onResult
            // is ignored.
            model.saveAddress(context,isNewAddress,id,userId,userName,telephone,province,city,region,street,areaCode,detailAddress,defaultStatus,
                object :AddressEditCallback<Any>{

                    override fun onResult(requestStatus: String, remarks: String) {

                    }


                    override fun onResultData(
                        requestStatus: String,
                        remarks: String,
                        list: MutableList<MyAddressBean>?
                    ) {
                        // The reply goes to the view given to the constructor, with no second
                        // attachment check when it arrives.
                        view.onAddressListResult(requestStatus, remarks, list)
                    }

                })
        }
    }
    /**
     * 删除地址
     */
    fun deleteAddress(context: Context, id:String) {
        // With a detached view, the delete request is never sent to the model.
        if (isViewAttached()){
            model.deleteAddress(context,id,object :AddressEditCallback<Any>{
                override fun onResultData(
                    requestStatus: String,
                    remarks: String,
                    list: MutableList<MyAddressBean>?
                ) {
                }

                override fun onResult(requestStatus: String, remarks: String) {
                    // Deleting reports only a status and remarks. The list result above is
                    // dropped.
                    view.onOperateResult(requestStatus,remarks)
                }

            })
        }
    }

}

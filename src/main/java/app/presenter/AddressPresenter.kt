/*
 * Loads the user's address list through AddressManagementModel and hands status, remarks and the
 * list to the view in one callback. Nothing is requested while no view is attached.
 */
package app.presenter

import android.content.Context
import callback.AddressCallback
import com.rennero.xlyk.app.my.bean.MyAddressBean
import contract.AddressView
import app.model.AddressManagementModel
import app.mvp.BasePresenter

class AddressPresenter(view: AddressView) : BasePresenter<AddressView>(view) {
    private val view: AddressView = view
    private val model: AddressManagementModel = AddressManagementModel()

    fun loadAddresses(context: Context) {
        if (isViewAttached()) {
            model.loadAddresses(context, object : AddressCallback<Any> {
                override fun onResult(requestStatus: String, remarks: String, list: MutableList<MyAddressBean>?) {
                    // A null list is passed through as is; no empty-list substitution happens
                    // here.
                    view.onAddressListResult(requestStatus, remarks, list)
                }
            })
        }
    }
}

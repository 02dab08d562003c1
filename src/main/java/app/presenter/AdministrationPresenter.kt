/*
 * Loads administration entries through AdministrationModel and forwards status, remarks and the
 * nullable list to the view in one callback. The call does nothing when no view is attached.
 */
package app.presenter

import android.content.Context
import app.listener.AdministrationListener
import com.rennero.xlyk.app.my.bean.AdministrationBean
import xa.AdministrationView
import app.model.AdministrationModel
import app.mvp.BasePresenter

class AdministrationPresenter(view: AdministrationView) : BasePresenter<AdministrationView>(view) {
    private val view: AdministrationView = view
    private val model: AdministrationModel = AdministrationModel()

    fun loadAdministrations(context: Context) {
        if (isViewAttached()) {
            model.loadAdministrations(context, object : AdministrationListener<Any> {
                override fun onResult(requestStatus: String, remarks: String, list: List<AdministrationBean>?) {
                    // The list is forwarded unfiltered, and a null list reaches the view as null.
                    view.onAdministrationListResult(requestStatus, remarks, list)
                }
            })
        }
    }
}

package app.listener

import com.rennero.xlyk.app.my.bean.AdministrationBean

/** Result of loading the companies the user administers; the list is null on failure. */
interface AdministrationListener<T> {

    fun onResult(requestStatus: String, remarks: String, list: List<AdministrationBean>?)
}

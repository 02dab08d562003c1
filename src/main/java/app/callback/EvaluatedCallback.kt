package app.callback

import com.rennero.xlyk.app.my.bean.EvaluatedBean

/** Result of loading the evaluated orders; the list is null on failure. */
interface EvaluatedCallback<T> {

    fun onResult(requestStatus: String, remarks: String, list: List<EvaluatedBean?>?)
}

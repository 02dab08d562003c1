package app.listener

import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean

/** Result of loading the orders waiting for an evaluation; the list is null on failure. */
interface OrderEvaluationCallback<T> {

    fun onResult(requestStatus: String, remarks: String, list: List<ToBeEvaluatedBean>?)
}

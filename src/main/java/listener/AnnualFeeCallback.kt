package listener

import com.rennero.xlyk.app.my.bean.AnnualFellBean

/** Result of loading the annual fees; the list is null on failure. */
interface AnnualFeeCallback<T> {

    fun onResult(requestStatus: String, remarks: String, list: List<AnnualFellBean>?)
}

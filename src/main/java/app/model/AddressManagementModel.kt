/*
 * Fetches the current user's receiving addresses over HTTP and turns each server record into a
 * MyAddressBean for the caller. loadAddresses sends a GET with the stored Authorization header and
 * user id, and AddressListCallBack parses the reply, refills the model's shared addresses list and
 * reports through AddressCallback. Results use string codes: "200" with the list on success, and
 * "500" with null for a non-200 body, a parse exception or a transport error.
 */
package app.model

import android.content.Context
import com.rennero.xlyk.app.my.bean.MyAddressBean
import com.rennero.xlyk.app.my.json.AddressListJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.MmkvStore
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import callback.AddressCallback

class AddressManagementModel {

    /**
     * Reused across loads; each successful reply clears it before adding, so the listener always
     * receives this same instance holding only the latest server data.
     */
    private val addresses: MutableList<MyAddressBean> = ArrayList()

    fun loadAddresses(context: Context, listener: AddressCallback<Any>) {
        EasyHttp.get("app/mall/receive/address/query/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("userId", MmkvStore.getString("USERID"))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(AddressListCallBack(listener, this))
    }
    /**
     * Takes the model so it can fill the model's private list, which a nested class may reach
     * directly.
     */
    private class AddressListCallBack(private val listener: AddressCallback<Any>, private val model: AddressManagementModel) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("AddressManagementModel","地址列表--" + t)
            try {
                val addressListJson: AddressListJson? =
                    GsonUtil.fromJson2(
                        t,
                        AddressListJson::class.java
                    )
                // A null parse result also fails this test, because the safe call yields null
                // rather than 200, and falls to the "500" branch.
                if (addressListJson?.code == 200) {
                    model.addresses?.clear()
                    // If an entry is null, the !! on the next lines throws, and the catch below
                    // reports "500" instead of a partial list.
                    for (i in addressListJson.data.indices) {
                        val bean = MyAddressBean()
                        bean.itemId = "${addressListJson.data[i]?.id}"
                        bean.userName = addressListJson.data[i]!!.name
                        bean.userPhone = addressListJson.data[i]!!.telephone
                        bean.detailAddress = addressListJson.data[i]!!.detailAddress
                        // defaultStatus is kept in its string form, so a status of 1 becomes "1".
                        bean.default = "${addressListJson.data[i]!!.defaultStatus}"
                        bean.province = addressListJson.data[i]!!.province
                        bean.city = addressListJson.data[i]!!.city
                        bean.region = addressListJson.data[i]!!.region
                        bean.areaCode = addressListJson.data[i]!!.areaCode
                        bean.street = addressListJson.data[i]!!.street
                        model.addresses?.add(bean)
                    }
                    // Hands over the model's list itself, so a later load changes what the caller
                    // holds.
                    listener?.onResult("200", "", model.addresses)
                } else {
                    listener?.onResult("500", "", null)
                }
            } catch (e: Exception) {
                Logger.log("AddressManagementModel","地址列表Json解析失败")
                listener?.onResult("500","", null)
            }
        }

        override fun onError(e: ApiException) {

            Logger.log("AddressManagementModel","地址列表--" + e)
            listener?.onResult("500","", null)
        }
    }
}

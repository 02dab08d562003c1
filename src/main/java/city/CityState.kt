package city

import com.zhouyou.http.EasyHttp
import sdk.SdkSetup

/** Applies the city chosen on the login screen: points the requests at that city's backend. */
object CityState {

    @JvmStatic
    fun refresh() {
        SdkSetup.init(EasyHttp.getContext())
    }
}

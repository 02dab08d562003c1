package config

import app.util.SpUtil
import com.zhouyou.http.EasyHttp
import sdk.SdkSetup

/**
 * Where images, files and shared pages live: on the backend of the chosen city, so every address
 * here comes from the backend address setting (SdkSetup.serverUrl, "SELECT_CITY" in SpUtil).
 */
class ImageUrlConfig {

    val apiUrl: String
        get() = server()

    fun baseUrl(): String = server()

    fun getBaseUrl(): String = server()

    fun shareBaseUrl(): String = server()

    companion object {

        private fun server(): String =
            SdkSetup.serverUrl(SpUtil.getString2(EasyHttp.getContext(), "SELECT_CITY", "1"))

        @JvmStatic
        val instance = ImageUrlConfig()

        val SERVER: String
            get() = server()

        val baseUrl: String
            @JvmName("baseUrlValue") get() = server()

        val imagePrefix: String
            get() = server()

        val linkPrefix: String
            get() = server()

        fun baseUrl(): String = server()

        fun getBaseUrl(): String = server()

        fun getUrl(): String = server()

        fun getImageUrl(): String = server()

        fun getImageBaseUrl(): String = server()

        fun imageBaseUrl(): String = server()

        fun fileBaseUrl(): String = server()

        fun getDownloadBaseUrl(): String = server()

        fun previewBaseUrl(): String = server()

        fun shareUrl(): String = server()
    }
}

package app.util

/** As SpUtil.getSp. */
fun android.content.Context.getSp(key: String, defValue: String): String? = SpUtil.getSp(this, key, defValue)

package util

import app.util.FloatUtil

/** Two decimals and at least one integer digit, as FloatUtil.formatFloat. */
fun Float.formatFloat(): String = FloatUtil.formatFloat(this)

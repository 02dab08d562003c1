package com.rennero.xlyk.app.home.json

/***
 * @description 驾驶证扫描
 */
data class DataDriverLicense(
    val direction: Int,
    val log_id: Long,
    val warn_infos: List<Any>,
    val words_result: WordsResult,
    val words_result_num: Int
)

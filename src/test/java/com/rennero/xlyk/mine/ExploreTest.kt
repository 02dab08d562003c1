package com.rennero.xlyk.mine

import com.rennero.xlyk.start.AppTest
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ExploreTest : AppTest() {
    @Test
    fun asset() {
        println("### " + app.util.AssetFileReader.readAsset(RuntimeEnvironment.getApplication(), "region_s.json").length)
    }
}

package com.rennero.xlyk.home

import com.rennero.xlyk.home.HomeTestSupport.nextScreen
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Test
import router.RouterManager

/** E1: alarm statistics (home menu "2") -> general alarms -> alarm details. */
class AlarmStatisticsTest : AppTest() {

    @Test
    fun statisticsShowTheAlarmsOfTheVehicles() {
        signIn()
        RouterManager.getInstance().build("/ui/alarmStatisticsActivity").navigation()
        val screen = nextScreen().get()
        HomeTestSupport.settle(3000)
        println(texts(screen))
    }
}

package app.alarm

import app.home.adapter.NumberProgressAdapter
import router.RouterManager

/** A row of the fleet home's daily alarm list: opens the alarm statistics (all vehicles, tab 1). */
class DayCallItemClickListener : NumberProgressAdapter.OnItemCheckListener {
    override fun onItemCheck(position: Int, isCheck: Boolean) {
        RouterManager.getInstance().build("/ui/alarmStatisticsActivity")
            .withString("licensePlate", "").withInt("currentIndex", 1).navigation()
    }
}

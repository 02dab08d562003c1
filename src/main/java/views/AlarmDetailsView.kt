/*
 * Receives alarm detail results, where both the list and each element in it may be null.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.AlarmDetailsBean

interface AlarmDetailsView : MvpView<AppCompatActivity> {

    fun showAlarmDetailsList(code: String, message: String, list: List<AlarmDetailsBean?>?)

}

package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.EvaluatedBean

/** A screen listing the user's evaluated orders. */
interface EvaluatedView : MvpView<AppCompatActivity> {

    fun showEvaluatedList(requestStatus: String, remarks: String, list: List<EvaluatedBean?>?)
}

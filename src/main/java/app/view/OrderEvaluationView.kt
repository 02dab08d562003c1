package app.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean

/** A screen listing the orders waiting for an evaluation. */
interface OrderEvaluationView : MvpView<AppCompatActivity> {

    fun onEvaluationPageLoaded(requestStatus: String, remarks: String, list: List<ToBeEvaluatedBean>?)
}

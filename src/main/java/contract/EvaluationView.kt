/*
 * There are two independent result callbacks, one for submitting a score and one for uploading a
 * file.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.vehicle.json.PostFile

/** The evaluation (score) screen. */
interface EvaluationView : MvpView<AppCompatActivity> {

    /**
     * The submit result carries a nullable list of EvaluatedBean.
     */
    fun onSubmitResult(requestStatus: String, remarks: String, list: List<EvaluatedBean>?)

    /**
     * The upload result carries the PostFile, or null.
     */
    fun onUploadResult(requestStatus: String, remarks: String, file: PostFile?)
}

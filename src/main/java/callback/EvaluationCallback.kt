package callback

import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.vehicle.json.PostFile

/** Results of submitting an evaluation (onResult) and of uploading one of its pictures (onResponse). */
interface EvaluationCallback<T> {

    fun onResult(requestStatus: String, remarks: String, list: List<EvaluatedBean>?)

    fun onResponse(requestStatus: String, remarks: String, file: PostFile?)
}

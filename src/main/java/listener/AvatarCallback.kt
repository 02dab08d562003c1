package listener

import base.bean.JsonBean
import com.rennero.xlyk.app.vehicle.json.PostFile

/** Results of uploading a picture (onFileUploaded) and of setting it as the avatar (onAvatarUpdated). */
interface AvatarCallback<T> {

    fun onFileUploaded(requestStatus: String, remarks: String, file: PostFile?)

    fun onAvatarUpdated(requestStatus: String, remarks: String, bean: JsonBean?)
}

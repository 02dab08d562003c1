/*
 * Builds a plain dialog whose content is a three-item choice list. Each item calls the matching
 * listener method, and does nothing when no listener has been set.
 */
package bratetix

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dialog.choiceList

/** Where a new avatar comes from: the camera or the gallery. */
class UpdateAvatarDialog : DialogFragment() {

    interface Listener {
        fun onCameraClicked()

        fun onGalleryClicked()

        fun onClose()
    }

    /**
     * Must be set before the user picks an item, or the pick is ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(
            choiceList(
                requireContext(), null,
                "拍照" to { listener?.onCameraClicked() ?: Unit },
                "从相册选择" to { listener?.onGalleryClicked() ?: Unit },
                "取消" to { listener?.onClose() ?: Unit }
            )
        )
        return dialog
    }
}

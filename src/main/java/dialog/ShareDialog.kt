/*
 * A dialog fragment whose body is a choiceList with a title and four rows. Each row calls the
 * matching OnShareListener method in the order timeline, friend, copy link, cancel. The rows never
 * close the dialog themselves, so the listener must do it.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shares a product: to the WeChat timeline, to a WeChat friend, or by copying its link. */
class ShareDialog : DialogFragment() {

    interface OnShareListener {
        fun onShareTimeline()

        fun onShareFriend()

        fun onCopyLink()

        fun onClose()
    }

    /**
     * Null until setOnShareListener is called. A tap with no listener set does nothing.
     */
    private var listener: OnShareListener? = null

    fun setOnShareListener(listener: OnShareListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // The cancel row is last, matching choiceList's convention that the final row closes the
        // dialog.
        dialog.setContentView(
            choiceList(
                requireContext(), "分享",
                "朋友圈" to { listener?.onShareTimeline() ?: Unit },
                "微信好友" to { listener?.onShareFriend() ?: Unit },
                "复制链接" to { listener?.onCopyLink() ?: Unit },
                "取消" to { listener?.onClose() ?: Unit }
            )
        )
        return dialog
    }
}

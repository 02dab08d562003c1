/*
 * Opens the PictureSelector preview screen over a list of local media at a given index, using
 * GlideImageEngine and a listener whose callbacks do nothing. preview is an alias of
 * previewImages.
 */
package app.util

import android.content.Context
import android.util.Log
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.style.PictureSelectorStyle

object ImagePreviewer {

    /** The previewer itself, for callers written as ImagePreviewer.instance. */
    @JvmField
    val instance = this

    fun preview(context: Context, position: Int, data: ArrayList<LocalMedia>) = previewImages(context, position, data)

    /**
     * 开启图片预览（支持所有叠自己定义的预览事件功能）
     *
     * @param position    当前图片位置
     * @param data        当前图片数据
     */
    fun previewImages(
        context: Context,
        position: Int,
        data: ArrayList<LocalMedia>
    ) {
        // An empty list opens nothing. Position is passed on without a range check here, and any
        // exception while building or starting the preview is logged, not rethrown.
        if (data.size > 0) {
            try {
                PictureSelector.create(context)
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorStyle())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setExternalPreviewEventListener(PreviewEventListener())
                    .startActivityPreview(position, false, data)
            } catch (e: Exception) {
                Log.e("ImagePreviewer", "Failed to open image preview at position $position", e)
            }
        }
    }

    /**
     * 自定义预览按钮回调
     */
    private class PreviewEventListener : OnExternalPreviewEventListener {
        /**
         * A delete in the preview leaves data untouched, and a long-press download answers false.
         */
        override fun onPreviewDelete(position: Int) {
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }
}

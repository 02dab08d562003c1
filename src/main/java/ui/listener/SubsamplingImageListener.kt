/*
 * The five overrides are empty, so a subclass overrides only the events it cares about. Any load
 * errors it does not override are ignored silently.
 */
package ui.listener

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView

open class SubsamplingImageListener : SubsamplingScaleImageView.OnImageEventListener {
    override fun onReady() {

    }

    override fun onPreviewLoadError(e: Exception) {

    }

    override fun onImageLoadError(e: Exception) {

    }

    override fun onImageLoaded() {

    }

    override fun onTileLoadError(e: Exception) {

    }
}

package ui.listener

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView

/**
 * Every callback is a no-op, so subclasses override only what they need.
 */
open class SubsamplingImageListener : SubsamplingScaleImageView.h_2 {
    override fun c() {

    }

    override fun f(e: Exception) {

    }

    override fun a(e: Exception) {

    }

    override fun b() {

    }

    override fun d(e: Exception) {

    }
}

package loading

import com.ethanhua.skeleton.SkeletonScreen

/** The skeleton placeholder a list or card shows while its data loads (see LoadingDialogBuilder). */
class LoadingDialog internal constructor(private val screen: SkeletonScreen) : SkeletonScreen {

    override fun show() = screen.show()

    override fun hide() = screen.hide()

    fun dismiss() = screen.hide()
}

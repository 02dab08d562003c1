/*
 * Shows a bottom-sheet guide with an animated image and two clickable views whose taps are
 * forwarded to a GuideListener, one as confirm and one as close. onCreateView inflates the
 * binding, then initViews wires the clicks and loads the image. The sheet's height is fixed
 * relative to the screen, not to its content.
 */
package app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.DialogNoticeBinding
import app.util.ScreenUtil
import base.BaseBottomSheet
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication

/**
 * 新手引导
 */
class MonitoringGuideDialog : BaseBottomSheet() , View.OnClickListener {

    private var listener: GuideListener? = null

    private lateinit var binding: DialogNoticeBinding

    fun initViews() {
        binding.label.setOnClickListener(this)
        binding.rowE.setOnClickListener(this)

        // The image bypasses Glide's memory cache and shows a default drawable if loading fails.
        Glide.with(MyApplication.application)
            .load(R.drawable.gif_notice)
            .skipMemoryCache(true)
            .error(R.drawable.ic_public_default)
            .into(binding.icon)

    }

    /**
     * With no listener set, taps do nothing, since dismissing is left to the listener.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.label -> {
                listener?.onConfirm()
            }
            binding.rowE -> {
                listener?.onClose()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        binding = DialogNoticeBinding.inflate(layoutInflater, container, false)

        initViews()

        return binding.root
    }

    /**
     * Half-screen-based height plus two cell heights, the same value the expiration dialog uses
     * for three rows.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels -
                ScreenUtil.getHalfScreenHeight(context) +
                ScreenUtil.getCellHeight(context) * 2
    }

    interface GuideListener{
        fun onConfirm()
        fun onClose()
    }

    fun setListener(listener: GuideListener?) {
        this.listener = listener
    }
}

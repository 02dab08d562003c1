package app.alarm

import android.view.View
import com.rennero.xlyk.app.home.json.FleetBannerJson
import com.stx.xhb.androidx.XBanner

/** A tap on a fleet home banner page: the banners only show pictures, so nothing opens. */
class BannerItemClickListener(private val banners: FleetBannerJson?) : XBanner.OnItemClickListener {
    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
    }
}

package banner

/** An entry of an XBanner carousel: the image it shows. */
abstract class BannerModel {
    abstract fun getXBannerUrl(): String?
}

package banner;

/** An entry of an XBanner carousel: the image it shows. */
public abstract class BannerModel {

    public abstract String getXBannerUrl();
}

// Stand-in for cc.shinichi.library.ImagePreview (BigImageViewPager, not served by Maven
// Central). The app's only use is app.imagepreview.LoadStrategySwitchMap, which maps the
// LoadStrategy constants (which picture, thumbnail or original, a preview loads) to cases.
package cc.shinichi.library;

public class ImagePreview {
    public enum LoadStrategy {
        Default,
        NetworkAuto,
        AlwaysThumb,
        AlwaysOrigin,
        Auto
    }
}

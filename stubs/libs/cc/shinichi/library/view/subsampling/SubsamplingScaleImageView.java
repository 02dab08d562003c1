// Stand-in for cc.shinichi.library.view.subsampling.SubsamplingScaleImageView
// (BigImageViewPager, not served by Maven Central). The app's only use is
// ui.listener.SubsamplingImageListener, a do-nothing implementation of the view's image event
// listener (two events and three load errors); nothing in the app shows the view itself, so it
// stands here as a plain ImageView carrying that listener type.
package cc.shinichi.library.view.subsampling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);
    }

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

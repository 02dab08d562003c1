// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton, not served by Maven Central): a
// placeholder shown while a screen part waits for its data.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}

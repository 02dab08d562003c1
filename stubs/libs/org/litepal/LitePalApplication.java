// Stand-in for LitePal's LitePalApplication (org.litepal, not served by Maven Central): an
// Application that hands its context to LitePal when it is created. Written from the app's callers.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}

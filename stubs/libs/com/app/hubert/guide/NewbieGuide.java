// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), written from the app's calls:
// the entry point of a first-use guide over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}

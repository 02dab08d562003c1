// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), written from the app's calls:
// a guide is shown once per label (remembered in the shared preferences "NewbieGuide"): its first
// page's layout is laid over the activity's content and a tap on it removes it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "";

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the guide unless this label was shown before; returns the overlay, or null. */
    public View show() {
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
        if (pages.isEmpty() || shown.getBoolean(label, false)) {
            return null;
        }
        shown.edit().putBoolean(label, true).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = LayoutInflater.from(activity).inflate(pages.get(0).getLayoutRes(), content, false);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> content.removeView(overlay));
        content.addView(overlay);
        return overlay;
    }
}

// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served by Maven
// Central). It has no positioning engine: once started it reports, on the main thread, the
// position given by the system property "app.location" = "latitude,longitude" (BD-09, degrees;
// default "23.13,113.27"), with the region names from "app.location.province", ".city",
// ".district" and ".adcode" (default empty). With a scan span of 1000 ms or more and not
// setOnceLocation(true), it reports again every scan span until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    public static final String DEFAULT_LOCATION = "23.13,113.27";

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(report);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) return;
        BDLocation location = currentLocation();
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
        if (!option.isOnceLocation() && option.getScanSpan() >= 1000) {
            main.postDelayed(report, option.getScanSpan());
        } else {
            started = false;
        }
    }

    /** The position the "app.location*" system properties give. */
    public static BDLocation currentLocation() {
        String[] parts = System.getProperty("app.location", DEFAULT_LOCATION).split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("app.location must be \"latitude,longitude\"", e);
        }
        return new BDLocation(lat, lng,
                System.getProperty("app.location.province", ""),
                System.getProperty("app.location.city", ""),
                System.getProperty("app.location.district", ""),
                System.getProperty("app.location.adcode", ""));
    }
}

// Stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi, not served by Maven Central). It asks
// no server: a reverse lookup answers, on the main thread, with an address made from the given
// coordinates themselves ("<latitude>,<longitude>" to 6 decimals) and one place of that name.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when there is nothing to look up; else the answer follows on the main thread. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final LatLng at = option.location;
        String address = String.format(Locale.ROOT, "%.6f,%.6f", at.latitude, at.longitude);
        PoiInfo poi = new PoiInfo();
        poi.name = address;
        poi.address = address;
        poi.adCode = "";
        poi.location = at;
        List<PoiInfo> pois = new ArrayList<>();
        pois.add(poi);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(at, address, pois);
        main.post(() -> {
            OnGetGeoCoderResultListener l = listener;
            if (l != null && !destroyed) {
                l.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}

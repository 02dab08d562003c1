/*
 * Chooses the payment server base URL and a public key from the environment type reported by the
 * payment SDK's manager singleton. getBaseUrl delegates to getEnvUrl, so both values depend only
 * on that environment.
 */
package app.payment;

import android.os.Build;

import com.fuiou.pay.sdk.FUPayManager;

public final class PayUrls {

    // 默认为设备序列号
    public static String deviceSerial = Build.SERIAL;

    public static String getEnvUrl() {
        String evnUrl = "";
        // DEV, UAT and PRO each map to their own host; any other environment value falls through
        // and returns the empty string.
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV:
                evnUrl = "https://aggapp-test.fuioupay.com/";
                break;
            case UAT:
                evnUrl = "https://aggapp-uat.fuioupay.com/";
                break;
            case PRO:
                evnUrl = "https://aggapp.fuioupay.com/";
                break;
            default:
                break;
        }
        return evnUrl;
    }

    public static String cachedBaseUrl = null;

    public static String getBaseUrl() {
        String baseUrl = "";
        // The switch has only a default branch, so every pay type gets the environment URL.
        switch (FUPayManager.getInstance().getCurPayType()) {
            default:
                baseUrl = getEnvUrl();
                break;
        }
        return baseUrl;
    }

    public static String getPublicKey() {
        String publicKey = "";
        // DEV has its own key, while PRO and UAT share one; any other environment value yields the
        // empty string.
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV:
                publicKey = "MqkgoHFL5/eE4Pv5dsUDOrH1E8XL17fFBibZKMIE6lfyyaeo1U3XlOspMtfcBCJQ1Ckdqv0DCgmWxu/KMTRbOhILi9XwMayCQRmYMC4e7kRYQGWCobD5yjwr3ClzNTZGdz1TupuUr/K6pjzOjNRmCoN3eyOc1iVw088VK9QhS8U=";
                break;
            case PRO:
            case UAT:
                publicKey = "c288K66vWKguKImNLBB9Hc2OADMmKBEUdZuLX6r6OtvHkrCYrXyu3TyPLgANRYdnnl3957UfyKSLbaY3Tj0L+M0O5d/scaMRdvQ3zWDbhle/H8pwshVppYTOBNPSfL7BqV1MQYhvdrXV7qtfnGiWk/PtUvWMT95M+MqXTS3eUeo=";
                break;
            default:
                break;
        }
        return publicKey;
    }
}

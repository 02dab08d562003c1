// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location, not served by Maven
// Central): one position fix with its region names.
package com.baidu.location;

/**
 * Holds one fix fixed at construction, with only position and region getters; the SDK's BDLocation
 * also has setters and more data such as getLocType and getRadius.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;

    public BDLocation(double latitude, double longitude, String province, String city, String district,
                      String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + province + city + district + "}";
    }
}

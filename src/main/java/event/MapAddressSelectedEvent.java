/*
 * Immutable record of one map pick as six strings, each read back exactly as passed.
 */
package event;

/** EventBus event. A place picked on the map: its name, province, city, district, area code and street address. */
public class MapAddressSelectedEvent {

    private final String address;
    private final String province;
    private final String city;
    private final String district;
    private final String areaCode;
    private final String detail;

    /**
     * All six parameters are Strings in field order, so a call that swaps province and city still
     * compiles and delivers the wrong names.
     */
    public MapAddressSelectedEvent(String address, String province, String city, String district, String areaCode, String detail) {
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.areaCode = areaCode;
        this.detail = detail;
    }

    public String getAddress() {
        return address;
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

    public String getAreaCode() {
        return areaCode;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * getProvincialName, getUrbanName and getAreasName return the same fields as getProvince,
     * getCity and getDistrict, so either set of names reads identical values.
     */
    public String getProvincialName() {
        return province;
    }

    public String getUrbanName() {
        return city;
    }

    public String getAreasName() {
        return district;
    }
}

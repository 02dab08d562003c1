/*
 * Carries a picked vehicle's five identifiers unchanged from the constructor to the getters;
 * nothing checks them or links them.
 */
package event;

/** EventBus event. A vehicle picked for matching: plate, brand type, vehicle id, device code and car id. */
public class VehicleSelectEvent {

    private final String licensePlateNumber;
    private final String brandType;
    /**
     * vehicleId and updateCarId are separate fields; the class neither compares them nor fills one
     * from the other.
     */
    private final String vehicleId;
    private final String deviceCode;
    private final String updateCarId;

    /**
     * All five parameters are Strings in a fixed order, so swapped arguments compile and only show
     * up as wrong values in the reader.
     */
    public VehicleSelectEvent(String licensePlateNumber, String brandType, String vehicleId, String deviceCode, String updateCarId) {
        this.licensePlateNumber = licensePlateNumber;
        this.brandType = brandType;
        this.vehicleId = vehicleId;
        this.deviceCode = deviceCode;
        this.updateCarId = updateCarId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUpdateCarId() {
        return updateCarId;
    }
}

/*
 * Hands a driver's chosen vehicles and the removed ids to the receiving screen as one immutable
 * pair.
 */
package event;

/** EventBus event. Vehicles chosen for a driver, and the ids taken off. */
public class DriverVehicleEvent {

    /**
     * The list is stored by reference, not copied, so later edits to the sender's list show
     * through the getter.
     */
    private final java.util.List<com.rennero.xlyk.app.home.bean.DriverVehicleBean> driverVehicleBeanList;
    private final String deleteIdList;

    public DriverVehicleEvent(java.util.List<com.rennero.xlyk.app.home.bean.DriverVehicleBean> driverVehicleBeanList, String deleteIdList) {
        this.driverVehicleBeanList = driverVehicleBeanList;
        this.deleteIdList = deleteIdList;
    }

    public java.util.List<com.rennero.xlyk.app.home.bean.DriverVehicleBean> getDriverVehicleBeanList() {
        return driverVehicleBeanList;
    }

    public String getDeleteIdList() {
        return deleteIdList;
    }
}

/*
 * All six values are fixed in the constructor and exposed only through getters, with no setters.
 * Every subscriber therefore reads the same values that the sender posted.
 */
package event;

/** EventBus event. An address picked from the address book, for the screen named by target. */
public class AddressSelectedEvent {

    /**
     * This is the identifier of the chosen entry, passed through unchanged.
     */
    private final String addressId;
    /**
     * Subscribers compare this value to decide whether the event is meant for them.
     */
    private final String target;
    private final String address;
    private final String name;
    private final String telephone;
    private final boolean isDefault;

    public AddressSelectedEvent(String addressId, String target, String address, String name, String telephone, boolean isDefault) {
        this.addressId = addressId;
        this.target = target;
        this.address = address;
        this.name = name;
        this.telephone = telephone;
        this.isDefault = isDefault;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getTarget() {
        return target;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * The getter is named isDefault, following the Java bean convention for boolean properties.
     */
    public boolean isDefault() {
        return isDefault;
    }
}

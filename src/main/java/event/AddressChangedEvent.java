package event;

/** EventBus event. The address book changed. */
public class AddressChangedEvent {

    private final String message;

    public AddressChangedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

package event;

/** EventBus event. The after-sales order details reload. */
public class RefreshEvent2 {

    private final String message;

    public RefreshEvent2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

package event;

/** EventBus event. The order lists and bills reload; the text says which. */
public class OrderRefreshEvent {

    private final String message;

    public OrderRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return message;
    }

    public String getAction() {
        return message;
    }
}

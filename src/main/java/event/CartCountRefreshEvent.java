package event;

/** EventBus event. The shopping cart count changed. */
public class CartCountRefreshEvent {

    private final String message;

    public CartCountRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

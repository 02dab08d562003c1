package event;

/** EventBus event. The after-sales order details reload. */
public class AfterSalesRefreshEvent {

    private final String message;

    public AfterSalesRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

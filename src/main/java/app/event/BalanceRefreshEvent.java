package app.event;

/** EventBus event. The balance on the mine tab reloads. */
public class BalanceRefreshEvent {

    private final String message;

    public BalanceRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

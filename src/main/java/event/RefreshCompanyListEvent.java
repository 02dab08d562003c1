package event;

/** EventBus event. The company lists reload. */
public class RefreshCompanyListEvent {

    private final String message;

    public RefreshCompanyListEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

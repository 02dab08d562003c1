package event;

/** EventBus event. The renewal lists reload. */
public class ListRefreshEvent {

    private final String message;

    public ListRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

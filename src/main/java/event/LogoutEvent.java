package event;

/** EventBus event. The user is logged out (on logout or after a phone change); open screens close. */
public class LogoutEvent {

    private final String message;

    public LogoutEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

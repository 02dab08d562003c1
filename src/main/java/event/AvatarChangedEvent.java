package event;

/** EventBus event. The user's avatar changed. */
public class AvatarChangedEvent {

    private final String message;

    public AvatarChangedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

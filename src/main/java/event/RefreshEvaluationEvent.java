package event;

/** EventBus event. The evaluation list reloads. */
public class RefreshEvaluationEvent {

    private final String message;

    public RefreshEvaluationEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

package event;

/** EventBus event. A payment finished; its screens close. */
public class PaymentCallbackEvent {

    private final String message;

    public PaymentCallbackEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

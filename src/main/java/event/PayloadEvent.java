package event;

/** EventBus event. The code WeChat returned to the login screen's request. */
public class PayloadEvent {

    private final String payload;

    public PayloadEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}

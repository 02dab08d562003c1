package app.event;

/** EventBus event. A WeChat code for the mine tab to look up and bind. */
public class PayloadEvent {

    private final String payload;

    public PayloadEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}

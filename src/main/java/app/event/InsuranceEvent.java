package app.event;

/** EventBus event. An insurance file or mark uploaded: which ("保险附件"/"保险标志") and its url. */
public class InsuranceEvent {

    private final String type;
    private final String value;

    public InsuranceEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

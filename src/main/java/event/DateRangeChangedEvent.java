package event;

/** EventBus event. A new date range for the shield signal lists. */
public class DateRangeChangedEvent {

    private final String first;
    private final String second;

    public DateRangeChangedEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}

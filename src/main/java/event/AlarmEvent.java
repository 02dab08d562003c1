package event;

/** EventBus event. A search on the alarm statistics screen: plate, search kind, time filter, start and end dates, alarm category. */
public class AlarmEvent {

    private final String message;
    private final String type;
    private final String time;
    private final String startTime;
    private final String endTime;
    private final int category;

    public AlarmEvent(String message, String type, String time, String startTime, String endTime, int category) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCategory() {
        return category;
    }
}

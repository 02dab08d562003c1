package event;

/** EventBus event. The to-do lists: a title to search for, or the refresh marker "代办详情刷新". */
public class ToDoSearchEvent {

    private final String message;

    public ToDoSearchEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgTitle() {
        return message;
    }
}

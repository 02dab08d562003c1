package event;

/** EventBus event. The to-do lists: a title to search for, or the refresh marker "代办详情刷新". */
public class MessageEvent7 {

    private final String message;

    public MessageEvent7(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgTitle() {
        return message;
    }
}

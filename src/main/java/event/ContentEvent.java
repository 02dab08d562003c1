package event;

/** EventBus event. The code WeChat returned to 设置's request to bind WeChat. */
public class ContentEvent {

    private final String content;

    public ContentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

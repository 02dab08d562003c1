package event;

/** EventBus event. Counts for the shield signal tabs: which list sent it, all, with and without feedback. */
public class FeedbackCountEvent {

    private final String type;
    private final String allCount;
    private final String feedbackCount;
    private final String noFeedbackCount;

    public FeedbackCountEvent(String type, String allCount, String feedbackCount, String noFeedbackCount) {
        this.type = type;
        this.allCount = allCount;
        this.feedbackCount = feedbackCount;
        this.noFeedbackCount = noFeedbackCount;
    }

    public String getType() {
        return type;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getFeedbackCount() {
        return feedbackCount;
    }

    public String getNoFeedbackCount() {
        return noFeedbackCount;
    }
}

package app.event;

/** EventBus event. Whether the travel tab's vehicle has monitoring and a business tag. */
public class ActivityMonitor2Binding {

    private final boolean flag;
    private final boolean bizTagged;

    public ActivityMonitor2Binding(boolean flag, boolean bizTagged) {
        this.flag = flag;
        this.bizTagged = bizTagged;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isBizTagged() {
        return bizTagged;
    }
}

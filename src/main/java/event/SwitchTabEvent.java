package event;

/** EventBus event. Switch the main screen to a tab. */
public class SwitchTabEvent {

    private final String tab;
    private final int tabIndex;

    public SwitchTabEvent(String tab, int tabIndex) {
        this.tab = tab;
        this.tabIndex = tabIndex;
    }

    public String getTab() {
        return tab;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}

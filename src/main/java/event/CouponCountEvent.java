package event;

/** EventBus event. Coupon counts for the tab titles: available, unavailable, and which list sent it. */
public class CouponCountEvent {

    private final String availableCount;
    private final String unavailableCount;
    private final String type;

    public CouponCountEvent(String availableCount, String unavailableCount, String type) {
        this.availableCount = availableCount;
        this.unavailableCount = unavailableCount;
        this.type = type;
    }

    public String getAvailableCount() {
        return availableCount;
    }

    public String getUnavailableCount() {
        return unavailableCount;
    }

    public String getType() {
        return type;
    }
}

package event;

/** EventBus event. The coupon lists reload. */
public class RefreshCouponEvent {

    private final String message;

    public RefreshCouponEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Immutable carrier: the constructor stores the three values as given, and each getter returns its
 * field unchanged, with no checks or defaults.
 */
package event;

/** EventBus event. The coupon chosen for a payment. */
public class CouponSelectedEvent {

    private final String couponId;
    private final String couponName;
    /**
     * This is a boxed Double, so a null amount passes through, and unboxing it to double throws.
     */
    private final Double couponAmount;

    public CouponSelectedEvent(String couponId, String couponName, Double couponAmount) {
        this.couponId = couponId;
        this.couponName = couponName;
        this.couponAmount = couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }
}

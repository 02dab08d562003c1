package event;

/**
 * EventBus event: the order screen's search text and filter, sent to every order list tab.
 * After the message come four filters in order: search text, order type, begin time, end time.
 * Each list reads them by position under its own names.
 */
public class OrderFilterEvent {

    private final String message;
    private final String filterFirst;
    private final String filterSecond;
    private final String filterThird;
    private final String filterFourth;

    public OrderFilterEvent(String message, String filterFirst, String filterSecond, String filterThird, String filterFourth) {
        this.message = message;
        this.filterFirst = filterFirst;
        this.filterSecond = filterSecond;
        this.filterThird = filterThird;
        this.filterFourth = filterFourth;
    }

    public String getMessage() {
        return message;
    }

    public String getFilterFirst() {
        return filterFirst;
    }

    public String getFilterSecond() {
        return filterSecond;
    }

    public String getFilterThird() {
        return filterThird;
    }

    public String getFilterFourth() {
        return filterFourth;
    }

    public String getOrderId() {
        return filterFirst;
    }

    public String getStart() {
        return filterFirst;
    }

    public String getOrderStatus() {
        return filterSecond;
    }

    public String getEnd() {
        return filterSecond;
    }

    public String getCustomer() {
        return filterSecond;
    }

    public String getOrderPayState() {
        return filterThird;
    }

    public String getKeyword() {
        return filterThird;
    }

    public String getPhone() {
        return filterThird;
    }

    public String getPayStatus() {
        return filterThird;
    }

    public String getOrderType() {
        return filterFourth;
    }

    public String getType() {
        return filterFourth;
    }

    public String getOrderNo() {
        return filterFourth;
    }

    public String getDate() {
        return filterFourth;
    }
}

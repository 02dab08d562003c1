package event;

/** EventBus event. The account chosen to receive a balance transfer: name, phone, id. */
public class TransferTargetEvent {

    private final String account;
    private final String phone;
    private final String id;

    public TransferTargetEvent(String account, String phone, String id) {
        this.account = account;
        this.phone = phone;
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }
}

package event;

/** EventBus event. Plates picked for the fleet map, as list text such as "[A1, B2]". */
public class PlateSelectedEvent {

    private final String message;
    private final String plates;

    public PlateSelectedEvent(String message, String plates) {
        this.message = message;
        this.plates = plates;
    }

    public String getMessage() {
        return message;
    }

    public String getPlates() {
        return plates;
    }
}

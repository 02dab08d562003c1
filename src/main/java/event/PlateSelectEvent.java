package event;

/** EventBus event. Plates picked for the renewal list, as list text, and how many. */
public class PlateSelectEvent {

    private final String selectedPlateNumbers;
    private final int selectedCount;

    public PlateSelectEvent(String selectedPlateNumbers, int selectedCount) {
        this.selectedPlateNumbers = selectedPlateNumbers;
        this.selectedCount = selectedCount;
    }

    public String getSelectedPlateNumbers() {
        return selectedPlateNumbers;
    }

    public int getSelectedCount() {
        return selectedCount;
    }
}

package unnamed;

/**
 * The completion listener of DrivePickerManager (its case 11): the event that ends a Drive pick
 * completes the manager's pending result with that event, once; with no pick pending the event is
 * passed on.
 */
public final class DrivePickerCallback implements EventHandler<Event> {
    private final DrivePickerManager owner;
    private final int caseNumber;

    public DrivePickerCallback(DrivePickerManager owner, int caseNumber) {
        this.owner = owner;
        this.caseNumber = caseNumber;
    }

    @Override
    public EventResult handle(Event event) {
        if (caseNumber != 11) {
            throw new IllegalStateException("unknown case " + caseNumber);
        }
        ObjectDelegate pending = owner.pendingResult;
        if (pending == null) {
            return EventResult.CONTINUE;
        }
        owner.pendingResult = null;
        pending.enqueue(event);
        return EventResult.HANDLED;
    }
}

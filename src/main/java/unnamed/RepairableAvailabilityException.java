package unnamed;

/**
 * The services that a call needs are not available, but the user can make them so (by installing,
 * updating or enabling them); errorCode tells why.
 */
public final class RepairableAvailabilityException extends AvailabilityException {
    public RepairableAvailabilityException(int errorCode) {
        super(errorCode);
    }
}

package unnamed;

/** The services that a call needs are not available on this device; errorCode tells why. */
public class AvailabilityException extends Exception {
    public final int errorCode;

    public AvailabilityException(int errorCode) {
        super("Services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}

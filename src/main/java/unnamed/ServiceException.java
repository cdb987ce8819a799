package unnamed;

/** A call to the sign-in service could not be made or brought no usable reply. */
public final class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}

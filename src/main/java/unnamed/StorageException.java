package unnamed;

/** The account's stored data could not be read or written. */
public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}

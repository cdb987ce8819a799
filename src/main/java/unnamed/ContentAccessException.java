package unnamed;

/** Reading or writing a content provider's data failed (a task that reads stored account data). */
public final class ContentAccessException extends Exception {
    public ContentAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}

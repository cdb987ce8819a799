package unnamed;

import java.io.IOException;

/** The content behind a uri could not be opened for reading. */
public final class StreamOpenException extends IOException {
    public StreamOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}

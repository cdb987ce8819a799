package unnamed;

import java.io.IOException;

/** An API operation that ended in an error, with the error's code (never 0). */
public final class OpException extends IOException {
    public final int errorCode;

    public OpException(int errorCode) {
        super("Operation failed with error code " + errorCode);
        this.errorCode = errorCode;
    }
}

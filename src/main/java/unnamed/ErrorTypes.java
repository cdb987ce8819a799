package unnamed;

/**
 * Maps a failure's canonical status (LazyInitLock.toStatusCode less one: 1 cancelled, 2 unknown,
 * 4 deadline exceeded, ...) to the 1-based error type that FunctionSender reports. Type 1 is
 * "none" and type 2 the sender's starting "unset" value, so statuses follow from type 3 on.
 */
public final class ErrorTypes {
    private ErrorTypes() {}

    public static int forErrorCode(int status) {
        return status + 2;
    }
}

package unnamed;

/**
 * A post that the sharebox could not share; reason names why, counted from 1, and picks the
 * message that the sharebox shows (CallbackDispatcher case 13).
 */
public final class ShareException extends Exception {
    public final int reason;

    public ShareException(int reason) {
        this.reason = reason;
    }
}

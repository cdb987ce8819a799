package unnamed;

public final class ClearcutConstants {
    /**
     * Created once at class load and shared as a constant.
     */
    public static final TokenKey EVENT_TYPE;

    static {
        TokenKey key = new TokenKey(14);
        EVENT_TYPE = key;
    }
}

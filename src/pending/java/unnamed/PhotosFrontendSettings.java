package unnamed;

public final class PhotosFrontendSettings {
    public static final RetryPolicy SETTING = new RetryPolicy(13);
}

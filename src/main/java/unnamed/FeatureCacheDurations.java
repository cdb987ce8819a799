package unnamed;

import j$.time.Duration;

/**
 * How long a cached assistive feature stays fresh and when it expires, per feature type, when the
 * flags do not set them. No file gives these times; they are this build's own.
 */
public final class FeatureCacheDurations {
    public static final Duration type1Refresh = Duration.ofDays(1);
    public static final Duration type1Expiry = Duration.ofDays(7);
    public static final Duration type4Refresh = Duration.ofDays(1);
    public static final Duration type4Expiry = Duration.ofDays(7);
    public static final Duration type5Refresh = Duration.ofDays(1);
    public static final Duration type5Expiry = Duration.ofDays(7);
    public static final Duration type8Refresh = Duration.ofDays(1);
    public static final Duration type8Expiry = Duration.ofDays(7);
    public static final Duration type9Refresh = Duration.ofDays(1);
    public static final Duration type9Expiry = Duration.ofDays(7);
    public static final Duration type10Refresh = Duration.ofDays(1);
    public static final Duration type10Expiry = Duration.ofDays(7);
    public static final Duration type13Refresh = Duration.ofDays(1);
    public static final Duration type13Expiry = Duration.ofDays(7);

    private FeatureCacheDurations() {
    }
}

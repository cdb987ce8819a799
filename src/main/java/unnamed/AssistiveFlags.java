/*
 * Gives, in milliseconds, the refresh and expiry times of the assistive feature cache for feature
 * types 1, 4, 5, 8, 9, 10 and 13, one pair of methods per type. Each method converts the matching
 * FeatureCacheDurations value with toMillis. Every method takes a Context, but none of them reads
 * it.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** The flags that set the assistive feature cache times; unset, they are FeatureCacheDurations. */
public final class AssistiveFlags {
    /**
     * Being a constructor reference, each get call makes a new AssistiveFlags; the class holds no
     * state, so all of these instances give the same answers.
     */
    public static final Supplier<AssistiveFlags> INSTANCE = AssistiveFlags::new;

    public final long type1RefreshMs(Context context) {
        return FeatureCacheDurations.type1Refresh.toMillis();
    }

    public final long type1ExpiryMs(Context context) {
        return FeatureCacheDurations.type1Expiry.toMillis();
    }

    public final long type4RefreshMs(Context context) {
        return FeatureCacheDurations.type4Refresh.toMillis();
    }

    public final long type4ExpiryMs(Context context) {
        return FeatureCacheDurations.type4Expiry.toMillis();
    }

    public final long type5RefreshMs(Context context) {
        return FeatureCacheDurations.type5Refresh.toMillis();
    }

    public final long type5ExpiryMs(Context context) {
        return FeatureCacheDurations.type5Expiry.toMillis();
    }

    public final long type8RefreshMs(Context context) {
        return FeatureCacheDurations.type8Refresh.toMillis();
    }

    public final long type8ExpiryMs(Context context) {
        return FeatureCacheDurations.type8Expiry.toMillis();
    }

    /**
     * Type 9 follows the same pattern; types 2, 3, 6, 7, 11 and 12 have no methods here.
     */
    public final long type9RefreshMs(Context context) {
        return FeatureCacheDurations.type9Refresh.toMillis();
    }

    public final long type9ExpiryMs(Context context) {
        return FeatureCacheDurations.type9Expiry.toMillis();
    }

    public final long type10RefreshMs(Context context) {
        return FeatureCacheDurations.type10Refresh.toMillis();
    }

    public final long type10ExpiryMs(Context context) {
        return FeatureCacheDurations.type10Expiry.toMillis();
    }

    public final long type13RefreshMs(Context context) {
        return FeatureCacheDurations.type13Refresh.toMillis();
    }

    public final long type13ExpiryMs(Context context) {
        return FeatureCacheDurations.type13Expiry.toMillis();
    }
}

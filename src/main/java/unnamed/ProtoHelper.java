/*
 * Static helpers that convert between j$.time Instant and Timestamp2 through TimestampUtil, reject
 * a null Activity, and decorate a ViewModelFactory with the HasResult found for a component.
 */
package unnamed;

import android.app.Activity;

import j$.time.Instant;

public final class ProtoHelper {
    /**
     * Volatile, so a value stored by one thread is visible to readers on other threads.
     */
    public static volatile MethodDescriptor sharedInstance;

    public static Timestamp2 toTimestamp(Instant instant) {
        return TimestampUtil.create(instant.getEpochSecond(), instant.getNano());
    }

    public static Instant toInstant(Timestamp2 timestamp) {
        // Passing the fields through TimestampUtil.create first means the Instant is built from
        // whatever that call returns, not from the raw seconds and nanos.
        Timestamp2 value = TimestampUtil.create(timestamp.seconds, timestamp.nanos);
        return Instant.ofEpochSecond(value.seconds, value.nanos);
    }

    public static void checkActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }

    public static ViewModelFactory resolveConfig(ComponentHolder viewModelProvider, ViewModelFactory defaultValue) {
        HasResult hasResult = (HasResult) ActivityLookup.get(viewModelProvider, HasResult.class);
        return hasResult.getFactoryDecorator().decorate(defaultValue);
    }

    private ProtoHelper() {
    }
}

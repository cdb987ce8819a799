package unnamed;

import android.app.Activity;

import j$.time.Instant;

public final class ProtoHelper {
    public static volatile qnv sharedInstance;

    public static oqf toTimestamp(Instant instant) {
        return ord.c(instant.getEpochSecond(), instant.getNano());
    }

    public static Instant toInstant(oqf timestamp) {
        oqf value = ord.c(timestamp.a, timestamp.b);
        return Instant.ofEpochSecond(value.a, value.b);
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

/*
 * Base for measurement keys whose equality and hash depend only on the event name, so keys of any
 * subclass with the same name compare equal; forActivity names a key after the activity's class.
 */
package unnamed;

import android.app.Activity;

public abstract class MeasurementKey {

    public static MeasurementKey forActivity(final Activity activity) {
        final String name = activity.getClass().getName();
        final EventName eventName = new EventName(name);
        return new ActivityMeasurementKey(eventName);
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof MeasurementKey)) {
            return false;
        }

        final MeasurementKey measurementKey = (MeasurementKey) other;
        final String name = measurementKey.getName();
        if (getName().equals(name)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so a name hash h gives (h * 31) ^ 0x4cf, and equal
        // names always give equal hashes.
        return getName().hashCode() * 31 ^ 0x4cf;
    }

    public abstract EventName getKey();

    public abstract void reset();

    public final String getName() {
        return getKey().name;
    }
}

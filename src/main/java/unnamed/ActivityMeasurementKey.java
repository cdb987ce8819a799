/*
 * Measurement key for an activity, holding just its event name; toString marks it as an activity,
 * and reset does nothing.
 */
package unnamed;

final class ActivityMeasurementKey extends MeasurementKey {

    private final EventName key;

    @Override
    public final String toString() {
        return "MeasurementKey{rawStringEventName=null, noPiiEventName=" + key.name + ", isActivity=true}";
    }

    public ActivityMeasurementKey(final EventName key) {
        this.key = key;
    }

    @Override
    public final EventName getKey() {
        return key;
    }

    @Override
    public final void reset() {
    }
}

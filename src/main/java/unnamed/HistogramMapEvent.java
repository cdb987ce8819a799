/*
 * Holds two EnumMaps keyed by SyncletType for per-type counts and sums, filled through the public
 * fields. resolve returns the constructor's name and finish does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.EnumMap;

public final class HistogramMapEvent implements LoggableEvent {

    public final EnumMap countsByType;
    public final EnumMap sumsByType;
    private final String name;

    public HistogramMapEvent(String paramString) {
        this.name = paramString;
        // EnumMap needs its key class up front, and both maps start empty.
        this.countsByType = new EnumMap(SyncletType.class);
        this.sumsByType = new EnumMap(SyncletType.class);
    }

    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        return name;
    }

    @Override
    public final void finish() {

    }

}

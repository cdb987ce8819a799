/*
 * Times one coded event. The start time comes from the constructor, the end time from
 * SystemClock.elapsedRealtime on the first markEnd or finish, and the difference is what toString
 * prints and what EventEncoder type 2 sends as durationMs. dispatch hands the event to the
 * EventLogger obtained from ComponentRegistry.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Locale;

public final class DurationEvent implements LoggableEvent {

    public final int code;
    public final long startRealtime;
    public long endRealtime = 0L;
    public String label;

    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        // An explicit label takes priority; only a null label falls back to the name the
        // EventContext resolves.
        if (this.label != null)
        {
            return this.label;
        }
        return paramLoggingEventContext.resolve(paramContext);
    }

    @Override
    public final void finish() {
        markEnd();
    }

    // Records the end time only once.
    public final void markEnd() {
        // Zero acts as the not-yet-ended marker.
        if (endRealtime == 0L) {
            endRealtime = SystemClock.elapsedRealtime();
        }
    }

    public final void dispatch (Context paramContext) {
        EventLogger localEventLogger = ComponentRegistry.get(paramContext, EventLogger.class);
        localEventLogger.log(paramContext, this);
    }

    @Override
    public final String toString() {
        Object [] objs = new Object[2];
        objs[0] = Integer.toString(code);
        // If markEnd has not run, endRealtime is still 0, so a start of 8000 prints a duration of
        // -8000 ms.
        objs[1] = Long.valueOf(endRealtime - startRealtime);
        Locale defaultLocale = Locale.getDefault();
        String str = "DurationEvent Code: %s & Duration: %d ms";
        return String.format(defaultLocale, str, objs);
    }

    /**
     * paramLong is later subtracted from a SystemClock.elapsedRealtime reading, so it must come
     * from that same clock.
     */
    public DurationEvent(int paramInt, long paramLong) {
        code = paramInt;
        startRealtime = paramLong;
    }
}

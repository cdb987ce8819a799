/*
 * Carries one event code. dispatch sends the event to the EventLogger from ComponentRegistry, and
 * EventEncoder type 5 puts the code into the Bundle instead of building a message.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LatencyEvent implements LoggableEvent {

    public final int eventCode;

    public final void dispatch (Context paramContext) {
        EventLogger localEventLogger = ComponentRegistry.get(paramContext, EventLogger.class);
        localEventLogger.log(paramContext, this);
    }

    public LatencyEvent(int paramInt) {
        this.eventCode = paramInt;
    }

    @Override
    public final String toString() {
        Object [] objs = new Object[1];
        objs[0] = Integer.toString(eventCode);
        Locale defaultLocale = Locale.US;
        String str = "LatencyEvent eventCode=%s";
        return String.format(defaultLocale, str, objs);
    }


    @Override
    public final void finish() {

    }

    /**
     * Always returns null. Unlike DurationEvent, it never falls back to the EventContext for a
     * name.
     */
    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        return null;
    }
}

/*
 * A failure event whose name comes from its constructor. resolve returns that name, finish does
 * nothing, and EventEncoder type 4 encodes its apiCode.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class GmsFailureEvent implements LoggableEvent {

    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        return name;
    }

    private final String name;
    public final int apiCode;

    public GmsFailureEvent(String paramString, int paramInt) {
        this.name = paramString;
        this.apiCode = 27;
    }

    @Override
    public final void finish() {

    }

    @Override
    public final String toString() {
        Object [] objs = new Object[2];
        // The text is built from the constants 27 and -1, with 27 first passed through
        // Utils.enumHashCode. Formatting with Locale.US keeps the %d output the same on every
        // device locale.
        Integer gmsApi = Integer.valueOf(27);
        objs[0] = Integer.toString(Utils.enumHashCode(gmsApi));
        Integer statusCode = Integer.valueOf(-1);
        objs[1] = statusCode;
        Locale defaultLocale = Locale.US;
        String str = "GmsFailureEvent gmsApi=%s, statusCode=%d";
        return String.format(defaultLocale, str, objs);
    }
}

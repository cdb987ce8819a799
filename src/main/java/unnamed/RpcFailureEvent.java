/*
 * Describes a failed RPC by name, network type, speed and request path list. dispatch hands it to
 * the EventLogger from ComponentRegistry, and EventEncoder's default branch encodes it; resolve
 * returns the constructor's name.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public final class RpcFailureEvent implements LoggableEvent {

    public final int networkType;
    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        return name;
    }

    private final String name;
    public final float networkSpeedMbps;
    public final List requestPath;

    public final void dispatch (Context paramContext) {
        EventLogger localEventLogger = ComponentRegistry.get(paramContext, EventLogger.class);
        localEventLogger.log(paramContext, this);
    }

    public RpcFailureEvent(String paramString, int paramInt, float paramFloat, List paramList) {
        this.name = paramString;
        this.networkType = paramInt;
        this.networkSpeedMbps = paramFloat;
        // The list is kept as passed, not copied, so later changes by the caller show up in
        // toString and in encoding.
        this.requestPath = paramList;
    }

    @Override
    public final void finish() {

    }

    @Override
    public final String toString() {
        Object [] objs = new Object[3];
        objs[0] = NetworkTypeEnum.toName(networkType);
        objs[1] = Float.valueOf(networkSpeedMbps);
        // The list is printed through %s using its own toString, and a null list prints as null.
        objs[2] = requestPath;
        Locale US = Locale.US;
        String str = "RpcFailureEvent networkType=%s, networkSpeedMbps=%f, requestPath=%s";
        return String.format(US, str, objs);
    }

}

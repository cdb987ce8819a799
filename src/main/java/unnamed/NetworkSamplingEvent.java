/*
 * Records a network type, a measured speed and a speed bucket. A label, when set, overrides the
 * EventContext name in resolve. EventEncoder type 8 encodes it, and the class is left non-final so
 * NetworkSamplingListEvent can extend it.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public class NetworkSamplingEvent implements LoggableEvent {

    public final int networkType;
    @Override
    public final String resolve(Context paramContext, EventContext paramLoggingEventContext) {
        if (this.label != null)
        {
            return this.label;
        }
        return paramLoggingEventContext.resolve(paramContext);
    }

    public final int speedBucket;
    public final float networkSpeedMbps;
    public final float initialNetworkSpeedMbps;
    public String label;

    public NetworkSamplingEvent(int paramInt1, float paramFloat, int paramInt2) {
        this.networkType = paramInt1;
        this.networkSpeedMbps = paramFloat;
        this.speedBucket = paramInt2;
        // Always 0.0F from this constructor, and the field is final, so it stays 0.0 for every
        // instance.
        this.initialNetworkSpeedMbps = (0.0F);
    }

    @Override
    public final String toString() {
        Object [] objs = new Object[4];
        // networkType and speedBucket are printed through NetworkTypeEnum.toName and Utils.toCode.
        // %f prints six decimals, so a speed of 1.5 shows as 1.500000.
        objs[0] = NetworkTypeEnum.toName(networkType);
        objs[1] = Float.valueOf(networkSpeedMbps);
        objs[2] = Float.valueOf(initialNetworkSpeedMbps);
        objs[3] = Integer.toString(Utils.toCode(speedBucket));
        Locale US = Locale.US;
        String str = "NetworkSamplingEvent networkType=%s, networkSpeedMbps=%f, initialNetworkSpeedMbps=%f, networkSpeedBucket=%s";
        return String.format(US, str, objs);
    }

    @Override
    public final void finish() {

    }
}

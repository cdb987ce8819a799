/*
 * One event class with two payload shapes, chosen by constructor: a CronetHistogramProto built
 * from a count and a flag, or a raw byte array. kind controls naming and printing. Kind 0 returns
 * its name as is and prints as an existence check; any other kind falls back to the EventContext
 * when the name is null and prints as a histogram event. EventEncoder type 3 accepts only the
 * built-message form.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class MiscEvent implements LoggableEvent {

    public final Object payload;
    private final int kind;
    private final String name;

    /**
     * entryUri becomes the name. The histogram message gets type 1, the given count and enabled as
     * its flag, with presence bits 1, 2 and 4; it is then built and kept as payload.
     */
    public MiscEvent(String entryUri, int eventType, int count, boolean enabled, int kind) {
        this.kind = kind;
        name = entryUri;
        MessageBuilder cronetHistogramProto = CronetHistogramProto.defaultInstance.newBuilder();
        boolean immutable = cronetHistogramProto.instance.isMutable();
        if (!immutable) {
            cronetHistogramProto.ensureMutable();
        }
        ((CronetHistogramProto) cronetHistogramProto.instance).type = 1;
        ((CronetHistogramProto) cronetHistogramProto.instance).bitField = (((CronetHistogramProto) cronetHistogramProto.instance).bitField | 1);
        immutable = cronetHistogramProto.instance.isMutable();
        if (!immutable) {
            cronetHistogramProto.ensureMutable();
        }
        ((CronetHistogramProto) cronetHistogramProto.instance).bitField = (((CronetHistogramProto) cronetHistogramProto.instance).bitField | 2);
        ((CronetHistogramProto) cronetHistogramProto.instance).count = count;
        immutable = cronetHistogramProto.instance.isMutable();
        if (!immutable) {
            cronetHistogramProto.ensureMutable();
        }
        ((CronetHistogramProto) cronetHistogramProto.instance).bitField = (((CronetHistogramProto) cronetHistogramProto.instance).bitField | 4);
        ((CronetHistogramProto) cronetHistogramProto.instance).flag = enabled;
        this.payload = (CronetHistogramProto) cronetHistogramProto.build();
    }

    /**
     * The array itself is stored as payload, so later changes to it by the caller are visible
     * here. toString reports only its length.
     */
    public MiscEvent(String paramString, byte[] paramArrayOfByte, int paramInt) {
        this.kind = paramInt;
        this.name = paramString;
        this.payload = paramArrayOfByte;
    }

    @Override
    public final void finish() {
        // The switch has only a default branch, so every kind returns at once.
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final String resolve(Context context, EventContext paramLoggingEventContext) {
        // Kind 0 returns name even when it is null. Other kinds use the EventContext's name only
        // when name is null.
        switch (this.kind) {
            case 0: {
                return name;
            }
            default: {
                if (this.name != null) {
                    return this.name;
                }
                return paramLoggingEventContext.resolve(context);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                // Reports the byte count when payload is a byte[]; a built histogram message is
                // printed as is.
                Object[] objArray = new Object[1];
                Object object = this.payload;
                if (!(object instanceof byte[])) {
                    return "CronetHistogramEvent {" + object + "}";
                }
                // For example, a 12-byte payload prints as CronetHistogramEvent { bytes:12 }.
                objArray[0] = Integer.valueOf(((byte[]) object).length);
                Locale defaultLocale = Locale.US;
                String str = "CronetHistogramEvent { bytes:%d }";
                return String.format(defaultLocale, str, objArray);
            }
            // Kind 0 appends whichever payload is held; a byte[] payload appends the default
            // Object text of an array.
            case 0: {
                StringBuilder sb = new StringBuilder();
                String str = "ExistenceCheckAnalyticsEvent {";
                sb.append(str);
                Object object = this.payload;
                sb.append(object);
                String str2 = "}";
                sb.append(str2);
                return sb.toString();
            }
        }
    }
}

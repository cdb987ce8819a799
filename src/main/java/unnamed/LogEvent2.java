/*
 * Bundles one logged event with its context and the extras a builder collected, and carries it
 * across a Parcel. Only the context's plain fields, the encoded event bytes and the tier cross;
 * the reader re-parses the bytes into the event message, rebuilds the context with no id scopes,
 * and leaves every collected array null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * One logged event, ready to be handed on: its context, the event message and its bytes, and the
 * test codes, packages, experiments and tier that the builder collected.
 */
public final class LogEvent2 implements Parcelable {
    public final LogContextInfo context;
    public final RetryConfig event;
    public final byte[] eventBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final ContactSnapshot[] experimentTokens;
    public final String[] phenotypes;
    public final int qosTier;

    public LogEvent2(LogContextInfo context, RetryConfig event, byte[] eventBytes, int[] testCodes,
            String[] mendelPackages, int[] experimentIds, ContactSnapshot[] experimentTokens,
            String[] phenotypes, int qosTier) {
        this.context = context;
        this.event = event;
        this.eventBytes = eventBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.phenotypes = phenotypes;
        this.qosTier = qosTier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the context and the event bytes; the collected lists stay with the sender. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel fields have no names, so this write order must match createFromParcel exactly;
        // adding or reordering a write needs the same change in the reader.
        out.writeString(context.packageName);
        out.writeInt(context.packageVersion);
        out.writeString(context.logSource);
        out.writeString(context.uploadAccount);
        out.writeInt(context.logSourceKind);
        out.writeByteArray(eventBytes);
        out.writeInt(qosTier);
    }

    public static final Parcelable.Creator<LogEvent2> CREATOR = new Parcelable.Creator<LogEvent2>() {
        @Override
        public LogEvent2 createFromParcel(Parcel in) {
            LogContextInfo context = new LogContextInfo(in.readString(), in.readInt(), in.readString(),
                    in.readString(), in.readInt(), EnumSet.noneOf(IdScope.class));
            byte[] bytes = in.createByteArray();
            int qosTier = in.readInt();
            // The event is rebuilt by merging the raw bytes into a fresh builder from
            // RetryConfig's default instance, so event and eventBytes describe the same message.
            RetryConfig event = (RetryConfig) ((MessageBuilder) RetryConfig.DEFAULT_INSTANCE.dynamicMethod(5))
                    .mergeFrom(bytes).build();
            return new LogEvent2(context, event, bytes, null, null, null, null, null, qosTier);
        }

        @Override
        public LogEvent2[] newArray(int size) {
            return new LogEvent2[size];
        }
    };
}

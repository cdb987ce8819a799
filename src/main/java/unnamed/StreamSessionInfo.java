/*
 * Session record for a stream, holding two keys, an optional stream id and a session token, which
 * can be carried in a Parcel or encoded to bytes. The parcel form writes the two keys, the id and
 * the token. toBytes writes the same fields plus the prefetch flag, so prefetch survives only the
 * byte form and is false after unparcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class StreamSessionInfo extends BaseRecord implements Parcelable {
    public static final Creator CREATOR = new SavedStateCreatorFactory(14);

    public String primaryKey;
    public String secondaryKey;
    private Integer streamId;
    private String sessionToken;
    private boolean prefetch;

    public StreamSessionInfo(Parcel in) {
        primaryKey = in.readString();
        secondaryKey = in.readString();
        // A null streamId is parcelled as -1.
        streamId = in.readInt();
        sessionToken = in.readString();
    }

    /**
     * True only when both strings are non-null and non-empty.
     */
    public static boolean bothNonEmpty(final String first, final String second) {
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second);
    }

    /**
     * Encodes the two keys, the stream id (-1 for null), the token and prefetch as one byte (1 or
     * 0) into a buffer that starts at 128 bytes; any failure, IOException included, leaves
     * unchecked through rethrow.
     */
    public static byte[] toBytes(final StreamSessionInfo info) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(128);
            DataOutputStream output = new DataOutputStream(outputStream);

            writeString(output, info.primaryKey);
            writeString(output, info.secondaryKey);
            Integer streamId = info.streamId;
            output.writeInt(streamId == null ? -1 : streamId.intValue());
            writeString(output, info.sessionToken);
            output.writeByte(info.prefetch ? 1 : 0);

            byte[] bytes = outputStream.toByteArray();
            // The bytes are taken before close, and closing a stream over a ByteArrayOutputStream
            // does not change them.
            output.close();
            return bytes;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: string, string, int, string; prefetch is
     * not written.
     */
    public final void writeToParcel(Parcel out, int writeFlag) {
        out.writeString(primaryKey);
        out.writeString(secondaryKey);
        out.writeInt(streamId == null ? -1 : streamId.intValue());
        out.writeString(sessionToken);
    }

    public StreamSessionInfo(final String primaryKey, final String secondaryKey, final Integer streamId, final String sessionToken) {
        this(primaryKey, secondaryKey, streamId, sessionToken, false);

    }

    public StreamSessionInfo(final String primaryKey, final String secondaryKey, final Integer streamId, final String sessionToken, final boolean prefetch) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.streamId = streamId;
        this.sessionToken = sessionToken;
        this.prefetch = prefetch;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

/*
 * Collects link labels and descriptive strings from a Record4 and round-trips them through bytes.
 * toBytes and fromBytes share one order: links, url, fallbackName, caption, locale, then the
 * timestamp as a long. The serialized field order differs from the declaration order, so both
 * methods must change together.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class LinkListData extends BaseRecord {

    public ArrayList links; // list of string
    public String url;
    public String caption;
    protected String fallbackName;
    protected String locale;
    protected long timestamp;

    /**
     * A label is kept only when it is non-empty and the state of its major value is 0 or 1; any
     * other state skips it. Kept labels stay in record order.
     */
    public LinkListData(Record4 record, String fallbackName, String locale) {
        super();
        this.links = new ArrayList();
        if (record.data.size() != 0) {
            for (Version l : (Iterable<Version>) record.data) {
                if (!l.label.isEmpty()){
                    int s = Utils.stateOf(l.major);
                    if (s != 0 && s != 1) {
                        continue;
                    }
                    this.links.add(l.label);
                }
            }
        }
        this.url = record.name;
        this.caption = record.type;
        this.fallbackName = fallbackName;
        this.locale = locale;
        // timestamp is 0 unless bit 1 of record.bits is set.
        this.timestamp = (record.bits & 1) != 0
                ? record.timestamp: 0;
    }

    public LinkListData() {
        super();
    }
    /**
     * Returns fallbackName, or the app_name string resource when fallbackName is null or empty.
     */
    public final String getDisplayName(Context context) {
        String fallbackName = this.fallbackName;
        if (TextUtils.isEmpty(fallbackName)) {
            return context.getString(R.string.app_name);
        }
        return fallbackName;
    }

    /**
     * Expects output of toBytes; reading past the end of the buffer throws
     * BufferUnderflowException.
     */
    public static LinkListData fromBytes(byte[] buffer) {
        ByteBuffer b = ByteBuffer.wrap(buffer);
        LinkListData d = new LinkListData();
        d.links = (ArrayList) readList(b);
        d.url = readString(b);
        d.fallbackName = BaseRecord.readString(b);
        d.caption = BaseRecord.readString(b);
        d.locale = BaseRecord.readString(b);
        d.timestamp = b.getLong();
        return d;
    }

    public static byte[] toBytes(Record4 record, String fallbackName, String locale) {
        try {
            LinkListData d = new LinkListData(record, fallbackName, locale);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1 << 7);
            DataOutputStream o = new DataOutputStream(out);
            writeList(o, d.links);
            writeString(o, d.url);
            writeString(o, d.fallbackName);
            writeString(o, d.caption);
            writeString(o, d.locale);
            o.writeLong(d.timestamp);
            byte[] bytes = out.toByteArray();
            o.close();
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

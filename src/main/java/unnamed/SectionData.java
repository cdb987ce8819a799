/*
 * Holds a section header and its MediaRecord items and converts the section to and from bytes. The
 * constructor turns a Response into the record, and serializeProto chains that with toBytes. The
 * format is count, total, subtitle, footer, titleText, then count items. Each item is written by
 * MediaRecord.writeTo and read back by readFrom, so those two methods must agree on their layout.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

public final class SectionData extends BaseRecord {
    public int count;
    public int total;
    public String titleText;
    public String subtitle;
    public String footer;
    /**
     * toBytes and fromBytes both loop up to count, so this array needs at least count entries.
     */
    private MediaRecord[] items;

    private SectionData() {
        super();
    }

    public static byte[] toBytes(SectionData sectionData) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(1<<8);
            DataOutputStream o = new DataOutputStream(out);
            o.writeInt(sectionData.count);
            o.writeInt(sectionData.total);
            writeString(o, sectionData.subtitle);
            writeString(o, sectionData.footer);
            writeString(o, sectionData.titleText);
            for (int i=0; i<sectionData.count; ++i) {
                MediaRecord d = sectionData.items[i];
                d.writeTo(o);
            }
            byte[] bytes = out.toByteArray();
            o.close();
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * position must lie between 0 and count minus one; outside that range the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public final MediaRecord getItem(int position) {
        return this.items[position];
    }

    /**
     * Null input returns null. items is allocated with the stored count, so a negative count
     * throws NegativeArraySizeException.
     */
    public static SectionData fromBytes(byte[] data) {
        SectionData d = null;
        if (data == null) {
            return d;
        }
        ByteBuffer b = ByteBuffer.wrap(data);
        d = new SectionData();
        d.count = b.getInt();
        d.total = b.getInt();
        d.subtitle = readString(b);
        d.footer = readString(b);
        d.titleText = readString(b);
        d.items = new MediaRecord[d.count];
        for (int i=0; i<d.count; ++i) {
            d.items[i] = new MediaRecord();
            d.items[i].readFrom(b);
        }
        return d;
    }

    /**
     * Builds a SectionData from response and returns its toBytes form.
     */
    public static byte[] serializeProto(Response response) {
        return toBytes(new SectionData(response));
    }

    public SectionData(Response response) {
        super();
        this.count = response.payload.size();
        // total is never below the number of items held. For example, 5 items with status 3 give a
        // total of 5.
        this.total = Math.max(this.count, response.status);
        // Each text field is null unless its bitField bit is set: 4 for titleText, 8192 for
        // subtitle, 4096 for footer.
        this.titleText = (response.bitField & 4) != 0 ? response.message: null;
        this.subtitle = (response.bitField & 8192) != 0 ? response.detail: null;
        this.footer = (response.bitField & 4096) != 0 ? response.code: null;
        this.items = new MediaRecord[this.count];
        for (int i = 0; i < this.count; i++) {
            MediaRecord[] r = this.items;
            final int index = i;
            AbstractProto item = (Attribute) response.payload.get(i);
            Descriptor ext = Profile4.DESCRIPTOR;
            item.checkExtension(ext);
            Object value = item.extensions.getField(ext.descriptor);
            // An item with no Profile4 value gets the descriptor's default, so every slot in items
            // receives a MediaRecord.
            if (value == null) {
                value = ext.defaultValue;
            } else {
                ext.convertValue(value);
            }
            final Profile4 profile4 = (Profile4) value;
            r[index] = new MediaRecord(profile4);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

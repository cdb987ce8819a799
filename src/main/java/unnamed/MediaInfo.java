/*
 * Gathers media fields from a MediaCardDetails, plus caller-supplied values, into one record that
 * is turned into bytes and back. Each contact field is copied only when its presence bit or
 * extension is present; otherwise it keeps null or zero. After the four leading strings, the
 * format holds width as an int, ratio as a float, duration as an int, five strings and finally the
 * long timestamp.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

/**
 * Media fields taken from a MediaCardDetails plus caller-supplied values. toBytes and fromBytes share one
 * field order, in which thumbnail comes before mimeType.
 */
public final class MediaInfo extends BaseRecord {
    public String name;
    public String url;
    public String mimeType;
    public String thumbnail;
    public int width;
    public float ratio;
    public int duration;
    private String headerText;
    private String footerText;
    private String source;
    private String category;
    private String extra;
    private long timestamp;

    /**
     * Used only by fromBytes, which then assigns every field.
     */
    private MediaInfo() {

    }

    /**
     * name needs contact.bits bit 4, thumbnail bit 32, footerText bit 2048 and source bit 4096.
     * url and mimeType come from a Label2 extension on phone, and width and ratio from a Payload2
     * extension on organization. A null phone or organization reads as Attribute.DEFAULT_INSTANCE,
     * so a missing one simply leaves those fields unset.
     */
    public MediaInfo(MediaCardDetails contact,
                     int duration,
                     String headerText,
                     String category,
                     String extra,
                     long timestamp) {
        this.name = ((contact.bits & 4) != 0 ? contact.name: null);
        AbstractProto phone = contact.phone;
        if (phone == null) {
            phone = Attribute.DEFAULT_INSTANCE;
        }
        Descriptor phoneExt = Label2.DESCRIPTOR;
        phone.checkExtension(phoneExt);
        if (phone.extensions.hasField(phoneExt.descriptor)) {
            AbstractProto currentPhone = contact.phone;
            if (currentPhone == null) {
                currentPhone = Attribute.DEFAULT_INSTANCE;
            }
            Descriptor labelExt = Label2.DESCRIPTOR;
            currentPhone.checkExtension(labelExt);
            Object value = currentPhone.extensions.getField(labelExt.descriptor);
            if (value == null) {
                value = labelExt.defaultValue;
            } else {
                labelExt.convertValue(value);
            }
            final Label2 l2 = (Label2) value;
            // The hint passes through a pooled StringBuilder, and an empty hint appends nothing.
            StringBuilder builder = StringBuilderPool.obtain();
            if (!l2.hint.isEmpty()) {
                builder.append(l2.hint);
            }
            final String string = StringBuilderPool.recycleToString(builder);
            this.url = string;
            // mimeType needs bit 2 of the label's bitField; without it, mimeType is null even
            // though url was set.
            final String s = (l2.bitField & 2) != 0 ? l2.text: null;
            this.mimeType = s;
        }
        if ((contact.bits & 32) != 0) {
            AddressInfo address = contact.address;
            this.thumbnail = (address == null ? AddressInfo.defaultInstance : address).label;
        }
        AbstractProto organization = contact.organization;
        if (organization == null) {
            organization = Attribute.DEFAULT_INSTANCE;
        }
        Descriptor payloadExt = Payload2.extension;
        organization.checkExtension(payloadExt);
        if (organization.extensions.hasField(payloadExt.descriptor)) {
            AbstractProto currentOrganization = contact.organization;
            if (currentOrganization == null) {
                currentOrganization = Attribute.DEFAULT_INSTANCE;
            }
            Descriptor payloadExt1 = Payload2.extension;
            currentOrganization.checkExtension(payloadExt1);
            Object value = currentOrganization.extensions.getField(payloadExt1.descriptor);
            if (value == null) {
                value = payloadExt1.defaultValue;
            } else {
                payloadExt1.convertValue(value);
            }
            final Payload2 payload2 = (Payload2) value;
            // width and ratio stay 0 when organization has no Payload2 extension.
            this.width = payload2.attribute;
            this.ratio = payload2.comment;
        }
        this.duration = duration;
        this.headerText = headerText;
        this.footerText = (contact.bits & 2048) != 0 ? contact.entry: null;
        this.source = (contact.bits & 4096) != 0 ? contact.value: null;
        this.category = category;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    /**
     * Reads the fields in the order toBytes writes them; a short buffer throws
     * BufferUnderflowException.
     */
    public static MediaInfo fromBytes(byte[] bytes) {
        MediaInfo d = null;
        ByteBuffer b = ByteBuffer.wrap(bytes);
        if (b != null) {
            d = new MediaInfo();
            d.name = readString(b);
            d.url = readString(b);
            d.thumbnail = readString(b);
            d.mimeType = readString(b);
            d.width = b.getInt();
            d.ratio =b.getFloat();
            d.duration = b.getInt();
            d.headerText = readString(b);
            d.footerText = readString(b);
            d.source = readString(b);
            d.category = readString(b);
            d.extra = readString(b);
            d.timestamp = b.getLong();
        }
        return d;
    }

    /**
     * A null contact returns null instead of bytes, and other failures are rethrown unchecked by
     * sneakyThrow. The initial 512-byte capacity grows as needed.
     */
    public static byte[] toBytes(MediaCardDetails contact,
                                 int duration,
                                 String headerText,
                                 String category,
                                 String extra,
                                 long timestamp) {
        try {
            if (contact == null) {
                return null;
            }
            MediaInfo d = new MediaInfo(contact, duration, headerText, category, extra, timestamp);
            ByteArrayOutputStream out = new ByteArrayOutputStream(1<<9);
            DataOutputStream o = new DataOutputStream(out);
            writeString(o, d.name);
            writeString(o, d.url);
            writeString(o, d.thumbnail);
            writeString(o, d.mimeType);
            o.writeInt(d.width);
            o.writeFloat(d.ratio);
            o.writeInt(d.duration);
            writeString(o, d.headerText);
            writeString(o, d.footerText);
            writeString(o, d.source);
            writeString(o, d.category);
            writeString(o, d.extra);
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

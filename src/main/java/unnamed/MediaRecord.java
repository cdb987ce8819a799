/*
 * Holds the display data of one media attachment: titles, URLs, a derived host, sizes, a media
 * type code and an object type, built from several message kinds. Most message constructors pick
 * flagged fields and delegate to the ten-argument constructor. That constructor sets the URL and
 * host, resolves the index and share URLs, and reads size and thumbnail from an Address extension.
 * The Profile4 and LocationUpdate constructors fill their fields themselves. writeTo and readFrom
 * encode and decode the same fields in the same order, and toBytes and fromBytes wrap them for
 * byte arrays.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

public final class MediaRecord extends BaseRecord {
    /**
     * Kept in the form returned by Utils.toIndexKind, where 0 means unset. It is stored minus one
     * when written and when hashed.
     */
    private int albumIndex;
    public String contentUrl;
    public String description;
    public String host;
    public String indexUrl;
    public int mediaType;
    public String mimeType;
    private ObjectType objectVersion;
    public String shareUrl;
    public String subtitle;
    public long timestamp;
    public String title;
    public String url;
    public short height;
    public short originalHeight;
    public short originalWidth;
    public String thumbnailUrl;
    public short width;

    private String attribution;

    public MediaRecord(){}

    public MediaRecord(Address address){
        // country is passed both as the title and as the description. A flagged indexKind of 0 is
        // raised to 1, while a clear port bit 64 leaves albumIndex at 0.
        this((address.bitField&512)!=0?address.country:null,(address.bitField&8)!=0?address.region:null,(address.bitField&1)!=0?address.street:null,(address.port&16)!=0?address.previewUrl:null,(address.bitField&512)!=0?address.country:null,(address.port&2)!=0?address.attributionText:null,(address.bitField&268435456)!=0?(address.detailAttribute==null?Attribute.DEFAULT_INSTANCE:address.detailAttribute):null,(address.port&64)!=0?(Utils.toIndexKind(address.indexKind)!=0?Utils.toIndexKind(address.indexKind):1):0,0, ObjectType.IMAGE_OBJECT_V2);
        int kind = Utils.toModeKind(address.mode);
        // mediaType ends as 4 only when the mode kind is 5; every other kind, including 0, gives
        // 1.
        this.mediaType = (kind==0||kind!=5)?1:4;
        if((address.bitField&32)!=0){
            this.thumbnailUrl = (address.metadata==null?Metadata.DEFAULT_INSTANCE:address.metadata).label;
        }
    }

    public MediaRecord(Profile4 profile) {
        super();
        // The thumbnail comes from rect's label only when bit 1 of its count is set; the label is
        // normalized and then passed to convertUrl. A clear bit passes null through instead.
        this.thumbnailUrl = AppContextHolder.convertUrl(((profile.rect==null?Metadata.DEFAULT_INSTANCE:profile.rect).count&1)!=0? ActivityUtil.normalizeUrl((profile.rect==null?Metadata.DEFAULT_INSTANCE:profile.rect).label):null);
        this.contentUrl = profile.region.isEmpty()?null:profile.region;
        this.mimeType = null;
        try {
            // mimeType keeps country only when country parses as a non-zero long, and a
            // non-numeric value is caught and leaves null. postal below is parsed without a catch,
            // so a non-numeric postal throws NumberFormatException.
            if(!profile.country.isEmpty()&&Long.parseLong(profile.country)!=0){
                this.mimeType = profile.country;
            }
        } catch (NumberFormatException e) {
        }
        if(!profile.postal.isEmpty()){
            this.timestamp = Long.parseLong(profile.postal);
        }
        // width and height come from the profile's height and depth fields, cast to short, so
        // values beyond 32767 wrap.
        this.width = (short) profile.height;
        this.height = (short) profile.depth;
        int kind = Utils.toModeKind(profile.mode);
        if(kind==0){
            kind = 1;
        }
        // A zero mode kind is treated as 1. After one is subtracted, kinds 3, 4 and 5 map to media
        // types 2, 3 and 4, and anything else maps to 1. For example, kind 3 gives 2, an image, so
        // the URL below is set.
        switch (kind-1) {
            case 2:
                this.mediaType = 2;
                break;
            case 3:
                this.mediaType = 3;
                break;
            case 4:
                this.mediaType = 4;
                break;
            default:
                this.mediaType = 1;
                break;
        }
        if(isImage()){
            setUrl((profile.bitField&1)!=0?profile.nameFirst:null);
        }
        if((profile.bitField&16384)!=0){
            // Going through a string makes Short.parseShort throw NumberFormatException for values
            // outside the short range, instead of wrapping as the casts above do.
            this.originalWidth = Short.parseShort(String.valueOf(profile.height));
        }
        if((profile.bitField&32768)!=0){
            this.originalHeight = Short.parseShort(String.valueOf(profile.depth));
        }
        int index = Utils.toIndexKind(profile.weight);
        // An index kind of 0 becomes 1, so this constructor never leaves albumIndex unset.
        this.albumIndex = index != 0 ? index : 1;
        this.objectVersion = ObjectType.PLUS_PHOTO_V2;
    }

    public MediaRecord(ContactDetails contactDetails) {
        this((contactDetails.priority&4)!=0?contactDetails.mobile:null,(contactDetails.priority&8)!=0?contactDetails.email:null,(contactDetails.priority&1)!=0?contactDetails.name:null,(contactDetails.priority&4096)!=0?contactDetails.note:null,(contactDetails.priority&256)!=0?contactDetails.company:null,null,(contactDetails.priority&1024)!=0?(contactDetails.address==null?Attribute.DEFAULT_INSTANCE:contactDetails.address):null,(contactDetails.priority&16384)!=0?(Utils.toIndexKind(contactDetails.count)!=0?Utils.toIndexKind(contactDetails.count):1):0,1, ObjectType.THING);
    }

    public MediaRecord(LocationUpdate locationUpdate) {
        this.setUrl((locationUpdate.accuracy&1)!=0?locationUpdate.label:null);
        if((locationUpdate.accuracy&32)!=0){
            this.thumbnailUrl = (locationUpdate.position==null?Metadata.DEFAULT_INSTANCE:locationUpdate.position).label;
        }
        // When both values are positive, height keeps the source aspect at width 480, e.g. speed
        // 640 and bearing 360 give 360*480/640 = 270. Otherwise a 480 by 360 default is used.
        if(locationUpdate.speed>0&&locationUpdate.bearing>0){
            this.width = (short) 480;
            this.height = (short) ((locationUpdate.bearing*this.width)/locationUpdate.speed);
        }else{
            this.width = (short) 480;
            this.height = (short) 360;
        }
        // An empty tag puts the note in the title. A non-empty tag becomes the title and the note
        // moves to the subtitle.
        if(locationUpdate.tag.isEmpty()){
            this.title = (locationUpdate.accuracy&8)!=0?locationUpdate.note:null;
        }else{
            this.title = locationUpdate.tag;
            this.subtitle = (locationUpdate.accuracy&8)!=0?locationUpdate.note:null;
        }
        // mediaType 2 makes isImage and getPhotoUrl treat this record as an image.
        this.mediaType = 2;
        this.objectVersion = ObjectType.VIDEO_OBJECT_V2;
        int index = Utils.toIndexKind(locationUpdate.altitude);
        this.albumIndex = index != 0 ? index : 1;
    }

    @Deprecated
    public MediaRecord(LinkEntry linkEntry) {
        this((linkEntry.rank&4)!=0?linkEntry.title:null,(linkEntry.rank&8)!=0?linkEntry.description:null,(linkEntry.rank&1)!=0?linkEntry.url:null,null,null,null,(linkEntry.rank&128)!=0?(linkEntry.target==null?Attribute.DEFAULT_INSTANCE:linkEntry.target):null,1,1, ObjectType.UNKNOWN);
    }

    public MediaRecord(String title, String subtitle, String url, String indexUrl, String description, String attribution, Attribute objectAttr, int albumIndex, int mediaType, ObjectType objectVersion) {
        this.title = title;
        this.subtitle = subtitle;
        setUrl(url);
        this.description = description;
        this.attribution = attribution;
        this.mediaType = mediaType;
        this.albumIndex = albumIndex;
        this.objectVersion = objectVersion;
        // An empty or null indexUrl clears both derived URLs. Otherwise indexUrl is the resolved
        // URL plus a fixed suffix, and shareUrl is the resolved URL without it. If resolution
        // gives null, indexUrl stays null.
        if(TextUtils.isEmpty(indexUrl)){
            this.indexUrl = null;
            this.shareUrl = null;
        }else{
            String resolved = ActivityUtil.resolveUrl(indexUrl);
            if (resolved != null) {
                resolved=resolved+"&ampidx=0";
            }
            this.indexUrl = resolved;
            this.shareUrl = ActivityUtil.resolveUrl(indexUrl);
        }
        // Without an attribute, width, height and both originals stay 0 and thumbnailUrl stays
        // null.
        if(objectAttr!=null){
            // Reads the image object extension of the attribute, if present
            Descriptor descriptor = Address.DESCRIPTOR;
            objectAttr.verifyExtension(descriptor);
            Object extension = objectAttr.extensions.getField(descriptor.key);
            if(extension==null){
                extension = descriptor.defaultValue;
            }else{
                descriptor.convertValue(extension);
            }
            Address address = (Address) extension;
            // The Address size is copied into both the current and the original dimensions, so
            // they start equal.
            if(address!=null){
                this.width = (short) address.width;
                this.height = (short) address.height;
                this.originalWidth = this.width;
                this.originalHeight = this.height;
                if((address.bitField&32)!=0){
                    this.thumbnailUrl = (address.metadata==null?Metadata.DEFAULT_INSTANCE:address.metadata).label;
                }
            }
        }
    }

    public MediaRecord(UserPreferences userPreferences) {
        this((userPreferences.fontSize&4)!=0?userPreferences.bio:null,(userPreferences.fontSize&8)!=0?userPreferences.timezone:null,(userPreferences.fontSize&1)!=0?userPreferences.displayName:null,(userPreferences.fontSize&134217728)!=0?userPreferences.font:null,(userPreferences.fontSize&512)!=0?userPreferences.locale:null,(userPreferences.fontSize&16777216)!=0?userPreferences.accent:null,(userPreferences.fontSize&524288)!=0?(userPreferences.language==null?Attribute.DEFAULT_INSTANCE:userPreferences.language):null,(userPreferences.fontSize&536870912)!=0?(Utils.toIndexKind(userPreferences.density)!=0?Utils.toIndexKind(userPreferences.density):1):0,1, ObjectType.WEB_PAGE_V2);
    }

    /**
     * Returns null for a null array. Otherwise it decodes one record with readFrom, which expects
     * the layout that writeTo produces.
     */
    public static MediaRecord fromBytes(byte[] readwhole) {
        MediaRecord mediaRecord = null;
        if (readwhole != null) {
            ByteBuffer wrap = ByteBuffer.wrap(readwhole);
            mediaRecord = new MediaRecord();
            mediaRecord.readFrom(wrap);
        }
        return mediaRecord;
    }

    /**
     * Encodes through writeTo into a growable buffer; 64 only sets the initial capacity.
     */
    public static byte[] toBytes(MediaRecord mediaRecord) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(64);
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            mediaRecord.writeTo(dataOutputStream);
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            dataOutputStream.close();
            return toByteArray;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public MediaRecord(Envelope2 envelope){
        this((envelope.bitField0&4)!=0?envelope.description:null,(envelope.bitField0&8)!=0?envelope.url:null,(envelope.bitField0&1)!=0?envelope.id:null,(envelope.bitField0&134217728)!=0?envelope.sourceUrl:null,(envelope.bitField0&512)!=0?envelope.thumbnailUrl:null,(envelope.bitField0&16777216)!=0?envelope.imageUrl:null,(envelope.bitField0&524288)!=0?(envelope.attribute==null?Attribute.DEFAULT_INSTANCE:envelope.attribute):null,Utils.toIndexKind(envelope.aspectRatio)!=0?Utils.toIndexKind(envelope.aspectRatio):1,1, ObjectType.ARTICLE_V2);
    }

    /**
     * Reads fields in exactly the order writeTo writes them, so adding or moving a field in one
     * method but not the other shifts every later read. Running out of bytes makes ByteBuffer
     * throw BufferUnderflowException.
     */
    public final void readFrom(ByteBuffer byteBuffer) {
        this.title = readString(byteBuffer);
        this.subtitle = readString(byteBuffer);
        this.url = readString(byteBuffer);
        this.indexUrl = readString(byteBuffer);
        this.shareUrl = readString(byteBuffer);
        this.description = readString(byteBuffer);
        this.attribution = readString(byteBuffer);
        this.host = readString(byteBuffer);
        this.thumbnailUrl = readString(byteBuffer);
        this.contentUrl = readString(byteBuffer);
        this.mimeType = readString(byteBuffer);
        this.timestamp = byteBuffer.getLong();
        this.width = byteBuffer.getShort();
        this.height = byteBuffer.getShort();
        this.mediaType = Utils.toMediaKind(byteBuffer.getShort());
        this.originalWidth = byteBuffer.getShort();
        this.originalHeight = byteBuffer.getShort();
        this.albumIndex = Utils.toIndexKind(byteBuffer.getInt());
        this.objectVersion = ObjectType.fromValue(byteBuffer.getInt());
    }

    public final void writeTo(DataOutputStream dataOutputStream) {
        try {
            int i = 0;
            writeString(dataOutputStream, this.title);
            writeString(dataOutputStream, this.subtitle);
            writeString(dataOutputStream, this.url);
            writeString(dataOutputStream, this.indexUrl);
            writeString(dataOutputStream, this.shareUrl);
            writeString(dataOutputStream, this.description);
            writeString(dataOutputStream, this.attribution);
            writeString(dataOutputStream, this.host);
            writeString(dataOutputStream, this.thumbnailUrl);
            writeString(dataOutputStream, this.contentUrl);
            writeString(dataOutputStream, this.mimeType);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeShort(this.width);
            dataOutputStream.writeShort(this.height);
            // A mediaType of 0 is rejected before writing because the value is stored minus one,
            // e.g. type 2 is written as 1.
            if (this.mediaType == 0) {
                throw new NullPointerException();
            }
            dataOutputStream.writeShort(this.mediaType-1);
            dataOutputStream.writeShort(this.originalWidth);
            dataOutputStream.writeShort(this.originalHeight);
            // albumIndex is also written minus one, with 0 written as 0, so indexes 0 and 1 both
            // encode as 0.
            int i2 = this.albumIndex;
            if(i2!=0){
                i = i2-1;
            }
            dataOutputStream.writeInt(i);
            ObjectType type = this.objectVersion;
            dataOutputStream.writeInt(type !=null?type.value: 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void setUrl(String str) {
        this.url = str;
        if (TextUtils.isEmpty(str)) {
            this.host = null;
            return;
        }
        String host = Uri.parse(str).getHost();
        if (TextUtils.isEmpty(host)) {
            this.host = null;
            return;
        }
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        this.host = host.toLowerCase();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRecord)) {
            return false;
        }
        MediaRecord mediaRecord = (MediaRecord) o;
        // Compares all nineteen fields, including the private ones, so two records are equal only
        // when every field matches.
        if (this.height == mediaRecord.height && this.timestamp == mediaRecord.timestamp && this.originalHeight == mediaRecord.originalHeight && this.originalWidth == mediaRecord.originalWidth && this.width == mediaRecord.width && this.mediaType == mediaRecord.mediaType && this.albumIndex == mediaRecord.albumIndex && this.objectVersion == mediaRecord.objectVersion && Utils.equal(this.mimeType, mediaRecord.mimeType) && Utils.equal(this.url, mediaRecord.url) && Utils.equal(this.indexUrl, mediaRecord.indexUrl) && Utils.equal(this.shareUrl, mediaRecord.shareUrl) && Utils.equal(this.description, mediaRecord.description) && Utils.equal(this.attribution, mediaRecord.attribution) && Utils.equal(this.subtitle, mediaRecord.subtitle) && Utils.equal(this.host, mediaRecord.host) && Utils.equal(this.thumbnailUrl, mediaRecord.thumbnailUrl) && Utils.equal(this.contentUrl, mediaRecord.contentUrl) && Utils.equal(this.title, mediaRecord.title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (((((((((((this.title != null ? this.title.hashCode() : 0) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.url != null ? this.url.hashCode() : 0)) * 31) + (this.indexUrl != null ? this.indexUrl.hashCode() : 0)) * 31) + (this.shareUrl != null ? this.shareUrl.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        if (this.attribution != null) {
            i = this.attribution.hashCode();
        }
        hashCode = (((((((((hashCode + i) * 31) + (this.host != null ? this.host.hashCode() : 0)) * 31) + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 31) + (this.contentUrl != null ? this.contentUrl.hashCode() : 0)) * 31) + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
        long j = this.timestamp;
        // albumIndex and objectVersion are mixed in as their encoded values, matching writeTo.
        // mediaType goes through Utils.hashMediaKind, and a value of 0 contributes nothing.
        hashCode = (((((((((((((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.width) * 31) + this.height) * 31) + this.originalWidth) * 31) + this.originalHeight) * 31) + (this.albumIndex != 0 ? this.albumIndex - 1 : 0)) * 31) + (this.objectVersion != null ? this.objectVersion.value: 0)) * 31;
        return hashCode + (this.mediaType != 0 ? Utils.hashMediaKind(this.mediaType) : 0);
    }

    /**
     * Returns the URL only for image records (mediaType 2), otherwise null.
     */
    public final String getPhotoUrl() {
        return isImage()?this.url:null;
    }

    public final boolean isVideo(){
        return this.mediaType == 4;
    }

    public final boolean isImage(){
        return this.mediaType == 2;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

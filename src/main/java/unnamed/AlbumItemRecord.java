/*
 * Builds a flat record of one album entry from an Event2 message. It copies only the fields whose
 * presence bits are set and turns an attached Profile4 extension into a MediaRecord. Equality and
 * hashing cover all four fields, so AlbumRecord can compare item arrays with Arrays.equals.
 */
package unnamed;

public final class AlbumItemRecord extends BaseRecord {
    public MediaRecord media;
    public String itemId;
    public long itemTime;
    public String itemName;


    public AlbumItemRecord(){}

    public AlbumItemRecord(Event2 event) {
        super();
        // Each presence bit gates one field, and a clear bit leaves that field null rather than
        // the message's default value.
        this.itemId = (event.bitField&1024)!=0?event.tag:null;
        this.itemName = (event.bitField&4)!=0?event.label:null;
        this.itemTime = event.timestamp;
        if((event.bitField&16384)!=0){
            // A null target falls back to the shared default attribute, so attribute is not null
            // when the extension is looked up.
            Attribute attribute=event.target==null?Attribute.DEFAULT_INSTANCE:event.target;
            Descriptor descriptor=Profile4.DESCRIPTOR;
            attribute.verifyExtension(descriptor);
            Object extension=attribute.extensions.getField(descriptor.key);
            if(extension==null){
                extension=descriptor.defaultValue;
            }else{
                descriptor.convertValue(extension);
            }
            Profile4 profile4=(Profile4)extension;
            this.media = new MediaRecord(profile4);
            this.media.thumbnailUrl=(profile4.bitField&65536)!=0?profile4.city:null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumItemRecord)) {
            return false;
        }
        AlbumItemRecord albumItemRecord = (AlbumItemRecord) o;
        if (this.itemTime == albumItemRecord.itemTime && Utils.equal(this.itemId, albumItemRecord.itemId) && Utils.equal(this.media, albumItemRecord.media) && Utils.equal(this.itemName, albumItemRecord.itemName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((((this.itemId != null ? this.itemId.hashCode() : 0) * 31) + (this.itemName != null ? this.itemName.hashCode() : 0)) * 31) + ((int) (this.itemTime ^ (itemTime >>> 32)))) * 31) + (this.media != null ? this.media.hashCode() : 0);
    }
}

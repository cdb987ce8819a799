/*
 * Converts a Collection2 message into an album snapshot and serializes it to bytes with
 * DataOutputStream. The constructor copies flagged header fields and builds an optional cover
 * MediaRecord from the sortRef profile. It also converts every entry in items to an
 * AlbumItemRecord and derives counts, a selected index and an auth key from them. toBytes writes
 * the header, the cover and the items in a fixed order that any reader must follow exactly. The
 * version passed in is stored unchanged and written near the end.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

public final class AlbumRecord extends BaseRecord {
    public MediaRecord cover;
    public long creationTime;
    public AlbumItemRecord[] items;
    public String title;
    public String ownerId;
    public String albumId;
    public String authKey;
    public boolean isPublic;
    public int version;
    public int itemTotal;
    public int selectedIndex;
    public int itemCount;
    public int itemsWithAuth;
    public int pageCount;

    public AlbumRecord(){}

    /**
     * Returns null for a null collection; otherwise it builds the record and encodes it. Any
     * checked exception from the stream is passed through unchecked by rethrow.
     */
    public static byte[] toBytes(Collection2 collection, int i) {
        try {
            if (collection == null) {
                return null;
            }
            boolean hasCover;
            AlbumRecord albumRecord = new AlbumRecord(collection, i);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeInt(albumRecord.itemTotal);
            dataOutputStream.writeInt(albumRecord.itemsWithAuth);
            if (albumRecord.cover != null) {
                hasCover = true;
            } else {
                hasCover = false;
            }
            // Only the presence flag is written here. The cover body follows the header scalars
            // further down, so a reader must keep this flag until then.
            dataOutputStream.writeBoolean(hasCover);
            writeString(dataOutputStream, albumRecord.title);
            writeString(dataOutputStream, albumRecord.ownerId);
            writeString(dataOutputStream, albumRecord.albumId);
            writeString(dataOutputStream, albumRecord.authKey);
            dataOutputStream.writeInt(albumRecord.selectedIndex);
            dataOutputStream.writeLong(albumRecord.creationTime);
            dataOutputStream.writeBoolean(albumRecord.isPublic);
            dataOutputStream.writeInt(albumRecord.itemCount);
            int i2 = 0;
            if (hasCover) {
                albumRecord.cover.writeTo(dataOutputStream);
            }
            // Loops over itemTotal, the size of the source list; when it is zero, items stays null
            // and this loop is skipped. Each item is written as a media flag, id, name and time,
            // then the media body when flagged.
            while (i2 < albumRecord.itemTotal) {
                AlbumItemRecord albumItemRecord = albumRecord.items[i2];
                dataOutputStream.writeBoolean(albumItemRecord.media != null);
                AlbumItemRecord.writeString(dataOutputStream, albumItemRecord.itemId);
                AlbumItemRecord.writeString(dataOutputStream, albumItemRecord.itemName);
                dataOutputStream.writeLong(albumItemRecord.itemTime);
                if (albumItemRecord.media != null) {
                    albumItemRecord.media.writeTo(dataOutputStream);
                }
                i2++;
            }
            // version and pageCount close the stream after all the items, so their position
            // depends on every earlier variable-length field.
            dataOutputStream.writeInt(albumRecord.version);
            dataOutputStream.writeInt(albumRecord.pageCount);
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            dataOutputStream.close();
            return toByteArray;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AlbumRecord(Collection2 collection, int i) {
        int kind;
        this.title = (collection.bitField&2048)!=0?collection.description:null;
        this.ownerId = (collection.bitField&4)!=0?collection.title:null;
        this.albumId = (collection.bitField&512)!=0?collection.subtitle:null;
        this.creationTime = collection.total;
        this.isPublic = collection.enabled;
        // A zero kind is treated as 1 before one is subtracted, so kinds 0 and 1 both give
        // itemCount 0 and kind 3 gives 2. pageCount below is derived from limit the same way.
        kind = Utils.toCountKind(collection.offset);
        if(kind==0){
            kind=1;
        }
        this.itemCount = kind-1;
        kind = Utils.toMediaKind(collection.limit);
        if(kind==0){
            kind=1;
        }
        this.pageCount = kind-1;
        // The cover and a first auth key come from the Profile4 extension on sortRef, and only
        // when bit 131072 is set. A null sortRef falls back to the default attribute.
        if((collection.bitField&131072)!=0){
            Attribute attribute=collection.sortRef==null?Attribute.DEFAULT_INSTANCE:collection.sortRef;
            Descriptor descriptor=Profile4.DESCRIPTOR;
            attribute.verifyExtension(descriptor);
            Object extension=attribute.extensions.getField(descriptor.key);
            if(extension==null){
                extension=descriptor.defaultValue;
            }else{
                descriptor.convertValue(extension);
            }
            Profile4 profile4=(Profile4)extension;
            this.cover = new MediaRecord(profile4);
            this.cover.thumbnailUrl = (profile4.bitField&65536)!=0?profile4.city:null;
            this.authKey=extractAuthKey(profile4.nameFirst);
        }
        // Stays -1 when no item id matches locale.
        this.selectedIndex=-1;
        this.itemTotal=collection.items.size();
        if(this.itemTotal>0){
            this.items = new AlbumItemRecord[this.itemTotal];
            for(int i2=0;i2<this.itemTotal;i2++){
                Attribute attribute=(Attribute) collection.items.get(i2);
                Descriptor descriptor=Event2.DESCRIPTOR;
                attribute.verifyExtension(descriptor);
                Object extension=attribute.extensions.getField(descriptor.key);
                if(extension==null){
                    extension=descriptor.defaultValue;
                }else{
                    descriptor.convertValue(extension);
                }
                Event2 event=(Event2)extension;
                this.items[i2]=new AlbumItemRecord(event);
                // itemsWithAuth counts items that carry media, whether or not they yield a key.
                // While authKey is still null, each such item's target profile is tried in turn.
                // The key therefore comes from the cover first, otherwise from the earliest item
                // whose nameFirst has an authkey parameter.
                if(this.items[i2].media!=null){
                    this.itemsWithAuth++;
                    if(this.authKey==null){
                        Attribute attribute2=event.target==null?Attribute.DEFAULT_INSTANCE:event.target;
                        Descriptor descriptor2=Profile4.DESCRIPTOR;
                        attribute2.verifyExtension(descriptor2);
                        Object extension2=attribute2.extensions.getField(descriptor2.key);
                        if(extension2==null){
                            extension2=descriptor2.defaultValue;
                        }else{
                            descriptor2.convertValue(extension2);
                        }
                        this.authKey=extractAuthKey(((Profile4)extension2).nameFirst);
                    }
                }
                // locale is the receiver, so a null itemId simply fails to match. With duplicate
                // ids, the last matching index wins.
                if(collection.locale.equals(this.items[i2].itemId)){
                    this.selectedIndex=i2;
                }
            }
        }
        this.version = i;
    }

    private static final String extractAuthKey(String str) {
        if (str.isEmpty()) {
            return null;
        }
        return Uri.parse(str).getQueryParameter("authkey");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumRecord)) {
            return false;
        }
        AlbumRecord albumRecord = (AlbumRecord) o;
        // Items are compared element by element through AlbumItemRecord.equals, and two null
        // arrays are equal.
        if (this.version == albumRecord.version && this.creationTime == albumRecord.creationTime && this.itemTotal == albumRecord.itemTotal && this.itemsWithAuth == albumRecord.itemsWithAuth && this.itemCount == albumRecord.itemCount && this.pageCount == albumRecord.pageCount && this.isPublic == albumRecord.isPublic && this.selectedIndex == albumRecord.selectedIndex && Utils.equal(this.title, albumRecord.title) && Utils.equal(this.cover, albumRecord.cover) && Utils.equal(this.ownerId, albumRecord.ownerId) && Utils.equal(this.albumId, albumRecord.albumId) && Utils.equal(this.authKey, albumRecord.authKey) && Arrays.equals(this.items, albumRecord.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Hashes the same fields that equals compares, folding each into the running value with
        // the usual multiply by 31. A null items array counts as 0.
        int hashCode = (((((((((((((this.title != null ? this.title.hashCode() : 0) * 31) + (this.ownerId != null ? this.ownerId.hashCode() : 0)) * 31) + (this.albumId != null ? this.albumId.hashCode() : 0)) * 31) + (this.authKey != null ? this.authKey.hashCode() : 0)) * 31) + ((int) (this.creationTime ^ (creationTime >>> 32)))) * 31) + (this.isPublic ? 1 : 0)) * 31) + (this.cover != null ? this.cover.hashCode() : 0)) * 31;
        if (this.items != null) {
            i = Arrays.hashCode(this.items);
        }
        return ((((((((((((hashCode + i) * 31) + this.itemTotal) * 31) + this.itemsWithAuth) * 31) + this.selectedIndex) * 31) + this.itemCount) * 31) + this.version) * 31) + this.pageCount;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw rethrow(th), which ends the branch for
        // the compiler. The unchecked cast lets the original throwable leave as is, and the method
        // never returns.
        throw (T) thrown;
    }
}

/*
 * A static helper that fills a ContentRequest for an entity card from an id, a name, a kind and an
 * optional photo address, and returns the built message.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Builds the contents of an entity card as the card builders fill them: the id (query, bit 4), the
 * shown name (filter, bit 2), the entity kind (bit 16) and, when given, the photo (source, bit 1).
 */
public final class EntityContents {
    private EntityContents() {
    }

    public static ContentRequest build(String id, String name, EntityType type, String photoUrl) {
        MessageBuilder2 builder = (MessageBuilder2) ContentRequest.defaultInstance.createBuilder();
        // The builder may hold a shared, immutable instance, so copyOnWrite gives it a private
        // copy before its fields are written directly.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ContentRequest request = (ContentRequest) builder.instance;
        // A null id or name becomes an empty string. The type must be non-null, because its number
        // is read.
        request.query = id == null ? "" : id;
        request.bitField0 |= 4;
        request.filter = Utils.toTextValue(name == null ? "" : name);
        request.bitField0 |= 2;
        request.offset = type.number;
        request.bitField0 |= 16;
        // A null or empty photo address leaves the source unset, and its presence bit stays clear.
        if (!TextUtils.isEmpty(photoUrl)) {
            MessageBuilder photoBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
            if (!photoBuilder.instance.isMutable()) {
                photoBuilder.copyOnWrite();
            }
            Preferences2 photo = (Preferences2) photoBuilder.instance;
            photo.title = photoUrl;
            photo.bitField0 |= 1;
            // The address goes into a Preferences2, which becomes the size of a ThumbnailSpec,
            // which becomes the request's source.
            MessageBuilder sourceBuilder = ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
            if (!sourceBuilder.instance.isMutable()) {
                sourceBuilder.copyOnWrite();
            }
            ThumbnailSpec source = (ThumbnailSpec) sourceBuilder.instance;
            source.size = (Preferences2) photoBuilder.build();
            source.bitField0 |= 4;
            request.source = (ThumbnailSpec) sourceBuilder.build();
            request.bitField0 |= 1;
        }
        return (ContentRequest) builder.build();
    }
}

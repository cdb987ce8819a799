/*
 * Assembles a post message builder from a client identity, a time, optional text, photos and tags,
 * and returns it unbuilt for the caller to finish. Every write first checks whether the builder's
 * message is still mutable and copies it if not, then reads the message back from the builder
 * before setting a field and its presence bit. Photos that are not ready are skipped, and each
 * ready photo is built into its own attachment and appended to the post's list.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Common utilities for building create Post requests.
 */
public final class PostRequestBuilder {

    public static MessageBuilder build(ClientIdentity clientIdentity, Date timestamp, String body, List photos,
            List tags) {
        MessageBuilder postBuilder = PostRecord.DEFAULT_INSTANCE.newBuilder();
        // The message may be replaced by the copy, which is why the record is fetched from the
        // builder again after each check.
        if (!postBuilder.message.isMutable()) {
            postBuilder.copyOnWrite();
        }
        PostRecord record = (PostRecord) postBuilder.message;
        // The getClass call throws a NullPointerException when the identity is null, so no
        // half-filled record is returned.
        clientIdentity.getClass();
        record.identity = clientIdentity;
        // Presence bits: 1 marks the identity, 2 the timestamp and 4 the text.
        record.bitField0 |= 1;

        long time = timestamp.getTime();
        if (!postBuilder.message.isMutable()) {
            postBuilder.copyOnWrite();
        }
        record = (PostRecord) postBuilder.message;
        record.bitField0 |= 2;
        record.timestamp = time;

        if (body != null) {
            if (!postBuilder.message.isMutable()) {
                postBuilder.copyOnWrite();
            }
            record = (PostRecord) postBuilder.message;
            record.bitField0 |= 4;
            record.text = body;
        }

        // A null list is treated as having no photos.
        int numPhotos = photos != null ? photos.size() : 0;
        for (int index = 0; index < numPhotos; index++) {
            // Every element must be a BannerPhoto, or the cast throws ClassCastException.
            BannerPhoto photo = (BannerPhoto) photos.get(index);
            if (!photo.isReady()) {
                continue; // Only ready photos are attached
            }

            MessageBuilder attachmentBuilder = PostAttachment.DEFAULT_INSTANCE.newBuilder();
            // The kind is one-based; zero is not a valid kind.
            int kind = photo.mediaType;
            int type = kind - 1;
            // For example, kind 2 is stored as type 1, while kind 0 reaches throw null, which
            // raises a NullPointerException.
            if (kind == 0) {
                throw null;
            }
            if (!attachmentBuilder.message.isMutable()) {
                attachmentBuilder.copyOnWrite();
            }
            PostAttachment attachment = (PostAttachment) attachmentBuilder.message;
            attachment.bitField0 |= 1;
            attachment.type = type;

            String value = photo.uri.toString();
            if (!attachmentBuilder.message.isMutable()) {
                attachmentBuilder.copyOnWrite();
            }
            attachment = (PostAttachment) attachmentBuilder.message;
            // A null uri string fails here with a NullPointerException before anything is set on
            // the attachment.
            value.getClass();
            attachment.bitField0 |= 2;
            attachment.value = value;

            PostAttachment built = (PostAttachment) attachmentBuilder.build();
            if (!postBuilder.message.isMutable()) {
                postBuilder.copyOnWrite();
            }
            record = (PostRecord) postBuilder.message;
            built.getClass();
            ProtoList attachments = record.attachments;
            // A shared, unmodifiable list is copied before the add so that other messages are left
            // unchanged.
            if (!attachments.isModifiable()) {
                record.attachments = GeneratedMessage.mutableCopy(attachments);
            }
            record.attachments.add(built);
        }

        // Null tags leave the list untouched, and an empty list adds nothing.
        if (tags != null) {
            if (!postBuilder.message.isMutable()) {
                postBuilder.copyOnWrite();
            }
            record = (PostRecord) postBuilder.message;
            ProtoList tagList = record.tags;
            if (!tagList.isModifiable()) {
                record.tags = GeneratedMessage.mutableCopy(tagList);
            }
            GeneratedMessage.addAll(tags, record.tags);
        }
        // The caller must still call build on the returned builder to get the post record.
        return postBuilder;
    }

}

/*
 * Turns the result of a photo upload into the comment request. It first has the composer build its
 * usual request, then, for a non-null upload, adds one more list entry describing the photo and
 * returns a rebuilt request. The composer's buildRequest runs even for a null upload, so the
 * composer must be ready to submit or the call throws before null is returned. The photo entry
 * follows the layout CommentComposer uses for its link preview entry: an entry of kind 2 whose
 * label, also of kind 2, carries a nested wrapper payload.
 */
package unnamed;

import android.text.TextUtils;

public final class UploadedPhotoRequestBuilder implements Function2 {

    public final CommentComposer composer;

    @Override
    public final Object apply(Object o) {
        CommentComposer composer = this.composer;
        UploadedPhoto uploadedPhoto = (UploadedPhoto) o;
        DownloadRequest downloadRequest = composer.buildRequest();
        DownloadRequest result;
        // A null upload yields null, but only after the request above has been built.
        if (uploadedPhoto == null) {
            result = null;
        } else {
            String key = uploadedPhoto.mediaKey;
            String url = uploadedPhoto.url;
            // Both the media key and the URL must be non-empty; checkArgument rejects either one
            // when it is empty.
            Preconditions.checkArgument(!TextUtils.isEmpty(key), "uploaded photo key should not "
                    + "be empty");
            Preconditions.checkArgument(!TextUtils.isEmpty(url), "uploaded photo URL should not "
                    + "be empty");
            // The inner message gets enabled false (bit 16), the media key as title (bit 1) and
            // the URL as description (bit 2).
            MessageBuilder2 builder =
                    (MessageBuilder2) VersionedMessage.defaultInstance.newBuilder();
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            VersionedMessage versionedMessage = (VersionedMessage) builder.message;
            versionedMessage.version |= 16;
            versionedMessage.enabled = false;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            VersionedMessage versionedMessage2 = (VersionedMessage) builder.message;
            key.getClass();
            versionedMessage2.version |= 1;
            versionedMessage2.title = key;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            VersionedMessage versionedMessage3 = (VersionedMessage) builder.message;
            url.getClass();
            versionedMessage3.version |= 2;
            versionedMessage3.description = url;
            // That message becomes the only item of a VersionedMessageList, which is set as an
            // extension of an ExtensionWrapper, and that wrapper in turn as an extension of an
            // ItemWrapper.
            MessageBuilder builder2 = VersionedMessageList.defaultInstance.newBuilder();
            if (!builder2.message.isMutable()) {
                builder2.makeMutable();
            }
            VersionedMessageList versionedMessageList = (VersionedMessageList) builder2.message;
            VersionedMessage build = (VersionedMessage) builder.build();
            build.getClass();
            versionedMessageList.ensureItemsMutable();
            versionedMessageList.items.add(build);
            VersionedMessageList build2 = (VersionedMessageList) builder2.build();
            MessageBuilder2 builder3 =
                    (MessageBuilder2) ExtensionWrapper.defaultInstance.newBuilder();
            builder3.setExtension(VersionedMessageList.extension, build2);
            ExtensionWrapper build3 = (ExtensionWrapper) builder3.build();
            // The label gets the URL as id (bit 8) and title (bit 1), the ItemWrapper as payload
            // (bit 4), and kind 2 with bit 16, the same kind and bit buildRequest gives its
            // preview label.
            MessageBuilder builder4 = ItemLabel2.defaultInstance.newBuilder();
            if (!builder4.message.isMutable()) {
                builder4.makeMutable();
            }
            ItemLabel2 itemLabel = (ItemLabel2) builder4.message;
            url.getClass();
            itemLabel.flags |= 8;
            itemLabel.id = url;
            if (!builder4.message.isMutable()) {
                builder4.makeMutable();
            }
            ItemLabel2 itemLabel2 = (ItemLabel2) builder4.message;
            url.getClass();
            itemLabel2.flags |= 1;
            itemLabel2.title = url;
            MessageBuilder2 builder5 =
                    (MessageBuilder2) ItemWrapper.defaultInstance.newBuilder();
            builder5.setExtension(ExtensionWrapper.extension, build3);
            if (!builder4.message.isMutable()) {
                builder4.makeMutable();
            }
            ItemLabel2 itemLabel3 = (ItemLabel2) builder4.message;
            ItemWrapper build4 = (ItemWrapper) builder5.build();
            build4.getClass();
            itemLabel3.payload = build4;
            itemLabel3.flags |= 4;
            if (!builder4.message.isMutable()) {
                builder4.makeMutable();
            }
            ItemLabel2 itemLabel4 = (ItemLabel2) builder4.message;
            itemLabel4.kind = 2;
            itemLabel4.flags |= 16;
            ItemLabel2 build5 = (ItemLabel2) builder4.build();
            // The entry gets kind 2 (bit 1), the label (bit 8), the URL as id (bit 2), and
            // ItemOptions after applyDefaults has run on them (bit 4).
            MessageBuilder2 builder6 =
                    (MessageBuilder2) ItemEntry2.defaultInstance.newBuilder();
            if (!builder6.message.isMutable()) {
                builder6.makeMutable();
            }
            ItemEntry2 itemEntry = (ItemEntry2) builder6.message;
            itemEntry.kind = 2;
            itemEntry.flags |= 1;
            if (!builder6.message.isMutable()) {
                builder6.makeMutable();
            }
            ItemEntry2 itemEntry2 = (ItemEntry2) builder6.message;
            build5.getClass();
            itemEntry2.label = build5;
            itemEntry2.flags |= 8;
            if (!builder6.message.isMutable()) {
                builder6.makeMutable();
            }
            ItemEntry2 itemEntry22 = (ItemEntry2) builder6.message;
            url.getClass();
            itemEntry22.flags |= 2;
            itemEntry22.id = url;
            MessageBuilder builder7 = ItemOptions.defaultInstance.newBuilder();
            if (!builder7.message.isMutable()) {
                builder7.makeMutable();
            }
            ItemOptions.applyDefaults((ItemOptions) builder7.message);
            if (!builder6.message.isMutable()) {
                builder6.makeMutable();
            }
            ItemEntry2 itemEntry23 = (ItemEntry2) builder6.message;
            ItemOptions build6 = (ItemOptions) builder7.build();
            build6.getClass();
            itemEntry23.options = build6;
            itemEntry23.flags |= 4;
            ItemEntry2 build7 = (ItemEntry2) builder6.build();
            // A request without a payload is treated as holding ItemList2's default instance
            // before the new entry is added.
            GeneratedMessage generatedMessage = downloadRequest.payload;
            if (generatedMessage == null) {
                generatedMessage = ItemList2.DEFAULT_INSTANCE;
            }
            // The list builder comes from invokeDynamic(5) and is filled from the existing list by
            // copyFrom; addItems then places the photo entry after the existing items.
            MessageBuilder builder8 = (MessageBuilder) generatedMessage.invokeDynamic(5);
            builder8.copyFrom(generatedMessage);
            builder8.addItems(build7);
            ItemList2 build8 = (ItemList2) builder8.build();
            // The request is rebuilt the same way, through a builder filled from it, and then
            // given the extended list (bit 4).
            MessageBuilder builder9 = (MessageBuilder) downloadRequest.invokeDynamic(5);
            builder9.copyFrom(downloadRequest);
            if (!builder9.message.isMutable()) {
                builder9.makeMutable();
            }
            DownloadRequest downloadRequest2 = (DownloadRequest) builder9.message;
            build8.getClass();
            downloadRequest2.payload = build8;
            downloadRequest2.sequence |= 4;
            // The flags value is written again by the same rule as buildRequest: 2 for a
            // restricted composer, 1 otherwise.
            int flags = composer.isRestricted ? 2 : 1;
            if (!builder9.message.isMutable()) {
                builder9.makeMutable();
            }
            DownloadRequest downloadRequest3 = (DownloadRequest) builder9.message;
            downloadRequest3.flags = flags;
            downloadRequest3.sequence |= 8;
            result = (DownloadRequest) builder9.build();
        }
        return result;
    }

    public UploadedPhotoRequestBuilder(CommentComposer composer) {
        this.composer = composer;
    }
}

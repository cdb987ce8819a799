/*
 * Holds the draft state of a comment and turns it into a DownloadRequest for the post named by
 * socialPostId. The draft is made of formatted text segments rebuilt on every edit, a link preview
 * kept by the LinkPreviewMixin and a photo picked through the CommentAddPhotoMixin. Construction
 * adds the composer to the CommentHolder's composer list and registers it with the component
 * registrar. The post id, photo media key, upload result and segments are written to a Bundle by
 * onSaveInstanceState and read back by onCreate under the same keys. buildRequest checks
 * isReadyToSubmit first and throws when it is false, and UploadedPhotoRequestBuilder extends its
 * result.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.concurrent.Executor;

public final class CommentComposer implements TextWatcher, Attachable, SaveStateListener,
        ActivityResultListener2 {

    /**
     * Target post id; isReadyToSubmit is false while it is null or empty, and buildRequest copies
     * it into the request's url field.
     */
    public String socialPostId;
    public UploadedPhoto uploadResult;
    /**
     * Copied into the request's token field only when non-empty; in this class it is set only by
     * onCreate and cleared by discardDraft.
     */
    private String photoMediaKey;
    /**
     * Text segments from the latest edit, or null before any edit or restore; a null list and a
     * list with no entries both count as no text.
     */
    private ItemList2 commentSegments;

    public final CommentHolder eventSource;
    public final LinkPreviewMixin composerState;
    public final CommentAddPhotoMixin photoUploader;
    private final ExtensionRegistry extensionRegistry;
    /**
     * Fixed at construction; it is passed to the text conversion in updateSegments and picks the
     * request flags value, 2 when true and 1 when false.
     */
    public final boolean isRestricted;
    public final ListeningExecutor timeSource;
    public final Executor executor;

    /**
     * The Boolean isRestricted is unboxed into the final field, so a null value throws
     * NullPointerException here.
     */
    public CommentComposer(ComponentRegistrar3 componentRegistrar, CommentHolder eventSource,
            LinkPreviewMixin composerState, CommentAddPhotoMixin photoUploader,
            ExtensionRegistry extensionRegistry, Boolean isRestricted,
            ListeningExecutor timeSource,
            Executor executor) {
        this.eventSource = eventSource;
        this.composerState = composerState;
        this.photoUploader = photoUploader;
        this.extensionRegistry = extensionRegistry;
        this.isRestricted = isRestricted;
        this.timeSource = timeSource;
        this.executor = executor;
        // Registration comes after every final field is assigned, so the holder and the registrar
        // never see a partly set up composer.
        eventSource.composers.add(this);
        componentRegistrar.register(this);
    }

    /**
     * Returns whatever buildLinkPreview produces at call time; nothing is cached here.
     */
    public final LinkPreview getComposerState() {
        return composerState.buildLinkPreview();
    }

    /**
     * Each edit recomputes the segments from the whole Editable and replaces the earlier ones; the
     * other two TextWatcher callbacks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        updateSegments(editable);
    }

    /**
     * Returns the extras entry picked by the preview's imageIndex, or null when there is no
     * response, the extras list is empty or the index is negative; with three extras and
     * imageIndex 1 it returns the second entry, cast to TextPairMessage.
     */
    public final TextPairMessage getSelectedSegment() {
        LinkPreview composerState = this.composerState.buildLinkPreview();
        ResponseMessage responseMessage = composerState.linkPreviewResponse;
        if (responseMessage == null || responseMessage.extras.size() <= 0 ||
                composerState.imageIndex < 0) {
            return null;
        }
        return (TextPairMessage) responseMessage.extras.get(composerState.imageIndex);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null bundle means a fresh start, so every field keeps its current value.
        if (bundle != null) {
            this.socialPostId = bundle.getString("state_social_post_id");
            this.photoMediaKey = bundle.getString("state_photo_media_key");
            this.uploadResult = bundle.getParcelable("state_upload_result");
            byte[] byteArray = bundle.getByteArray("state_comment_segments");
            // The segments key is written only when segments existed, so a missing array leaves
            // commentSegments null instead of parsing anything.
            if (byteArray != null) {
                this.commentSegments = (ItemList2) IntentUtils.parseMessage(byteArray,
                        ItemList2.DEFAULT_INSTANCE, extensionRegistry);
            }
        }
    }

    /**
     * Fills the request in a fixed order: the post id as url (bit 1), then a list made of the text
     * segments plus an optional entry taken from the link preview's hero item (bit 4), then the
     * photo media key as token when present (bit 32), and last the flags value from isRestricted
     * (bit 8). Before each write into a builder's message, that message is made mutable, and the
     * same step repeats before every setter below.
     */
    public final DownloadRequest buildRequest() {
        // Throws with this message when isReadyToSubmit is false, so socialPostId is non-empty
        // from here on.
        Preconditions.checkState(isReadyToSubmit(), "Not enough information to build request.");
        MessageBuilder newBuilder = DownloadRequest.DEFAULT_INSTANCE.newBuilder();
        String str = socialPostId;
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        DownloadRequest downloadRequest = (DownloadRequest) newBuilder.message;
        // getClass() works as a null check that throws NullPointerException; after the state check
        // above it always passes.
        str.getClass();
        downloadRequest.sequence |= 1;
        downloadRequest.url = str;
        MessageBuilder newBuilder2 = ItemList2.DEFAULT_INSTANCE.newBuilder();
        getComposerState();
        // The preview is read once here, and its response and imageIndex are used again later for
        // the detail's tag.
        LinkPreview composerState = this.composerState.buildLinkPreview();
        ResponseMessage responseMessage = composerState.linkPreviewResponse;
        int i = composerState.imageIndex;
        ItemEntry2 itemEntry2 = null;
        if (responseMessage != null) {
            HomeFeed homeFeed;
            // The body is read only when bit 1 of the response code is set; otherwise no preview
            // entry can be built.
            if ((responseMessage.code & 1) != 0) {
                AbstractProto abstractProto = responseMessage.body;
                // A null body falls back to PageRequest's default instance, so the extension
                // lookup below still runs.
                if (abstractProto == null) {
                    abstractProto = PageRequest.defaultInstance;
                }
                Descriptor descriptor = HomeFeed.descriptor;
                abstractProto.ensureInitialized(descriptor);
                if (!abstractProto.extensions.contains(descriptor.key)) {
                    homeFeed = null;
                } else {
                    Descriptor descriptor2 = HomeFeed.descriptor;
                    abstractProto.ensureInitialized(descriptor2);
                    Object obj = abstractProto.extensions.get(descriptor2.key);
                    // A stored null gives the extension's default value; a real value goes through
                    // memoize before the cast.
                    if (obj == null) {
                        obj = descriptor2.defaultValue;
                    } else {
                        descriptor2.memoize(obj);
                    }
                    homeFeed = (HomeFeed) obj;
                }
            } else {
                homeFeed = null;
            }
            if (homeFeed != null) {
                ItemEntry2 itemEntry22;
                // Only a hero (flags bit 2) that has an item list (bit 1) is used, and only its
                // first item; an empty list gives no entry.
                if ((homeFeed.flags & 2) != 0) {
                    TextValue2 hero = homeFeed.hero;
                    if (hero == null) {
                        hero = TextValue2.defaultInstance;
                    }
                    if ((hero.bitField0 & 1) != 0) {
                        ItemList2 heroItems = hero.itemList;
                        if (heroItems == null) {
                            heroItems = ItemList2.DEFAULT_INSTANCE;
                        }
                        if (heroItems.items.size() > 0) {
                            itemEntry22 = (ItemEntry2) heroItems.items.get(0);
                        } else {
                            itemEntry22 = null;
                        }
                    } else {
                        itemEntry22 = null;
                    }
                } else {
                    itemEntry22 = null;
                }
                // The first hero item needs a label (bit 8) with a non-empty title and a non-empty
                // id, where a null label is read through its default instance; otherwise
                // itemEntry2 stays null and only the text segments go into the list.
                if (itemEntry22 != null && (itemEntry22.flags & 8) != 0) {
                    ItemLabel2 label = itemEntry22.label;
                    if (!(label == null ? ItemLabel2.defaultInstance : label).title.isEmpty() &&
                            !itemEntry22.id.isEmpty()) {
                        ItemLabel2 label2 = itemEntry22.label;
                        String str2 = (label2 == null ? ItemLabel2.defaultInstance : label2).title;
                        String str3 = itemEntry22.id;
                        // The new entry gets kind 2 (bit 1) and copies the hero item's id (bit 2).
                        MessageBuilder2 newBuilder3 =
                                (MessageBuilder2) ItemEntry2.defaultInstance.newBuilder();
                        if (!newBuilder3.message.isMutable()) {
                            newBuilder3.makeMutable();
                        }
                        ItemEntry2 itemEntry23 = (ItemEntry2) newBuilder3.message;
                        itemEntry23.kind = 2;
                        itemEntry23.flags |= 1;
                        if (!newBuilder3.message.isMutable()) {
                            newBuilder3.makeMutable();
                        }
                        ItemEntry2 itemEntry24 = (ItemEntry2) newBuilder3.message;
                        str3.getClass();
                        itemEntry24.flags |= 2;
                        itemEntry24.id = str3;
                        // The detail takes the label title as name and, under the same guard as
                        // getSelectedSegment, the first string of the selected extras entry as
                        // tag.
                        MessageBuilder builder3 = ItemDetail.DEFAULT_INSTANCE.newBuilder();
                        if (!builder3.message.isMutable()) {
                            builder3.makeMutable();
                        }
                        ItemDetail itemDetail = (ItemDetail) builder3.message;
                        str2.getClass();
                        itemDetail.flags |= 1;
                        itemDetail.name = str2;
                        if (responseMessage.extras.size() > 0 && i >= 0) {
                            String str4 = ((TextPairMessage) responseMessage.extras.get(i)).first;
                            if (!builder3.message.isMutable()) {
                                builder3.makeMutable();
                            }
                            ItemDetail itemDetail2 = (ItemDetail) builder3.message;
                            str4.getClass();
                            itemDetail2.flags |= 2;
                            itemDetail2.tag = str4;
                        }
                        // The detail is set as an extension of an ExtensionWrapper, and that
                        // wrapper as an extension of an ItemWrapper that becomes the label's
                        // payload.
                        MessageBuilder2 builder4 =
                                (MessageBuilder2) ExtensionWrapper.defaultInstance.newBuilder();
                        builder4.setExtension(ItemDetail.extension, (ItemDetail) builder3.build());
                        ExtensionWrapper build = (ExtensionWrapper) builder4.build();
                        MessageBuilder2 newBuilder4 =
                                (MessageBuilder2) ItemWrapper.defaultInstance.newBuilder();
                        newBuilder4.setExtension(ExtensionWrapper.extension, build);
                        ItemWrapper build2 = (ItemWrapper) newBuilder4.build();
                        // The new label gets kind 2 with bit 16, the wrapper as payload (bit 4),
                        // the hero title as both subtitle (bit 2) and title (bit 1), and the hero
                        // id (bit 8).
                        MessageBuilder newBuilder5 = ItemLabel2.defaultInstance.newBuilder();
                        if (!newBuilder5.message.isMutable()) {
                            newBuilder5.makeMutable();
                        }
                        ItemLabel2 itemLabel = (ItemLabel2) newBuilder5.message;
                        itemLabel.kind = 2;
                        itemLabel.flags |= 16;
                        if (!newBuilder5.message.isMutable()) {
                            newBuilder5.makeMutable();
                        }
                        ItemLabel2 itemLabel2 = (ItemLabel2) newBuilder5.message;
                        build2.getClass();
                        itemLabel2.payload = build2;
                        itemLabel2.flags |= 4;
                        if (!newBuilder5.message.isMutable()) {
                            newBuilder5.makeMutable();
                        }
                        ItemLabel2 itemLabel22 = (ItemLabel2) newBuilder5.message;
                        str2.getClass();
                        itemLabel22.flags |= 2;
                        itemLabel22.subtitle = str2;
                        if (!newBuilder5.message.isMutable()) {
                            newBuilder5.makeMutable();
                        }
                        ItemLabel2 itemLabel23 = (ItemLabel2) newBuilder5.message;
                        str2.getClass();
                        itemLabel23.flags |= 1;
                        itemLabel23.title = str2;
                        if (!newBuilder5.message.isMutable()) {
                            newBuilder5.makeMutable();
                        }
                        ItemLabel2 itemLabel24 = (ItemLabel2) newBuilder5.message;
                        str3.getClass();
                        itemLabel24.flags |= 8;
                        itemLabel24.id = str3;
                        if (!newBuilder3.message.isMutable()) {
                            newBuilder3.makeMutable();
                        }
                        ItemEntry2 itemEntry25 = (ItemEntry2) newBuilder3.message;
                        // Attaching the built label sets bit 8, the same bit checked on the hero
                        // item above.
                        ItemLabel2 builtLabel = (ItemLabel2) newBuilder5.build();
                        builtLabel.getClass();
                        itemEntry25.label = builtLabel;
                        itemEntry25.flags |= 8;
                        itemEntry2 = (ItemEntry2) newBuilder3.build();
                    }
                }
            }
        }
        // The list builder takes the merge of the current text segments and the preview entry;
        // itemEntry2 is null when no entry was built.
        newBuilder2.mergeFrom(SquareUtils2.mergeCardLists(commentSegments, itemEntry2));
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        DownloadRequest downloadRequest2 = (DownloadRequest) newBuilder.message;
        ItemList2 build3 = (ItemList2) newBuilder2.build();
        build3.getClass();
        downloadRequest2.payload = build3;
        downloadRequest2.sequence |= 4;
        // A null or empty media key leaves the token and its bit 32 unset.
        if (!TextUtils.isEmpty(photoMediaKey)) {
            String str5 = photoMediaKey;
            if (!newBuilder.message.isMutable()) {
                newBuilder.makeMutable();
            }
            DownloadRequest downloadRequest4 = (DownloadRequest) newBuilder.message;
            str5.getClass();
            downloadRequest4.sequence |= 32;
            downloadRequest4.token = str5;
        }
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        DownloadRequest downloadRequest5 = (DownloadRequest) newBuilder.message;
        // A restricted composer sends 2 and any other sends 1; UploadedPhotoRequestBuilder writes
        // the same value again.
        downloadRequest5.flags = isRestricted ? 2 : 1;
        downloadRequest5.sequence |= 8;
        return (DownloadRequest) newBuilder.build();
    }

    /**
     * The two strings are put even when null, while the segments (as bytes) and the upload result
     * are put only when present, matching the null checks in onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString("state_social_post_id", socialPostId);
        bundle.putString("state_photo_media_key", photoMediaKey);
        if (commentSegments != null) {
            bundle.putByteArray("state_comment_segments", commentSegments.toByteArray());
        }
        if (uploadResult != null) {
            bundle.putParcelable("state_upload_result", uploadResult);
        }
    }

    /**
     * True only with a non-empty post id and at least one kind of content: text segments with
     * entries, a preview whose state equals 3, or a selected photo. For example, a draft that has
     * text but a null post id is not ready.
     */
    public final boolean isReadyToSubmit() {
        return !(TextUtils.isEmpty(socialPostId)) &&
                (!(commentSegments == null || commentSegments.entries.isEmpty()) ||
                        composerState.buildLinkPreview().linkPreviewState == 3 ||
                        photoUploader.selectedMedia.isPresent());
    }

    /** Whether a draft holds text, a ready link preview or a picked photo. */
    public final boolean hasContent() {
        // The same content test as isReadyToSubmit, without the post id requirement.
        return !(commentSegments == null || commentSegments.entries.isEmpty()) ||
                composerState.buildLinkPreview().linkPreviewState == 3 ||
                photoUploader.selectedMedia.isPresent();
    }

    /**
     * Drops the link preview and the photo selection but keeps the text segments, post id and
     * media key.
     */
    public final void resetComposer() {
        composerState.reset();
        photoUploader.clearSelection();
    }

    /**
     * Clears everything resetComposer clears, plus the media key, segments and upload result; the
     * post id stays.
     */
    public final void discardDraft() {
        photoMediaKey = null;
        commentSegments = null;
        uploadResult = null;
        composerState.reset();
        photoUploader.clearSelection();
        CommentAddPhotoMixin commentAddPhotoMixin = photoUploader;
        // When media is still selected after clearing, deletion of its cached file is submitted to
        // the media processor's executor, and a failure is only logged.
        if (commentAddPhotoMixin.selectedMedia.isPresent()) {
            MediaProcessor mediaProcessor = commentAddPhotoMixin.itemAdapter;
            SelectedMedia selectedMedia = (SelectedMedia) commentAddPhotoMixin.selectedMedia.get();
            FutureUtils2.logOnFailure(mediaProcessor.executor.submit(new FileDeleteTask(mediaProcessor,
                    selectedMedia, 0)), "error deleting cached file");
        }
    }

    public final void updateSegments(Editable editable) {
        commentSegments = SocialUtils.spannedToFormattedText(editable, isRestricted);
    }

    /**
     * Does nothing for a null or empty url. Otherwise it clears the old preview and photo, records
     * the url as the queried one and sends a link-preview request whose result goes to the mixin's
     * fetchCallback.
     */
    public final void fetchLinkPreview(String str, boolean z) {
        if (!TextUtils.isEmpty(str)) {
            resetComposer();
            LinkPreviewMixin linkPreviewMixin = composerState;
            if (!TextUtils.isEmpty(str)) {
                linkPreviewMixin.queriedUrl = str;
                CallbackRegistry callbacks = linkPreviewMixin.futures;
                AccessibilityActionPeer rpcStub = linkPreviewMixin.eventSource;
                RpcRequest rpcRequest = new RpcRequest();
                MessageBuilder newBuilder =
                        RequestMessage.defaultInstance.newBuilder();
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutable();
                }
                RequestMessage requestMessage = (RequestMessage) newBuilder.message;
                // The request gets type 2 (bit 4), a level (bit 8), the url as label (bit 1) and a
                // BASIC card spec as payload (bit 2).
                requestMessage.type = 2;
                requestMessage.flags |= 4;
                // The stored level is one less than this value: z true gives 3 - 1 = 2, and z
                // false gives 2 - 1 = 1.
                int level = z ? 3 : 2;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutable();
                }
                RequestMessage requestMessage2 = (RequestMessage) newBuilder.message;
                requestMessage2.level = level - 1;
                requestMessage2.flags |= 8;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutable();
                }
                RequestMessage requestMessage3 = (RequestMessage) newBuilder.message;
                str.getClass();
                requestMessage3.flags |= 1;
                requestMessage3.label = str;
                MessageBuilder newBuilder2 = CardRequestSpec.defaultInstance.newBuilder();
                newBuilder2.setType(CardType.BASIC);
                CardRequestSpec build = (CardRequestSpec) newBuilder2.build();
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutable();
                }
                RequestMessage requestMessage4 = (RequestMessage) newBuilder.message;
                build.getClass();
                requestMessage4.payload = build;
                requestMessage4.flags |= 2;
                RequestMessage build2 = (RequestMessage) newBuilder.build();
                ResultFuture future;
                // The call is made inside a trace section named "RPC:LinkPreview", and the
                // returned future is attached to it before the section closes.
                try (ScopedResource trace = TraceSection.begin("RPC:LinkPreview")) {
                    Object method = rpcStub.actions;
                    future = ((Descriptor) method).call(rpcRequest, RequestMessage.DESCRIPTOR,
                            ResponseMessage.DESCRIPTOR, build2);
                    trace.attach(future);
                }
                // The fetch callback is registered through the mixin's callback registry once the
                // future exists.
                callbacks.listen(future, linkPreviewMixin.fetchCallback);
            }
        }
    }

    public final Optional2 getUploadHandle() {
        return photoUploader.selectedMedia;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

/*
 * Fetches lightbox stream cards by building one of two request messages from PhotoRequestParams
 * and sending it through an RPC stub. Album and profile params produce a ScheduleMessage that goes
 * through albumRpc, and SwitchingFunction maps its response. Any other params produce an
 * IndexedMessage for a single photo that goes through profileRpc, and
 * ProtoMapper.styledMessageToCards maps that response. getStreamId keys the stream by the same
 * params, checking profile before album. Every builder write is preceded by an isMutable check and
 * paired with a distinct bit ORed into that message's bitfield.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class PhotoListRequester implements StreamProvider {
    private final ExtensionHandle albumRpc;
    private final ExtensionHandle profileRpc;
    private final PhotoRequestParams params;

    public PhotoListRequester(PhotoRequestParams params, ExtensionHandle albumRpc, ExtensionHandle profileRpc) {
        this.params = params;
        this.albumRpc = albumRpc;
        this.profileRpc = profileRpc;
    }

    @Override
    public final String getStreamId() {
        // Profile takes precedence over album, and album over a single photo. For example, owner
        // o1 with album a1 gives the prefix followed by :o1:album:a1, and a profile gives
        // :o1:profile_photos. Ids are concatenated as they are, so a null id appears as the text
        // null.
        if (this.params.isProfile) {
            return "com.google.android.apps.plus.lightbox:" + this.params.ownerId + ":profile_photos";
        } else if (this.params.isAlbum) {
            return "com.google.android.apps.plus.lightbox:" + this.params.ownerId + ":album:" + this.params.albumId;
        } else {
            return "com.google.android.apps.plus.lightbox:" + this.params.ownerId + ":photo:" + this.params.photoId;
        }
    }

    @Override
    public final ChainedFuture fetchCards(String pageToken, List list) {
        // Album and profile share one request shape. The isProfile check below picks the target,
        // so params with both flags set are treated as a profile.
        if (this.params.isAlbum || this.params.isProfile) {
            MessageBuilder requestBuilder = ScheduleMessage.defaultInstance.newBuilder();
            MessageBuilder cardsBuilder = CardRequestSpec.defaultInstance.newBuilder();
            // This path asks for both media-item and album-details cards, with count 2, so the
            // details card that AlbumDetailsObserver reads can come back with the photos. The
            // single-photo path asks only for media items.
            cardsBuilder.addCardType(CardType.PLUS_MEDIA_ITEM_CARD);
            cardsBuilder.addCardType(CardType.PLUS_ALBUM_DETAILS_CARD);
            cardsBuilder.setCount(2);
            // makeMutable is called only when the builder's current message is not mutable, and
            // the same guard precedes every write in this method.
            if (!requestBuilder.message.isMutable()) {
                requestBuilder.makeMutable();
            }
            ScheduleMessage scheduleRequest = (ScheduleMessage) requestBuilder.message;
            CardRequestSpec cardImages = (CardRequestSpec) cardsBuilder.build();
            // getClass acts as a null check: a null value throws NullPointerException before any
            // field is set. The same pattern guards every string and sub-message below.
            cardImages.getClass();
            scheduleRequest.schedule = cardImages;
            // Bits on priority so far are 1024 for schedule, then 512 with mode. An album request
            // with a label and a page token ends at 1024|512|8|2|4 = 1550. Adding a photo id gives
            // 1582, and adding text options as well gives 1838.
            scheduleRequest.priority |= 1024;
            if (!requestBuilder.message.isMutable()) {
                requestBuilder.makeMutable();
            }
            ScheduleMessage modeRequest = (ScheduleMessage) requestBuilder.message;
            modeRequest.priority |= 512;
            // Mode 12 matches the second argument given to SwitchingFunction when the response is
            // transformed.
            modeRequest.mode = 12;
            if (this.params.isProfile) {
                // A profile target is a SizeMessage holding the owner id as kind and a count of 1,
                // giving size bits 1|4 = 5; priority gains 128.
                MessageBuilder profileBuilder = SizeMessage.defaultInstance.newBuilder();
                String ownerId = this.params.ownerId;
                if (!profileBuilder.message.isMutable()) {
                    profileBuilder.makeMutable();
                }
                SizeMessage kindMessage = (SizeMessage) profileBuilder.message;
                ownerId.getClass();
                kindMessage.size |= 1;
                kindMessage.kind = ownerId;
                if (!profileBuilder.message.isMutable()) {
                    profileBuilder.makeMutable();
                }
                SizeMessage countMessage = (SizeMessage) profileBuilder.message;
                countMessage.count = 1;
                countMessage.size |= 4;
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                ScheduleMessage targetRequest = (ScheduleMessage) requestBuilder.message;
                SizeMessage profileTarget = (SizeMessage) profileBuilder.build();
                profileTarget.getClass();
                targetRequest.target = profileTarget;
                targetRequest.priority |= 128;
            } else {
                // An album source is a LevelMessage holding the owner id as tag and the album id
                // as message, giving level bits 1|2 = 3; priority gains 8.
                MessageBuilder albumBuilder = LevelMessage.defaultInstance.newBuilder();
                String ownerId = this.params.ownerId;
                if (!albumBuilder.message.isMutable()) {
                    albumBuilder.makeMutable();
                }
                LevelMessage tagMessage = (LevelMessage) albumBuilder.message;
                ownerId.getClass();
                tagMessage.level |= 1;
                tagMessage.tag = ownerId;
                String albumId = this.params.albumId;
                if (!albumBuilder.message.isMutable()) {
                    albumBuilder.makeMutable();
                }
                LevelMessage albumIdMessage = (LevelMessage) albumBuilder.message;
                albumId.getClass();
                albumIdMessage.level |= 2;
                albumIdMessage.message = albumId;
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                ScheduleMessage sourceRequest = (ScheduleMessage) requestBuilder.message;
                LevelMessage albumSource = (LevelMessage) albumBuilder.build();
                albumSource.getClass();
                sourceRequest.source = albumSource;
                sourceRequest.priority |= 8;
                // A non-empty photo id is sent as note with bit 32, so the album request can name
                // a photo. photoId must be non-null because isEmpty is called on it.
                if (!this.params.photoId.isEmpty()) {
                    String photoId = this.params.photoId;
                    if (!requestBuilder.message.isMutable()) {
                        requestBuilder.makeMutable();
                    }
                    ScheduleMessage noteRequest = (ScheduleMessage) requestBuilder.message;
                    photoId.getClass();
                    noteRequest.priority |= 32;
                    noteRequest.note = photoId;
                }
            }
            // An empty label is omitted, and a non-empty one goes into label with bit 2.
            // params.label must be non-null.
            if (!this.params.label.isEmpty()) {
                String label = this.params.label;
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                ScheduleMessage labelRequest = (ScheduleMessage) requestBuilder.message;
                label.getClass();
                labelRequest.priority |= 2;
                labelRequest.label = label;
            }
            // Options are sent only when both text and detail are non-empty; either one alone is
            // dropped. The NumberedMessage then carries number bits 1|2 = 3, and priority gains
            // 256.
            if (!this.params.text.isEmpty() && !this.params.detail.isEmpty()) {
                MessageBuilder optionsBuilder = NumberedMessage.defaultInstance.newBuilder();
                String text = this.params.text;
                if (!optionsBuilder.message.isMutable()) {
                    optionsBuilder.makeMutable();
                }
                NumberedMessage textMessage = (NumberedMessage) optionsBuilder.message;
                text.getClass();
                textMessage.number |= 1;
                textMessage.text = text;
                String detail = this.params.detail;
                if (!optionsBuilder.message.isMutable()) {
                    optionsBuilder.makeMutable();
                }
                NumberedMessage detailMessage = (NumberedMessage) optionsBuilder.message;
                detail.getClass();
                detailMessage.number |= 2;
                detailMessage.detail = detail;
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                ScheduleMessage optionsRequest = (ScheduleMessage) requestBuilder.message;
                NumberedMessage options = (NumberedMessage) optionsBuilder.build();
                options.getClass();
                optionsRequest.options = options;
                optionsRequest.priority |= 256;
            }
            // TextUtils.isEmpty treats null and empty alike, so a fetch with no token sends no
            // author field. A token sets bit 4.
            if (!TextUtils.isEmpty(pageToken)) {
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                ScheduleMessage tokenRequest = (ScheduleMessage) requestBuilder.message;
                pageToken.getClass();
                tokenRequest.priority |= 4;
                tokenRequest.author = pageToken;
            }
            ExtensionHandle albumPeer = this.albumRpc;
            RpcRequest rpcRequest = new RpcRequest();
            ScheduleMessage request = (ScheduleMessage) requestBuilder.build();
            ChainedFuture response;
            // The span named for the RPC is attached to the response future before the
            // try-with-resources block closes it.
            try (ScopedResource span = TraceSection.begin("RPC:PlusAppAlbumPhotos")) {
                Object stub = albumPeer.stub;
                response = ((Descriptor) stub).call(rpcRequest, ScheduleMessage.extension, StyleMessage.extension, request);
                span.attach(response);
            }
            return Futures2.transform(response, new SwitchingFunction(pageToken, 12), DirectExecutor.INSTANCE);
        }
        // Single-photo path: an IndexedMessage with the active flag (bit 32), and a TokenMessage
        // meta with the owner id as url and the photo id as token (code bits 1|2 = 3, index bit
        // 4). It also carries media-item cards with count 2 (bit 64). With a label and options as
        // well, index is 32|4|64|2|8 = 110.
        MessageBuilder photoRequestBuilder = IndexedMessage.defaultInstance.newBuilder();
        boolean active = this.params.active;
        if (!photoRequestBuilder.message.isMutable()) {
            photoRequestBuilder.makeMutable();
        }
        IndexedMessage activeRequest = (IndexedMessage) photoRequestBuilder.message;
        activeRequest.index |= 32;
        activeRequest.active = active;
        MessageBuilder tokenBuilder = TokenMessage.defaultInstance.newBuilder();
        String ownerId = this.params.ownerId;
        if (!tokenBuilder.message.isMutable()) {
            tokenBuilder.makeMutable();
        }
        TokenMessage urlMessage = (TokenMessage) tokenBuilder.message;
        ownerId.getClass();
        urlMessage.code |= 1;
        urlMessage.url = ownerId;
        String photoId = this.params.photoId;
        if (!tokenBuilder.message.isMutable()) {
            tokenBuilder.makeMutable();
        }
        TokenMessage tokenMessage = (TokenMessage) tokenBuilder.message;
        // Here photoId is always written: a null photo id throws NullPointerException, and an
        // empty one is still sent.
        photoId.getClass();
        tokenMessage.code |= 2;
        tokenMessage.token = photoId;
        if (!photoRequestBuilder.message.isMutable()) {
            photoRequestBuilder.makeMutable();
        }
        IndexedMessage metaRequest = (IndexedMessage) photoRequestBuilder.message;
        TokenMessage meta = (TokenMessage) tokenBuilder.build();
        meta.getClass();
        metaRequest.meta = meta;
        metaRequest.index |= 4;
        MessageBuilder photoCardsBuilder = CardRequestSpec.defaultInstance.newBuilder();
        photoCardsBuilder.addCardType(CardType.PLUS_MEDIA_ITEM_CARD);
        photoCardsBuilder.setCount(2);
        if (!photoRequestBuilder.message.isMutable()) {
            photoRequestBuilder.makeMutable();
        }
        IndexedMessage timingRequest = (IndexedMessage) photoRequestBuilder.message;
        CardRequestSpec photoCards = (CardRequestSpec) photoCardsBuilder.build();
        photoCards.getClass();
        timingRequest.timing = photoCards;
        timingRequest.index |= 64;
        // On this path the label goes into key with bit 2, not into a separate label field.
        if (!this.params.label.isEmpty()) {
            String label = this.params.label;
            if (!photoRequestBuilder.message.isMutable()) {
                photoRequestBuilder.makeMutable();
            }
            IndexedMessage keyRequest = (IndexedMessage) photoRequestBuilder.message;
            label.getClass();
            keyRequest.index |= 2;
            keyRequest.key = label;
        }
        // The same both-or-nothing rule for text and detail applies as on the album path; the
        // result is stored as info with bit 8.
        if (!this.params.text.isEmpty() && !this.params.detail.isEmpty()) {
            MessageBuilder styleBuilder = NumberedMessage.defaultInstance.newBuilder();
            String text = this.params.text;
            if (!styleBuilder.message.isMutable()) {
                styleBuilder.makeMutable();
            }
            NumberedMessage textMessage = (NumberedMessage) styleBuilder.message;
            text.getClass();
            textMessage.number |= 1;
            textMessage.text = text;
            String detail = this.params.detail;
            if (!styleBuilder.message.isMutable()) {
                styleBuilder.makeMutable();
            }
            NumberedMessage detailMessage = (NumberedMessage) styleBuilder.message;
            detail.getClass();
            detailMessage.number |= 2;
            detailMessage.detail = detail;
            if (!photoRequestBuilder.message.isMutable()) {
                photoRequestBuilder.makeMutable();
            }
            IndexedMessage styleRequest = (IndexedMessage) photoRequestBuilder.message;
            NumberedMessage style = (NumberedMessage) styleBuilder.build();
            style.getClass();
            styleRequest.info = style;
            styleRequest.index |= 8;
        }
        ExtensionHandle dialogPeer = this.profileRpc;
        RpcRequest rpcRequest = new RpcRequest();
        IndexedMessage photoRequest = (IndexedMessage) photoRequestBuilder.build();
        ChainedFuture response;
        // Traced like the album call under its own span name. The mapping function is wrapped by
        // TraceWrappers before the transform.
        try (ScopedResource span = TraceSection.begin("RPC:PlusAppPhoto")) {
            Object stub = dialogPeer.stub;
            response = ((Descriptor) stub).call(rpcRequest, IndexedMessage.extension, StyledMessage.extension, photoRequest);
            span.attach(response);
        }
        return Futures2.transform(response, TraceWrappers.wrapFunction(ProtoMapper.styledMessageToCards), DirectExecutor.INSTANCE);
    }
}

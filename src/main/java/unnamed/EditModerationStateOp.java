/*
 * Builds and sends one "editmoderationstate" remote call for a single target and turns the reply
 * into a SessionInfo. The constructor stores the target id, an optional note and a moderation
 * state. RpcTask then calls buildRequest to fill the outgoing request and parseResponse to read
 * the reply. buildRequest nests the values it writes: an AlbumSummary carrying the state and note
 * goes into the items of a Profile2, whose avatar is a ModerationFilter tagged with the target id.
 * That profile, with a detail record, goes into a copy of the incoming request.
 */
package unnamed;

import android.content.Context;

public final class EditModerationStateOp extends RpcTask {
    private final String targetId;
    private final String note;
    /**
     * Only its value field is read; it becomes the album's flags.
     */
    private final ModerationData moderationState;

    public EditModerationStateOp(Context context, ClientFactory clientFactory, String targetId, String note, ModerationData moderationState) {
        // The RPC name, the empty request template and the response parser are handed to RpcTask,
        // which drives buildRequest and parseResponse.
        super(context, clientFactory, "editmoderationstate", EditModerationStateRequest.DEFAULT_INSTANCE, EditModerationStateResponse.PARSER);
        this.targetId = targetId;
        this.note = note;
        this.moderationState = moderationState;
    }

    @Override
    protected final SessionInfo parseResponse(GeneratedMessage response) {
        SessionInfo sessionInfo = ((EditModerationStateResponse) response).sessionInfo;
        // A reply without session info yields the default instance, so callers never receive null
        // from here.
        return sessionInfo == null ? SessionInfo.DEFAULT_INSTANCE : sessionInfo;
    }

    @Override
    protected final GeneratedMessage buildRequest(GeneratedMessage message) {
        EditModerationStateRequest request = (EditModerationStateRequest) message;
        MessageBuilder albumBuilder = AlbumSummary.DEFAULT_INSTANCE.newBuilder();
        ModerationData moderationState = this.moderationState;
        // Each write is preceded by this check, because fields may only be set on a mutable
        // message; the message is then re-read from the builder so the write lands on whatever
        // object the builder now holds.
        if (albumBuilder.message.isMutable()) {
        } else {
            albumBuilder.makeMutable();
        }
        AlbumSummary albumMessage = (AlbumSummary) albumBuilder.message;
        albumMessage.flags = moderationState.value;
        // Every field write is paired with setting a presence bit, here bit 4 for flags and below
        // bit 1 for the label.
        albumMessage.sequence |= 4;
        String note = this.note;
        // Without a note the label and its presence bit are left unset rather than set to an empty
        // value.
        if (note != null) {
            if (albumBuilder.message.isMutable()) {
            } else {
                albumBuilder.makeMutable();
            }
            albumMessage = (AlbumSummary) albumBuilder.message;
            albumMessage.sequence |= 1;
            albumMessage.label = note;
        }
        MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(5);
        // The builder is seeded with the request RpcTask passed in, so any fields already on it
        // survive into the result.
        requestBuilder.mergeFrom(request);
        DetailRecord createDetail = createDetail();
        if (requestBuilder.message.isMutable()) {
        } else {
            requestBuilder.makeMutable();
        }
        EditModerationStateRequest request2 = (EditModerationStateRequest) requestBuilder.message;
        EditModerationStateRequest editModerationStateRequest = EditModerationStateRequest.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null detail, so a missing record fails here
        // instead of being stored.
        createDetail.getClass();
        request2.detail = createDetail;
        request2.presenceBits |= 1;
        MessageBuilder profileBuilder = Profile2.DEFAULT_INSTANCE.newBuilder();
        String tag = this.targetId;
        String[] strArr = ScopeConstants.SCOPES;
        MessageBuilder filterBuilder = ModerationFilter.DEFAULT_INSTANCE.newBuilder();
        if (filterBuilder.message.isMutable()) {
        } else {
            filterBuilder.makeMutable();
        }
        ModerationFilter filterMessage = (ModerationFilter) filterBuilder.message;
        // The filter gets fixed values: limit 25 with bit 1, mode 2 with bit 4, and enabled true
        // with bit 8.
        filterMessage.limit = 25;
        filterMessage.presenceBits |= 1;
        if (filterBuilder.message.isMutable()) {
        } else {
            filterBuilder.makeMutable();
        }
        filterMessage = (ModerationFilter) filterBuilder.message;
        filterMessage.mode = 2;
        filterMessage.presenceBits |= 4;
        Boolean flag = true;
        flag.booleanValue();
        if (filterBuilder.message.isMutable()) {
        } else {
            filterBuilder.makeMutable();
        }
        filterMessage = (ModerationFilter) filterBuilder.message;
        filterMessage.presenceBits |= 8;
        filterMessage.enabled = true;
        if (tag != null) {
            if (filterBuilder.message.isMutable()) {
            } else {
                filterBuilder.makeMutable();
            }
            filterMessage = (ModerationFilter) filterBuilder.message;
            // A list that cannot be modified is swapped for a mutable copy before the add, since a
            // built message's lists may be shared.
            ProtoList collection = filterMessage.tags;
            if (collection.isModifiable()) {
            } else {
                filterMessage.tags = GeneratedMessage.mutableCopy(collection);
            }
            filterMessage.tags.add(tag);
        }
        // The filter is built before it is attached, so the profile stores a finished message.
        ModerationFilter filter = (ModerationFilter) filterBuilder.build();
        if (profileBuilder.message.isMutable()) {
        } else {
            profileBuilder.makeMutable();
        }
        Profile2 profileMessage = (Profile2) profileBuilder.message;
        filter.getClass();
        profileMessage.avatar = filter;
        profileMessage.id |= 2;
        if (profileBuilder.message.isMutable()) {
        } else {
            profileBuilder.makeMutable();
        }
        profileMessage = (Profile2) profileBuilder.message;
        // The album summary is built only now, after both of its optional fields have been
        // written.
        AlbumSummary albumSummary = (AlbumSummary) albumBuilder.build();
        albumSummary.getClass();
        ProtoList collection2 = profileMessage.items;
        if (collection2.isModifiable()) {
        } else {
            profileMessage.items = GeneratedMessage.mutableCopy(collection2);
        }
        profileMessage.items.add(albumSummary);
        if (requestBuilder.message.isMutable()) {
        } else {
            requestBuilder.makeMutable();
        }
        request2 = (EditModerationStateRequest) requestBuilder.message;
        profileMessage = (Profile2) profileBuilder.build();
        profileMessage.getClass();
        request2.profile = profileMessage;
        // Bit 2 marks the profile as present, alongside bit 1 set for the detail earlier.
        request2.presenceBits |= 2;
        request = (EditModerationStateRequest) requestBuilder.build();
        return request;
    }
}

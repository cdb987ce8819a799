/*
 * Supplies a card stream whose id and fetch behaviour are chosen by an integer kind. Kind 0 sends
 * three invite and settings requests and combines them, 1 requests a list tied to a comment id, 2
 * requests one page of square members, and any other value sends a profile request for an account
 * name. The three untyped fields are read differently per kind, so each constructor only fits the
 * kind whose branches cast its arguments: the account constructor fits the default branch, the
 * comment constructor fits 1, the square constructor fits 2 and the invite constructor fits 0.
 * Each single RPC runs inside a named trace section, and its response future is mapped into the
 * returned result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class ProtoStreamSource implements StreamProvider {
    /**
     * Both getStreamId and fetchCards switch on this value, and any value other than 0, 1 or 2
     * takes their default branches.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fits the default branch: secondary holds the account name, which becomes both the stream id
     * suffix and the name in the outgoing profile reference, and tertiary is the executor that
     * maps the response.
     */
    public ProtoStreamSource(GunsRegistrationManager registrationManager, PostActivitiesArguments arguments,
                             Executor executor, int kind) {
        this.kind = kind;
        this.primary = registrationManager;
        this.tertiary = executor;
        this.secondary = arguments.accountName;
    }

    public ProtoStreamSource(String commentId, ExtensionHandle channel, Executor executor, int kind) {
        this.kind = kind;
        // TextUtils.isEmpty is true for null as well as for an empty string, so both are rejected
        // before any field is set.
        Checks.checkArgument(!TextUtils.isEmpty(commentId), "Comment id must be provided and it should not be empty");
        this.secondary = commentId;
        this.primary = channel;
        this.tertiary = executor;
    }

    /**
     * Used for kind 2: secondary is the collexion service, tertiary the square id string and
     * primary the actions of the member cards.
     */
    public ProtoStreamSource(CollexionService collexionService, String squareId, ModerationActionFactory peer, int kind) {
        this.kind = kind;
        this.secondary = collexionService;
        this.tertiary = squareId;
        this.primary = peer;
    }

    /**
     * Fits kind 0: secondary answers the invited-cards request, and tertiary answers both settings
     * requests.
     */
    public ProtoStreamSource(Context context, InviteResult inviteResult1, InviteResult inviteResult2, int kind) {
        this.kind = kind;
        this.primary = context;
        this.secondary = inviteResult1;
        this.tertiary = inviteResult2;
    }

    @Override
    public final String getStreamId() {
        String prefix;
        String id;
        Object value;
        // Kinds 1 and 2 cast their field to String, so a wrong type throws ClassCastException. The
        // default branch uses String.valueOf, so a null account name yields the suffix "null"
        // instead of failing.
        switch (kind) {
            case 0:
                return "plus/squares_home_stream";
            case 1:
                value = this.secondary;
                prefix = "com.google.android.apps.plus.comments.tiktok.commentPlusOneList: ";
                id = (String) value;
                break;
            case 2:
                value = this.tertiary;
                prefix = "com.google.android.apps.plus.squares.moderation.requests:";
                id = (String) value;
                break;
            default:
                id = String.valueOf(this.secondary);
                prefix = "com.google.android.apps.plus.stream.postactivities:";
                break;
        }
        // Example: kind 2 with square id s returns the moderation-requests prefix followed
        // directly by s with no separator, while kind 1's prefix already ends in a colon and a
        // space.
        return prefix.concat(id);
    }

    @Override
    public final ChainedFuture fetchCards(String nextPageCursor, List list) {
        // Only kind 2 reads nextPageCursor, and no branch reads the list argument.
        switch (kind) {
            case 0:
                MessageBuilder groupRefBuilder = GroupRefMessage.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder groupInfoBuilder1 = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
                groupInfoBuilder1.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                groupInfoBuilder1.addCardType(CardType.PLUS_ENTITY_INVITE_CARD);
                groupInfoBuilder1.setMode(2);
                // Protobuf-lite builders may hold an immutable instance, so each direct write to
                // builder.instance is preceded by this copy-on-write check; writing without it
                // would alter a message that is not the builder's own copy.
                if (!groupRefBuilder.instance.isMutable()) (groupRefBuilder).copyOnWrite();
                GroupRefMessage ref1 = (GroupRefMessage) groupRefBuilder.instance;
                CardRequestSpec info1 = (CardRequestSpec) groupInfoBuilder1.build();
                // getClass() serves as a null check: a null spec throws NullPointerException here
                // instead of being stored.
                info1.getClass();
                ref1.group_ = info1;
                // Setting the bit in bitField0 marks the group field as present alongside the
                // assigned value.
                ref1.bitField0 |= 2;
                GroupRefMessage refMessage1 = (GroupRefMessage) groupRefBuilder.build();
                Object invites1 = this.secondary;
                RpcRequest rpcRequest1 = new RpcRequest();
                ChainedFuture invitesResponse1 = ((InviteResult) invites1).fetchInvited(rpcRequest1, refMessage1);

                // The second and third requests differ only in card types (preview alone versus
                // preview plus create) and in maxMembers (2 versus 1), and both go to tertiary.
                MessageBuilder groupSettingsBuilder1 = GroupSettingsMessage.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder infoBuilder1 = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
                infoBuilder1.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                infoBuilder1.setMode(2);
                if (!groupSettingsBuilder1.instance.isMutable()) (groupSettingsBuilder1).copyOnWrite();
                GroupSettingsMessage settings3 = (GroupSettingsMessage) groupSettingsBuilder1.instance;
                CardRequestSpec groupInfo2 = (CardRequestSpec) infoBuilder1.build();
                groupInfo2.getClass();
                settings3.owner_ = groupInfo2;
                settings3.bitField0 |= 4;
                if (!groupSettingsBuilder1.instance.isMutable()) (groupSettingsBuilder1).copyOnWrite();
                GroupSettingsMessage.markEnabled((GroupSettingsMessage) groupSettingsBuilder1.instance);
                if (!groupSettingsBuilder1.instance.isMutable()) (groupSettingsBuilder1).copyOnWrite();
                GroupSettingsMessage settings4 = (GroupSettingsMessage) groupSettingsBuilder1.instance;
                settings4.maxMembers = 2;
                settings4.bitField0 |= 0x10;
                GroupSettingsMessage settings5 = (GroupSettingsMessage) groupSettingsBuilder1.build();
                Object invites2 = this.tertiary;
                RpcRequest rpcRequest2 = new RpcRequest();
                ChainedFuture invitesResponse2 = ((InviteResult) invites2).fetchBySettings(rpcRequest2, settings5);

                MessageBuilder groupSettingsBuilder2 = GroupSettingsMessage.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder infoBuilder2 = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
                infoBuilder2.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                infoBuilder2.addCardType(CardType.PLUS_ENTITY_CREATE_CARD);
                infoBuilder2.setMode(2);
                if (!groupSettingsBuilder2.instance.isMutable()) (groupSettingsBuilder2).copyOnWrite();
                GroupSettingsMessage settings6 = (GroupSettingsMessage) groupSettingsBuilder2.instance;
                CardRequestSpec groupInfo3 = (CardRequestSpec) infoBuilder2.build();
                groupInfo3.getClass();
                settings6.owner_ = groupInfo3;
                settings6.bitField0 |= 4;
                if (!groupSettingsBuilder2.instance.isMutable()) (groupSettingsBuilder2).copyOnWrite();
                GroupSettingsMessage.markEnabled((GroupSettingsMessage) groupSettingsBuilder2.instance);
                if (!groupSettingsBuilder2.instance.isMutable()) (groupSettingsBuilder2).copyOnWrite();
                GroupSettingsMessage settings7 = (GroupSettingsMessage) groupSettingsBuilder2.instance;
                settings7.maxMembers = 1;
                settings7.bitField0 |= 0x10;
                GroupSettingsMessage settings8 = (GroupSettingsMessage) groupSettingsBuilder2.build();
                Object invites3 = this.tertiary;
                RpcRequest rpcRequest3 = new RpcRequest();
                ChainedFuture invitesResponse3 = ((InviteResult) invites3).fetchBySettings(rpcRequest3, settings8);

                // whenAllComplete waits until all three futures finish, failed ones included. The
                // callable then receives all three to merge, running on the completing thread
                // through the direct executor.
                return FutureUtils2.whenAllComplete(invitesResponse1, invitesResponse2, invitesResponse3).call(
                        new CardListCallable(this, invitesResponse1, invitesResponse2, invitesResponse3),
                        DirectExecutor.INSTANCE);
            case 1:
                Object object1 = this.primary;
                RpcRequest rpcRequest5 = new RpcRequest();
                MessageBuilder valueWrapperBuilder1 = ValueWrapper.DEFAULT_INSTANCE.createBuilder();
                Object secondaryObject2 = this.secondary;
                if (!valueWrapperBuilder1.instance.isMutable()) (valueWrapperBuilder1).copyOnWrite();
                ValueWrapper wrapper2 = (ValueWrapper) valueWrapperBuilder1.instance;
                wrapper2.kind = 2;
                wrapper2.value = secondaryObject2;
                ValueWrapper wrapper3 = (ValueWrapper) valueWrapperBuilder1.build();
                // The same pattern appears in each single-RPC branch: the trace section is
                // attached to the response future. On a synchronous throw the section is closed,
                // any close failure is added as suppressed, and the original error is rethrown.
                ScopedResource traceWrapper4 = TraceSection.begin("RPC:PlusOneList");
                ChainedFuture responseFutureStream;
                try {
                    Object channelNode2 = ((ExtensionHandle) object1).stub;
                    Descriptor streamIndexDescriptor = ValueWrapper.descriptor;
                    Descriptor responseDescriptorStream = ItemListMessage2.descriptor;
                    responseFutureStream = ((Descriptor) channelNode2).call(rpcRequest5, streamIndexDescriptor, responseDescriptorStream, wrapper3);
                    traceWrapper4.attach(responseFutureStream);
                } catch (Throwable t1) {
                    try {
                        traceWrapper4.close();
                    } catch (Throwable t2) {
                        Utils.addSuppressed(t1, t2);
                    }
                    throw t1;
                }
                traceWrapper4.close();
                // The response is mapped on the executor held in tertiary, not on the thread that
                // completes the RPC.
                return Futures2.transform(responseFutureStream, TraceWrappers.wrapFunction(new SwitchingFunction(this, 10)), (Executor) this.tertiary);
            case 2:
                MessageBuilder groupMessageBuilder1 = GroupMessage.DEFAULT_INSTANCE.createBuilder();
                if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
                GroupMessage msg1 = (GroupMessage) groupMessageBuilder1.instance;
                // Presence bits accumulate per page: total sets bit 2, a cursor adds bit 4 and the
                // square id adds bit 1. If the default instance starts with no bits, a first page
                // with a null cursor sends count 3 and a later page sends 7.
                msg1.total = 3;
                msg1.count |= 2;
                if (nextPageCursor != null) {
                    if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
                    GroupMessage msg2 = (GroupMessage) groupMessageBuilder1.instance;
                    msg2.count |= 4;
                    msg2.subtitle = nextPageCursor;
                }
                Object squareIdObject1 = this.tertiary;
                if (!groupMessageBuilder1.instance.isMutable()) (groupMessageBuilder1).copyOnWrite();
                GroupMessage msg3 = (GroupMessage) groupMessageBuilder1.instance;
                msg3.count = 1 | msg3.count;
                msg3.headline = (String) squareIdObject1;
                GroupMessage groupMsg7 = (GroupMessage) groupMessageBuilder1.build();
                Object collexionService2 = this.secondary;
                RpcRequest rpcRequest8 = new RpcRequest();
                ScopedResource traceWrapper11 = TraceSection.begin("RPC:SquareMembers");
                ChainedFuture responseFutureSquare;
                try {
                    Object node3 = ((CollexionService) collexionService2).stub;
                    Descriptor groupMessageDescriptor = GroupMessage.DESCRIPTOR;
                    Descriptor responseSquareMembers = ChatMessage.DESCRIPTOR;
                    responseFutureSquare = ((Descriptor) node3).call(rpcRequest8, groupMessageDescriptor, responseSquareMembers, groupMsg7);
                    traceWrapper11.attach(responseFutureSquare);
                } catch (Throwable t3) {
                    try {
                        traceWrapper11.close();
                    } catch (Throwable t4) {
                        Utils.addSuppressed(t3, t4);
                    }
                    throw t3;
                }
                traceWrapper11.close();
                // Unlike kind 1 and the default branch, this mapping runs directly on the thread
                // that completes the RPC.
                return Futures2.transform(responseFutureSquare, new ModerationCardsFunction(this), DirectExecutor.INSTANCE);
            default:
                MessageBuilder profileRefBuilder = ProfileRef.defaultInstance.createBuilder();
                Object nameObject = this.secondary;
                if (!profileRefBuilder.instance.isMutable()) (profileRefBuilder).copyOnWrite();
                ProfileRef profileRef1 = (ProfileRef) profileRefBuilder.instance;
                // A null account name throws NullPointerException here, before any RPC is started.
                nameObject.getClass();
                profileRef1.count = 1 | profileRef1.count;
                profileRef1.name = (String) nameObject;
                ProfileRef profileRef2 = (ProfileRef) profileRefBuilder.build();
                Object registrationObject = this.primary;
                RpcRequest rpcRequest = new RpcRequest();
                ScopedResource traceWrapper = TraceSection.begin("RPC:UpdateEngagement");
                ChainedFuture responseFuture;
                try {
                    Object registrationNode = ((GunsRegistrationManager) registrationObject).store;
                    Descriptor profileRefDescriptor = ProfileRef.extension;
                    Descriptor responseDescriptor = AudienceExtension.extension;
                    responseFuture = ((Descriptor) registrationNode).call(rpcRequest, profileRefDescriptor, responseDescriptor, profileRef2);
                    traceWrapper.attach(responseFuture);
                } catch (Throwable t5) {
                    try {
                        traceWrapper.close();
                    } catch (Throwable t6) {
                        Utils.addSuppressed(t5, t6);
                    }
                    throw t5;
                }
                traceWrapper.close();
                return Futures2.transform(responseFuture, new ResultMapper(11), (Executor) this.tertiary);
        }
    }
}

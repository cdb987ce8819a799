/*
 * Sends poll vote changes for a fragment as RPCs and reports their outcome. setVote and deleteVote
 * each build a request message, start the call on their channel inside a trace span, and chain a
 * continuation on the executor. Each then registers the resulting future with the callback
 * registry, together with a bundle describing the request. The shared resultCallback, registered
 * in onCreate, turns failures into a retry bar and successes into an accessibility announcement.
 * onViewCreated wires view events to two handlers, and the static withPollId stamps a poll id into
 * a page request's poll metadata.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class PollVoteMixin implements Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/polls/events/mixins/MutatePollDataMixin");
    /**
     * Receives each vote future together with its bundle; onCreate registers resultCallback with
     * this same registry.
     */
    private final CallbackRegistry callbackRegistry;
    public final TracingContext errorActions;
    private final Executor executor;
    /**
     * Holds the stub used for set-vote calls; its value is cast to Descriptor when a call is made,
     * as is the delete channel's.
     */
    private final ValueHandle setVoteChannel;
    private final ValueHandle deleteVoteChannel;
    public final StreamDataManager accountManager;
    public final ExtensionRegistry extensionRegistry;
    public final Fragment fragment;
    public final String announcementText;
    /**
     * Retry bar shown after a failed vote; VoteResultCallback sets it on failure, and dismisses
     * and clears it when a later future is pending.
     */
    public MessageBar snackbar;
    /**
     * Handlers for the two view event types registered in onViewCreated.
     */
    private final SwitchActionHandler eventHandler = new SwitchActionHandler(this, 8);
    private final SwitchActionHandler secondaryEventHandler = new SwitchActionHandler(this, 9);
    /**
     * One callback instance serves every vote future and reads the bundle to tell a set from a
     * delete.
     */
    private final MixinFutureCallback resultCallback = new VoteResultCallback(this);

    public PollVoteMixin(final Context context, final Fragment fragment, final ComponentRegistrar3 componentRegistrar, final CallbackRegistry callbackRegistry, final ValueHandle setVoteChannel, final ValueHandle deleteVoteChannel, final StreamDataManager accountManager, final ExtensionRegistry extensionRegistry, final TracingContext errorActions, final Executor executor) {
        this.fragment = fragment;
        this.callbackRegistry = callbackRegistry;
        this.setVoteChannel = setVoteChannel;
        this.deleteVoteChannel = deleteVoteChannel;
        this.accountManager = accountManager;
        this.extensionRegistry = extensionRegistry;
        this.errorActions = errorActions;
        this.executor = executor;
        // The announcement text is resolved once here and reused for each successful vote.
        this.announcementText = context.getResources().getString(2132019379);
        componentRegistrar.register(this);
    }

    /**
     * Returns a copy of the request whose poll metadata carries pollId; a request without a
     * PollCardMessage extension comes back unchanged.
     */
    public static PageRequest withPollId(final String pollId, final PageRequest pageRequest) {
        final Descriptor pollCardDataDescriptor = PollCardMessage.EXTENSION;
        pageRequest.verifyExtension(pollCardDataDescriptor);
        // When the extension is absent, the original request is returned and pollId is never
        // null-checked.
        if (!pageRequest.extensions.has(pollCardDataDescriptor.contextKey)) {
            return pageRequest;
        }
        // Reads the extension again with the default fallback, then copies the card message, its
        // PollData and its PollMetadata into builders so each level can be rebuilt bottom-up.
        final Descriptor pollCardDataDescriptor2 = PollCardMessage.EXTENSION;
        pageRequest.verifyExtension(pollCardDataDescriptor2);
        final Object value = pageRequest.extensions.get(pollCardDataDescriptor2.contextKey);
        Object defaultValue;
        if (value == null) {
            defaultValue = pollCardDataDescriptor2.defaultValue;
        }
        else {
            pollCardDataDescriptor2.verifyType(value);
            defaultValue = value;
        }
        final PollCardMessage pollCardData = (PollCardMessage) defaultValue;
        final PollData pollData = pollCardData.pollData;
        final PollData pollData2 = (pollData == null) ? PollData.DEFAULT_INSTANCE : pollData;
        final GeneratedMessage pollMetadata = (pollData2.metadata == null) ? PollMetadata.DEFAULT_INSTANCE : pollData2.metadata;
        final MessageBuilder requestBuilder = (MessageBuilder) pageRequest.dynamicMethod(5);
        requestBuilder.mergeFrom(pageRequest);
        final PageRequestBuilder builder = (PageRequestBuilder) requestBuilder;
        final Descriptor pollCardDataDescriptor3 = PollCardMessage.EXTENSION;
        final MessageBuilder cardDataBuilder = (MessageBuilder) pollCardData.dynamicMethod(5);
        cardDataBuilder.mergeFrom(pollCardData);
        final MessageBuilder pollDataBuilder = (MessageBuilder) pollData2.dynamicMethod(5);
        pollDataBuilder.mergeFrom(pollData2);
        final MessageBuilder dynamicMethod = (MessageBuilder) pollMetadata.dynamicMethod(5);
        dynamicMethod.mergeFrom(pollMetadata);
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final PollMetadata metadataInstance = (PollMetadata) dynamicMethod.instance;
        // A null pollId throws NullPointerException here, before any builder is built.
        pollId.getClass();
        // Bit 0x400 marks pollId as present. The rebuilt metadata and PollData are then reattached
        // with bits 0x1 and 0x4, and every other field of the request is kept.
        metadataInstance.bitField0 |= 0x400;
        metadataInstance.pollId = pollId;
        final PollMetadata pollMetadata2 = (PollMetadata) dynamicMethod.build();
        if (!pollDataBuilder.instance.isMutable()) {
            pollDataBuilder.copyOnWrite();
        }
        final PollData pollDataInstance = (PollData) pollDataBuilder.instance;
        pollMetadata2.getClass();
        pollDataInstance.metadata = pollMetadata2;
        pollDataInstance.bitField0 |= 0x1;
        final PollData build3 = (PollData) pollDataBuilder.build();
        if (!cardDataBuilder.instance.isMutable()) {
            cardDataBuilder.copyOnWrite();
        }
        final PollCardMessage cardDataInstance = (PollCardMessage) cardDataBuilder.instance;
        build3.getClass();
        cardDataInstance.pollData = build3;
        cardDataInstance.bitField0 |= 0x4;
        builder.setExtension(pollCardDataDescriptor3, (PollCardMessage) cardDataBuilder.build());
        return (PageRequest) builder.build();
    }

    public final void deleteVote(final String s, final String url) {
        // The delete request carries the vote url with bit 1 and a target PageInfo with bit 2.
        final MessageBuilder dynamicMethod = LinkRecord.DEFAULT_INSTANCE.newBuilder();
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final LinkRecord linkRecord = (LinkRecord) dynamicMethod.instance;
        url.getClass();
        linkRecord.flags |= 1;
        linkRecord.url = url;
        final MessageBuilder dynamicMethod2 = PageInfo.DEFAULT_INSTANCE.newBuilder();
        if (!dynamicMethod2.instance.isMutable()) {
            dynamicMethod2.copyOnWrite();
        }
        PageInfo.setFlag((PageInfo) dynamicMethod2.instance);
        // Both vote methods attach the same card request spec, which asks for BASIC, SOCIAL_POST
        // and POLL cards with flags 2; it is stored in the PageInfo's settings with bit 2.
        final MessageBuilder dynamicMethod3 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        dynamicMethod3.addCardType(CardType.BASIC);
        dynamicMethod3.addCardType(CardType.SOCIAL_POST);
        dynamicMethod3.addCardType(CardType.POLL);
        dynamicMethod3.setFlags(2);
        // The PageInfo builder is written twice, so the mutability check is repeated before the
        // second write.
        if (!dynamicMethod2.instance.isMutable()) {
            dynamicMethod2.copyOnWrite();
        }
        final PageInfo pageInfo = (PageInfo) dynamicMethod2.instance;
        final CardRequestSpec cardImages = (CardRequestSpec) dynamicMethod3.build();
        cardImages.getClass();
        pageInfo.settings = cardImages;
        pageInfo.bitField0_ |= 2;
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final LinkRecord linkRecord2 = (LinkRecord) dynamicMethod.instance;
        final PageInfo target = (PageInfo) dynamicMethod2.build();
        target.getClass();
        linkRecord2.target = target;
        linkRecord2.flags |= 2;
        final LinkRecord build = (LinkRecord) dynamicMethod.build();
        final ValueHandle deleteVoteChannel = this.deleteVoteChannel;
        final RpcRequest rpcOptions = new RpcRequest();
        // The span is attached to the future when the call starts, and it is closed right after
        // the call is issued either way.
        final TraceSpan span = TraceSection.begin("RPC:PollDeleteVote");
        ChainedFuture invoke;
        try {
            Object stub = deleteVoteChannel.value;
            Descriptor requestDescriptor = LinkRecord.descriptor;
            Descriptor responseDescriptor = ThumbnailHolder.descriptor;
            invoke = ((Descriptor) stub).call(rpcOptions, requestDescriptor, responseDescriptor, build);
            span.attach(invoke);
        } catch (Throwable e) {
            // Close the span without losing the original failure.
            try {
                span.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        span.close();
        // ContinuationFunction is built with this mixin, the post id and 10 (setVote uses 9), and
        // it runs on the injected executor.
        final ResultFuture chain = Futures2.transformAsync(invoke, TraceWrappers.wrapFunction(new ContinuationFunction(this, s, 10)), this.executor);
        // VoteResultCallback and VoteRetryClickListener read the bundle's three entries back: the
        // request proto, false for a delete, and the post id.
        final Bundle bundle = new Bundle(3);
        bundle.putParcelable("PROTO_REQUEST", IntentUtils.toParcelable(build));
        bundle.putBoolean("BOOLEAN_IS_SET_VOTE", false);
        bundle.putString("STRING_SOCIAL_POST_ID", s);
        // resultCallback casts its first argument to Bundle, which matches the param passed here.
        this.callbackRegistry.listen(FutureKeys.forFuture(chain), FutureKeys.forParam(bundle), this.resultCallback);
    }

    public final void setVote(final String s, final String name, final String label) {
        // The set request holds name (bit 1), label (bit 2) and the PageInfo with the shared card
        // spec (bit 4); a null name or label throws at its getClass check.
        final MessageBuilder dynamicMethod = PageDetail.defaultInstance.newBuilder();
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final PageDetail pageDetail = (PageDetail) dynamicMethod.instance;
        name.getClass();
        pageDetail.bits |= 1;
        pageDetail.name = name;
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final PageDetail pageDetail2 = (PageDetail) dynamicMethod.instance;
        label.getClass();
        pageDetail2.bits |= 2;
        pageDetail2.label = label;
        final MessageBuilder dynamicMethod2 = PageInfo.DEFAULT_INSTANCE.newBuilder();
        if (!dynamicMethod2.instance.isMutable()) {
            dynamicMethod2.copyOnWrite();
        }
        PageInfo.setFlag((PageInfo) dynamicMethod2.instance);
        final MessageBuilder dynamicMethod3 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        dynamicMethod3.addCardType(CardType.BASIC);
        dynamicMethod3.addCardType(CardType.SOCIAL_POST);
        dynamicMethod3.addCardType(CardType.POLL);
        dynamicMethod3.setFlags(2);
        if (!dynamicMethod2.instance.isMutable()) {
            dynamicMethod2.copyOnWrite();
        }
        final PageInfo pageInfo = (PageInfo) dynamicMethod2.instance;
        final CardRequestSpec cardImages = (CardRequestSpec) dynamicMethod3.build();
        cardImages.getClass();
        pageInfo.settings = cardImages;
        pageInfo.bitField0_ |= 2;
        if (!dynamicMethod.instance.isMutable()) {
            dynamicMethod.copyOnWrite();
        }
        final PageDetail pageDetail3 = (PageDetail) dynamicMethod.instance;
        final PageInfo info = (PageInfo) dynamicMethod2.build();
        info.getClass();
        pageDetail3.info = info;
        pageDetail3.bits |= 4;
        final PageDetail build = (PageDetail) dynamicMethod.build();
        final ValueHandle setVoteChannel = this.setVoteChannel;
        final RpcRequest rpcOptions = new RpcRequest();
        // Tracing and span handling match deleteVote, but use the set-vote channel with the
        // PageDetail and PageSettings descriptors.
        final TraceSpan span = TraceSection.begin("RPC:PollSetVote");
        ChainedFuture invoke;
        try {
            Object stub = setVoteChannel.value;
            Descriptor requestDescriptor = PageDetail.descriptor;
            Descriptor responseDescriptor = PageSettings.descriptor;
            invoke = ((Descriptor) stub).call(rpcOptions, requestDescriptor, responseDescriptor, build);
            span.attach(invoke);
        } catch (Throwable e) {
            // Close the span without losing the original failure.
            try {
                span.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        span.close();
        final ResultFuture chain = Futures2.transformAsync(invoke, TraceWrappers.wrapFunction(new ContinuationFunction(this, s, 9)), this.executor);
        final Bundle bundle = new Bundle(3);
        bundle.putParcelable("PROTO_REQUEST", IntentUtils.toParcelable(build));
        // true marks a set vote, so a retry calls setVote again with the stored name and label.
        bundle.putBoolean("BOOLEAN_IS_SET_VOTE", true);
        bundle.putString("STRING_SOCIAL_POST_ID", s);
        this.callbackRegistry.listen(FutureKeys.forFuture(chain), FutureKeys.forParam(bundle), this.resultCallback);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Registers the callback that both vote methods pass to listen.
        this.callbackRegistry.register(this.resultCallback);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Events raised within the created view are routed to the two handlers.
        Events.listen(view, MutatePollDataEventBase.class, this.eventHandler);
        Events.listen(view, PollAccessibilityEventBase.class, this.secondaryEventHandler);
    }
}

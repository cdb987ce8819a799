/*
 * Serves one of three remote card streams, chosen by variant: 0 is square review, 1 is a custom
 * saved-search stream, and any other value is square spam. getStreamId turns the stored id into a
 * stream key. fetchCards builds the matching request from a card filter, an optional page token
 * and the public flag, sends it through the client held in share, and returns a future. The review
 * and spam variants combine the RPC result with an info card read from the InfoCardHolder in
 * channel. The saved-search variant attaches a callback and maps the result set instead. Variant 1
 * casts share to SavedSearchClient, and the other variants cast share to SquaresClient and channel
 * to InfoCardHolder, so the constructor used must fit the variant.
 */
package unnamed;

import java.util.List;

public final class RemoteStreamCall implements StreamProvider {
    @Override
    public final String getStreamId() {
        // For example, variant 1 with id "abc" gives "custom_streams_stream_id:abc", and a null id
        // gives the prefix followed by "null".
        switch (variant) {
            case 0:
                return SquareUtils2.moderationReviewKey(this.streamId);
            case 1:
                return "custom_streams_stream_id:".concat(String.valueOf(this.streamId));
            default:
                // Every variant other than 0 and 1 maps to the spam key.
                return SquareUtils2.moderationSpamKey(this.streamId);
        }
    }

    @Override
    public final ListenableFuture fetchCards(String pageToken, List cardFilter) {
        switch (variant) {
            case 0:
                MessageBuilder builder = AccountInfo4.DEFAULT_INSTANCE.t();
                MessageBuilder messageBuilderB = CardRequestSpec.e.t();
                // The card spec gets 2 through ad, and a visibility value of 2 when public or 1
                // otherwise; the other two branches set the same values.
                messageBuilderB.ad(2);
                messageBuilderB.ab(cardFilter);
                messageBuilderB.ae(this.isPublic ? 2 : 1);
                // u() runs before a write to b whenever b.I() is false, and the same guard
                // precedes every field write below.
                if (!builder.b.I()) {
                    builder.u();
                }
                AccountInfo4 squareRequest = (AccountInfo4) builder.b;
                CardRequestSpec cardFilter0 = (CardRequestSpec) messageBuilderB.q();
                cardFilter0.getClass();
                squareRequest.details = cardFilter0;
                // Each field write also sets its presence bit in flags: 4 for the card spec, 2 for
                // the page token, 1 for the stream id and 8 for the public flag.
                squareRequest.flags |= 4;
                if (pageToken != null) {
                    if (!builder.b.I()) {
                        builder.u();
                    }
                    AccountInfo4 request17 = (AccountInfo4) builder.b;
                    request17.flags |= 2;
                    request17.email = pageToken;
                }
                String streamId = this.streamId;
                if (!builder.b.I()) {
                    builder.u();
                }
                AccountInfo4 squareRequest0 = (AccountInfo4) builder.b;
                squareRequest0.flags |= 1;
                squareRequest0.name = streamId;
                boolean isPublic = this.isPublic;
                if (!builder.b.I()) {
                    builder.u();
                }
                AccountInfo4 squareRequest1 = (AccountInfo4) builder.b;
                squareRequest1.flags |= 8;
                squareRequest1.active = isPublic;
                AccountInfo4 squareRequest2 = (AccountInfo4) builder.q();
                SquaresClient squaresClient = (SquaresClient) this.share;
                RpcRequest callContext0 = new RpcRequest();
                // The trace span is closed on every path. If the call throws, a failure while
                // closing is added to the original error as suppressed, and the original error is
                // rethrown.
                ScopedResource rpcSpan0 = TraceSection.begin("RPC:SquareReviewStream");
                ListenableFuture rpc;
                try {
                    rpc = ((Descriptor) squaresClient.stub).f(callContext0, AccountInfo4.descriptor, DeviceState.descriptor, squareRequest2);
                    rpcSpan0.attach(rpc);
                } catch (Throwable error) {
                    try {
                        rpcSpan0.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                rpcSpan0.close();
                // Only the first page reads the stored review info card; later pages get an
                // immediate empty value in its place.
                ListenableFuture future = pageToken == null ? Futures2.transform(((InfoCardHolder) this.channel).store.read(), ResultMapper.REVIEW_INFO_CARD, DirectExecutor.INSTANCE) : FutureUtils2.immediateFuture(EmptyOptional.INSTANCE);
                // Once both futures have succeeded, CombinedFutureCallable with code 7 merges
                // their results on the direct executor.
                return FutureUtils2.whenAllSucceed(rpc, future).call(TraceWrappers.wrapCallable(new CombinedFutureCallable(future, rpc, 7)), DirectExecutor.INSTANCE);
            case 1:
                MessageBuilder builder1 = AddressInfo.defaultInstance.t();
                String streamId1 = this.streamId;
                if (!builder1.b.I()) {
                    builder1.u();
                }
                AddressInfo request170 = (AddressInfo) builder1.b;
                // Throws NullPointerException when the stream argument had no text.
                streamId1.getClass();
                // In this message the presence bits live in the count field: 1 for name, 4 for the
                // card spec and 2 for the page-token label.
                request170.count |= 1;
                request170.name = streamId1;
                MessageBuilder messageBuilderB1 = CardRequestSpec.e.t();
                messageBuilderB1.ab(cardFilter);
                messageBuilderB1.ad(2);
                messageBuilderB1.ae(this.isPublic ? 2 : 1);
                if (!builder1.b.I()) {
                    builder1.u();
                }
                AddressInfo addressInfo = (AddressInfo) builder1.b;
                CardRequestSpec cardFilter1 = (CardRequestSpec) messageBuilderB1.q();
                cardFilter1.getClass();
                addressInfo.detail = cardFilter1;
                addressInfo.count |= 4;
                if (pageToken != null) {
                    if (!builder1.b.I()) {
                        builder1.u();
                    }
                    AddressInfo request171 = (AddressInfo) builder1.b;
                    request171.count |= 2;
                    request171.label = pageToken;
                }
                AddressInfo request172 = (AddressInfo) builder1.q();
                SavedSearchClient savedSearchClient = (SavedSearchClient) this.share;
                RpcRequest callContext1 = new RpcRequest();
                ScopedResource rpcSpan1 = TraceSection.begin("RPC:SavedSearchStream");
                ListenableFuture rpc1;
                try {
                    rpc1 = ((Descriptor) savedSearchClient.stub).f(callContext1, AddressInfo.descriptor, ResultSet.descriptor, request172);
                    rpcSpan1.attach(rpc1);
                } catch (Throwable error) {
                    try {
                        rpcSpan1.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                rpcSpan1.close();
                // The callback receives the raw result set, while the caller gets it mapped
                // through resultSetToHeader.
                FutureUtils2.addCallback(rpc1, TraceWrappers.wrapCallback(new MultiTaskCallback(this, 0)), DirectExecutor.INSTANCE);
                return Futures2.transform(rpc1, TraceWrappers.wrapFunction(ProtoMapper.resultSetToHeader), DirectExecutor.INSTANCE);
            default:
                // The spam request has the same shape as the review request, but the page token
                // goes in subtitle and the id in title.
                MessageBuilder builder2 = ProfileSummary2.DEFAULT_INSTANCE.t();
                MessageBuilder messageBuilderB2 = CardRequestSpec.e.t();
                messageBuilderB2.ad(2);
                messageBuilderB2.ab(cardFilter);
                messageBuilderB2.ae(this.isPublic ? 2 : 1);
                if (!builder2.b.I()) {
                    builder2.u();
                }
                ProfileSummary2 request = (ProfileSummary2) builder2.b;
                CardRequestSpec cardFilter2 = (CardRequestSpec) messageBuilderB2.q();
                cardFilter2.getClass();
                request.details = cardFilter2;
                request.flags |= 4;
                if (pageToken != null) {
                    if (!builder2.b.I()) {
                        builder2.u();
                    }
                    ProfileSummary2 request18 = (ProfileSummary2) builder2.b;
                    request18.flags |= 2;
                    request18.subtitle = pageToken;
                }
                String streamId2 = this.streamId;
                if (!builder2.b.I()) {
                    builder2.u();
                }
                ProfileSummary2 square = (ProfileSummary2) builder2.b;
                square.flags |= 1;
                square.title = streamId2;
                boolean isPublic1 = this.isPublic;
                if (!builder2.b.I()) {
                    builder2.u();
                }
                ProfileSummary2 square1 = (ProfileSummary2) builder2.b;
                square1.flags |= 8;
                square1.active = isPublic1;
                ProfileSummary2 request1 = (ProfileSummary2) builder2.q();
                SquaresClient squaresClient1 = (SquaresClient) this.share;
                RpcRequest callContext = new RpcRequest();
                ScopedResource rpcSpan = TraceSection.begin("RPC:SquareSpamStream");
                ListenableFuture rpc2;
                try {
                    rpc2 = ((Descriptor) squaresClient1.stub).f(callContext, ProfileSummary2.descriptor, ConfigPayload.descriptor, request1);
                    rpcSpan.attach(rpc2);
                } catch (Throwable error) {
                    try {
                        rpcSpan.close();
                    } catch (Throwable closeError) {
                        Utils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                rpcSpan.close();
                // Unlike the review branch, the spam info card is read for every page, including
                // later ones; it is merged with code 8.
                ListenableFuture spamFuture = Futures2.transform(((InfoCardHolder) this.channel).store.read(), ResultMapper.SPAM_INFO_CARD, DirectExecutor.INSTANCE);
                return FutureUtils2.whenAllSucceed(rpc2, spamFuture).call(TraceWrappers.wrapCallable(new CombinedFutureCallable(spamFuture, rpc2, 8)), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Saved-search constructor: the fragment becomes channel, the client becomes share, and
     * streamId is taken from the argument's text.
     */
    public RemoteStreamCall(Fragment fragment, CustomStreamsStreamArguments streamArgument, SavedSearchClient savedSearchClient, boolean isPublic, int variant) {
        this.variant = variant;
        this.channel = fragment;
        this.share = savedSearchClient;
        this.isPublic = isPublic;
        this.streamId = streamArgument.text;
    }

    public RemoteStreamCall(SquaresClient squaresClient, String streamId, boolean isPublic, InfoCardHolder infoCardHolder, int variant) {
        this.variant = variant;
        this.share = squaresClient;
        this.streamId = streamId;
        this.isPublic = isPublic;
        this.channel = infoCardHolder;
    }

    /**
     * The two SquaresClient constructors differ only in parameter order and leave the same state.
     */
    public RemoteStreamCall(SquaresClient squaresClient, boolean isPublic, String streamId, InfoCardHolder infoCardHolder, int variant) {
        this.variant = variant;
        this.share = squaresClient;
        this.streamId = streamId;
        this.isPublic = isPublic;
        this.channel = infoCardHolder;
    }

    public final Object channel;
    private final int variant;
    private final Object share;
    public final String streamId;
    private final boolean isPublic;
}

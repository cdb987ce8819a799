/*
 * Serves three data sources, chosen by kind: 0 sends the peer's profileId as personId in an RPC
 * through ProfileVanityTransitionalPeer's rpcClient, 1 combines viewer circles with system groups
 * for CircleOptionsProvider, and any other value sends an ActivityDetails RPC for OneUpVanityPeer.
 * fetch starts the request, createSource yields an initial value, and getKey gives a constant name
 * per kind. target holds the owner and is cast according to kind, so each constructor must receive
 * the kind matching its owner or the casts throw ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

public final class PeerCallbacks implements DataSource {
    private final int kind;
    public final Object target;

    @Override
    public final ListenableFuture fetch() {
        int i = this.kind;
        switch (i) {
            case 0: {
                // The builder starts from the shared defaultInstance, which is why every field
                // write below is preceded by the mutability check.
                MessageBuilder builder = ErrorResponse.defaultInstance.createBuilder();
                String profileId = ((ProfileVanityTransitionalPeer) this.target).profileId;
                if (!builder.instance.isMutable()) {
                    builder.makeMutable();
                }
                ErrorResponse profileCircleMembershipRequest = (ErrorResponse) builder.instance;
                // getClass() throws NullPointerException on a null profileId before anything is
                // written; bit 2 of presenceBits marks personId as present.
                profileId.getClass();
                profileCircleMembershipRequest.presenceBits |= 2;
                profileCircleMembershipRequest.personId = profileId;
                ErrorResponse request = (ErrorResponse) builder.build();
                ExtensionHandle rpcClient = ((ProfileVanityTransitionalPeer) this.target).rpcClient;
                RpcRequest rpcRequest = new RpcRequest();
                // The span is closed on both paths; if the call throws, a failure in close is
                // added as suppressed and the original exception is rethrown.
                TraceSpan span = TraceSection.begin("RPC:ProfileCircleMembership");
                ChainedFuture response;
                try {
                    Object stub = rpcClient.stub;
                    Descriptor requestDescriptor = ErrorResponse.descriptor;
                    Descriptor responseDescriptor = PagerState.descriptor;
                    response = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, request);
                    span.attach(response);
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                span.close();
                // The response is mapped by SwitchingFunction with selector 18 on
                // DirectExecutor.INSTANCE.
                return Futures2.transform(response, new SwitchingFunction(this, 18), DirectExecutor.INSTANCE);
            }
            case 1: {
                CircleOptionsProvider circleOptionsProvider = (CircleOptionsProvider) this.target;
                ChainedFuture combined;
                // For a plus page no request is made: both inputs are already-completed futures
                // holding the default response instances.
                if (circleOptionsProvider.isPlusPage) {
                    combined = circleOptionsProvider.options.combine(FutureUtils2.immediateFuture(ViewerCirclesResponse.defaultInstance), FutureUtils2.immediateFuture(SystemGroupsResponse.defaultInstance));
                } else {
                    ListenableFuture circles = circleOptionsProvider.helper.viewerCircles(EmptyRequest.DEFAULT_INSTANCE);
                    ListenableFuture defaults = ((CircleOptionsProvider) this.target).dataStore.getSystemGroups(SystemGroupsRequest.defaultInstance);
                    combined = ((CircleOptionsProvider) this.target).options.combine(circles, defaults);
                }
                return combined;
            }
            default: {
                MessageBuilder builder = ActivityDetails.defaultInstance.createBuilder();
                String avatarUrl = ((OneUpVanityPeer) this.target).arguments.profileId;
                if (!builder.instance.isMutable()) {
                    builder.makeMutable();
                }
                ActivityDetails activityDetails = (ActivityDetails) builder.instance;
                avatarUrl.getClass();
                // Bit 8 marks avatarUrl, which receives the profileId; url (bit 4) and summary
                // (bit 2) are written only when non-empty. Example: an empty vanityUrl and a
                // non-empty vanityName add bits 8 and 2 but not 4.
                activityDetails.flags |= 8;
                activityDetails.avatarUrl = avatarUrl;
                String url = ((OneUpVanityPeer) this.target).arguments.vanityUrl;
                if (!TextUtils.isEmpty(url)) {
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ActivityDetails activityDetails2 = (ActivityDetails) builder.instance;
                    url.getClass();
                    activityDetails2.flags |= 4;
                    activityDetails2.url = url;
                }
                String summary = ((OneUpVanityPeer) this.target).arguments.vanityName;
                if (!TextUtils.isEmpty(summary)) {
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ActivityDetails activityDetails3 = (ActivityDetails) builder.instance;
                    summary.getClass();
                    activityDetails3.flags |= 2;
                    activityDetails3.summary = summary;
                }
                // The RPC result is mapped by TransformFunction with selector 3 on
                // DirectExecutor.INSTANCE.
                return Futures2.transform(((OneUpVanityPeer) this.target).futureConverter.call(new RpcRequest(), (ActivityDetails) builder.build()), new TransformFunction(this, 3), DirectExecutor.INSTANCE);
            }
        }
    }

    @Override
    public final ValueSet createSource() {
        int i = this.kind;
        switch (i) {
            case 0: {
                // gaiaId is a mutable peer field, so the value present when createSource runs is
                // the one captured.
                String gaiaId = ((ProfileVanityTransitionalPeer) this.target).gaiaId;
                // Without a known gaiaId the cached value is CachedValue.EMPTY; otherwise it is keyed by
                // gaiaId with 0L.
                return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(gaiaId == null ? CachedValue.EMPTY : CachedValue.of(gaiaId, 0L))));
            }
            case 1: {
                // The current options future is wrapped in a closing pipeline and transformed by a
                // tracing-wrapped CustomStreamsTransform on DirectExecutor.
                Object future = ValueSet.of(ClosingPipeline.from(((CircleOptionsProvider) this.target).options.get())).future;
                ClosingFunction transform = TraceWrappers.wrapClosingFunction(new CustomStreamsTransform(this, 1));
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                return ValueSet.of(((ClosingPipeline) future).transform(transform, directExecutor));
            }
            default: {
                // Works like kind 0 but is keyed by the post id.
                String gaiaId = ((OneUpVanityPeer) this.target).postId;
                return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(gaiaId == null ? CachedValue.EMPTY : CachedValue.of(gaiaId, 0L))));
            }
        }
    }

    /**
     * kind picks the branch in fetch, createSource and getKey; nothing here checks that it fits
     * the owner type.
     */
    public PeerCallbacks(CircleOptionsProvider circleOptionsProvider, int i) {
        this.kind = i;
        this.target = circleOptionsProvider;
    }

    public PeerCallbacks(ProfileVanityTransitionalPeer profileVanityTransitionalPeer, int i) {
        this.kind = i;
        this.target = profileVanityTransitionalPeer;
    }

    public PeerCallbacks(OneUpVanityPeer oneUpVanityPeer, int i) {
        this.kind = i;
        this.target = oneUpVanityPeer;
    }

    @Override
    public final Object getKey() {
        // Keys depend only on kind, so two instances of the same kind report the same key.
        int i = this.kind;
        CharSequence charSequence;
        switch (i) {
            case 0:
                charSequence = "vanityUrlConverter";
                break;
            case 1:
                charSequence = "circle_resources_data_source";
                break;
            default:
                charSequence = "vanityUrlPostConverter";
                break;
        }
        return charSequence;
    }
}

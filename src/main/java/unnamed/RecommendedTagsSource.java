/*
 * Supplies the recommended-tags stream. Each fetchCards call builds an AlbumRecord2 request
 * holding a page size, a ranking session id, a CardRequestSpec built from the given tags and, when
 * given, a name. It sends the request as a unary RPC over the stub's channel with its call options
 * and maps the reply through ResultMapper.MARK_READ_CARDS. The session id is the only state kept
 * between calls: onSaveInstanceState writes it to the bundle and onCreate reads it back.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.UUID;

public final class RecommendedTagsSource implements StreamProvider, Attachable, StartObserver, ActivityResultListener2 {
    private final TagsFrontendStub channel;
    /**
     * Null until the first fetch or a restore; a fetch with a non-null name keeps whatever value
     * is already here.
     */
    private String sessionId;

    public RecommendedTagsSource(TagsFrontendStub channel, ComponentRegistrar3 componentRegistrar3) {
        this.channel = channel;
        componentRegistrar3.register(this);
    }

    @Override
    public final ListenableFuture fetchCards(String name, List tags) {
        // A null name, or no id yet, starts a new random session id, so every fetch with a null
        // name sends a fresh id.
        if (name == null || sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        MessageBuilder requestBuilder = AlbumRecord2.DEFAULT_INSTANCE.t();
        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        AlbumRecord2 albumRecord2 = (AlbumRecord2) requestBuilder.b;
        // Each field write ORs its own presence bit into flags: owner 1, count 2, name 4, url 8.
        // The page size sent here is 25.
        albumRecord2.flags |= 2;
        albumRecord2.count = 25;
        String pagedRankingRequestProto = sessionId;
        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        AlbumRecord2 albumRecord22 = (AlbumRecord2) requestBuilder.b;
        albumRecord22.flags |= 8;
        albumRecord22.url = pagedRankingRequestProto;
        MessageBuilder tagsBuilder = CardRequestSpec.DEFAULT_INSTANCE.t();
        tagsBuilder.ab(tags);
        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        AlbumRecord2 albumRecord23 = (AlbumRecord2) requestBuilder.b;
        CardRequestSpec cardImages = (CardRequestSpec) tagsBuilder.q();
        albumRecord23.owner = cardImages;
        albumRecord23.flags |= 1;
        // The name is written only when it is non-null, so without it bit 4 of flags stays clear.
        if (name != null) {
            if (!requestBuilder.b.I()) {
                requestBuilder.u();
            }
            AlbumRecord2 albumRecord24 = (AlbumRecord2) requestBuilder.b;
            albumRecord24.flags |= 4;
            albumRecord24.name = name;
        }
        MessageObject messageObject = this.channel;
        AlbumRecord2 request = (AlbumRecord2) requestBuilder.q();
        Channel callChannel = messageObject.channel;
        MethodDescriptor method = TagsServiceDescriptors.listRecommendedTagsMethod;
        // The descriptor is built once under the class lock and cached in a static field, so later
        // calls skip the synchronized block; the null check is repeated inside the lock because
        // another thread may have built it meanwhile.
        if (method == null) {
            synchronized (TagsServiceDescriptors.class) {
                method = TagsServiceDescriptors.listRecommendedTagsMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService", "ListRecommendedTagsGsts");
                    builder.setSampledToLocalTracing();
                    builder.requestMarshaller = ProtoMarshallers.marshaller(AlbumRecord2.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(MarkReadResponse.DEFAULT_INSTANCE);
                    method = builder.build();
                    TagsServiceDescriptors.listRecommendedTagsMethod = method;
                }
            }
        }
        // The result is the call's future with the response mapped by
        // ResultMapper.MARK_READ_CARDS, run on the direct executor.
        return Futures2.transform(ClientCalls.futureUnaryCall(callChannel.newCall(method, messageObject.callOptions), request), ResultMapper.MARK_READ_CARDS, DirectExecutor.INSTANCE);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved under the same key onCreate reads, so a recreated instance continues the same
        // ranking session.
        bundle.putString("ranking_session_id", sessionId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves sessionId unchanged.
            sessionId = bundle.getString("ranking_session_id");
        }
    }

    @Override
    public final String getStreamId() {
        return "recommendedtags";
    }
}

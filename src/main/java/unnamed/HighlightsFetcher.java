/*
 * Fetches highlight cards over RPC for one key. fetchCards puts the card ids into a
 * CardRequestSpec and sets that spec and the key on a TextEvent request. It sends the request
 * through the client's channel inside a trace section, then maps the response with
 * ProtoMapper.syncRequestToHeader. getStreamId names the stream after the same key.
 */
package unnamed;

import java.util.List;

public final class HighlightsFetcher implements StreamProvider {
    private final String key;
    private final boolean isTopLevel;
    private final AppContextHelper client;

    @Override
    public final String getStreamId() {
        // E.g. key "abc" gives the stream id "Highlights:abc".
        return "Highlights:".concat(key);
    }

    @Override
    public final ListenableFuture fetchCards(String pageToken, List cardIds) {
        MessageBuilder requestBuilder = TextEvent.defaultInstance.newBuilder();
        MessageBuilder imagesBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        imagesBuilder.setType(2);
        imagesBuilder.addAll(cardIds);
        // Top-level streams request kind 2 and nested ones kind 1.
        imagesBuilder.setKind(isTopLevel ? 2 : 1);

        // Build Payload
        if (!requestBuilder.message.isMutable()) {
            requestBuilder.makeMutableCopy();
        }
        TextEvent textEvent = (TextEvent) requestBuilder.message;
        CardRequestSpec cardImages = (CardRequestSpec) imagesBuilder.build();
        if (cardImages == null) {
            throw null;
        }
        textEvent.payload = cardImages;
        // Each field written on the request ORs its own bit into count: 0x2 for payload here, 0x1
        // for text below.
        textEvent.count |= 0x2;

        // Set Key
        String key = this.key;
        if (!requestBuilder.message.isMutable()) {
            requestBuilder.makeMutableCopy();
        }
        TextEvent textEvent2 = (TextEvent) requestBuilder.message;
        textEvent2.count |= 0x1;
        textEvent2.text = key;

        TextEvent request = (TextEvent) requestBuilder.build();
        AppContextHelper client = this.client;
        RpcRequest rpcRequest = new RpcRequest();

        // The trace is attached to the future so it follows the call. If the call throws, a
        // failure while closing the trace is added to the original error as suppressed, so the
        // original error is still the one rethrown.
        ScopedResource trace = TraceSection.begin("RPC:HighlightStream");
        ListenableFuture future;
        try {
            Object service = client.channel;
            Descriptor methodDescriptor = TextEvent.descriptor;
            Descriptor responseDescriptor = SyncRequest2.descriptor;
            future = ((Descriptor) service).call(rpcRequest, methodDescriptor, responseDescriptor, request);
            trace.attach(future);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }

        trace.close();
        return Futures2.transform(future, ProtoMapper.syncRequestToHeader, DirectExecutor.INSTANCE);
    }

    public HighlightsFetcher(String key, AppContextHelper client, boolean isTopLevel) {
        this.key = key;
        this.client = client;
        this.isTopLevel = isTopLevel;
    }
}

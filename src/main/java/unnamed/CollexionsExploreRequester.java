/*
 * Fetches explore-stream cards over RPC. fetchCards wraps a CardRequestSpec for the given stream
 * ids, plus an optional cursor, in a HeartbeatMessage. It sends the message through the client's
 * channel inside a trace span and maps the response future with ProtoMapper.responseToResult. The
 * includeHidden flag selects filter 2 instead of 1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class CollexionsExploreRequester implements StreamProvider {
   private final boolean includeHidden;
   private final AppContextHelper rpcClient;

   public CollexionsExploreRequester(AppContextHelper rpcClient, boolean includeHidden) {
      this.rpcClient = rpcClient;
      this.includeHidden = includeHidden;
   }

   @Override
   public final ListenableFuture fetchCards(String cursor, List streamIds) {
      MessageBuilder requestBuilder = HeartbeatMessage.defaultInstance.newBuilder();
      MessageBuilder payloadBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
      payloadBuilder.setMode(2);
      payloadBuilder.addAllStreamIds(streamIds);
      payloadBuilder.setFilter(!this.includeHidden ? 1 : 2);
      // The builder's message may be immutable, so it is copied before the first direct field
      // write, and it is checked again before the cursor write.
      if (!requestBuilder.message.isMutable()) {
         requestBuilder.copyOnWrite();
      }

      HeartbeatMessage request = (HeartbeatMessage)requestBuilder.message;
      CardRequestSpec payload = (CardRequestSpec)payloadBuilder.buildMessage();
      request.payload = payload;
      // Each direct field write is paired with its own bit in count: 8 with payload and 16 with
      // the cursor text.
      request.count |= 8;
      // A null or empty cursor leaves both the text and bit 16 unset.
      if (!TextUtils.isEmpty(cursor)) {
         if (!requestBuilder.message.isMutable()) {
            requestBuilder.copyOnWrite();
         }

         HeartbeatMessage editable = (HeartbeatMessage)requestBuilder.message;
         editable.count |= 16;
         editable.text = cursor;
      }

      HeartbeatMessage built = (HeartbeatMessage)requestBuilder.buildMessage();
      AppContextHelper client = this.rpcClient;
      RpcRequest rpcRequest = new RpcRequest();
      TraceSpan span = TraceSection.begin("RPC:CollexionsExploreStream");

      ListenableFuture future;
      // If the call throws, the span is closed, any failure from closing it is added as
      // suppressed, and the original error is rethrown; on success the span is attached to the
      // future before it closes.
      try {
         Object stub = client.channel;
         future = ((Descriptor)stub).f(rpcRequest, HeartbeatMessage.descriptor, CollexionsExploreStreamResponse.descriptor, built);
         span.attach(future);
      } catch (Throwable err) {
         try {
            span.close();
         } catch (Throwable e) {
            Utils.addSuppressed(err, e);
         }
         throw err;
      }
      span.close();
      return Futures2.transform(future, ProtoMapper.responseToResult, DirectExecutor.INSTANCE);
   }

   @Override
   public final String getStreamId() {
      return "97900700";
   }
}

/*
 * Handles mark-as-read events for a saved search. The listener registers with the registry in its
 * constructor and starts listening on its fragment once the view exists. Each event sends a
 * MarkSavedSearchAsRead RPC with the id and view time. At the same moment, it starts rewriting the
 * cached card for that search through MarkSavedSearchAsReadRequestFunction. Both futures get
 * logging callbacks on the direct executor, and the RPC future is also passed to
 * dataSource.dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class MarkSavedSearchAsReadEventListener implements EventHandler, Attachable, ActivityAware {
   public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/customstreams/events/listeners/MarkSavedSearchAsReadEventListener");
   private final Fragment fragment;
   private final PostsFrontendStub postsClient;
   private final ActionableToast dataSource;
   public final StreamDataManager contentStatusStore;

   public MarkSavedSearchAsReadEventListener(Fragment fragment, PostsFrontendStub postsClient, ActionableToast dataSource, StreamDataManager contentStatusStore, ComponentRegistrar3 registry) {
      super();
      this.fragment = fragment;
      this.postsClient = postsClient;
      this.dataSource = dataSource;
      this.contentStatusStore = contentStatusStore;
      registry.register(this);
   }

   @Override
   public final EventResult handle(Event event) {
      MarkSavedSearchAsReadEvent markEvent = (MarkSavedSearchAsReadEvent)event;
      String savedSearchId = markEvent.savedSearchId();
      MessageBuilder builder = GetAlbumRequest.DEFAULT_INSTANCE.createBuilder();
      Timestamp2 viewTime = markEvent.viewTime();
      // The builder's instance may be shared until it is changed, so copyOnWrite gives the builder
      // a private copy before any field is assigned; the same guard repeats before the id is set.
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      GetAlbumRequest timeRequest = (GetAlbumRequest)builder.instance;
      timeRequest.album = viewTime;
      // Bit 2 records that album, the view time, is set; bit 1 below does the same for albumId.
      timeRequest.flags |= 2;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      GetAlbumRequest idRequest = (GetAlbumRequest)builder.instance;
      idRequest.flags |= 1;
      idRequest.albumId = savedSearchId;
      GetAlbumRequest request = (GetAlbumRequest)builder.build();
      MessageObject stub = this.postsClient;
      Channel channel = stub.channel;
      MethodDescriptor method = PostsFrontendMethods.markSavedSearchAsReadMethod;
      // The descriptor is built once and cached in a static field. The second read under the class
      // lock stops two threads from both building it.
      if (method == null) {
         synchronized(PostsFrontendMethods.class) {
            method = PostsFrontendMethods.markSavedSearchAsReadMethod;
            if (method == null) {
               MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
               methodBuilder.type = MethodType.UNARY;
               methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.posts.frontend.v0.PostsFrontendService", "MarkSavedSearchAsRead");
               methodBuilder.setSampledToLocalTracing();
               methodBuilder.requestMarshaller = ProtoMarshallers.marshaller(GetAlbumRequest.DEFAULT_INSTANCE);
               methodBuilder.responseMarshaller = ProtoMarshallers.marshaller(EmptyRequest2.DEFAULT_INSTANCE);
               method = methodBuilder.build();
               PostsFrontendMethods.markSavedSearchAsReadMethod = method;
            }
         }
      }

      // A unary call over the stub's channel with its call options. The future completes with the
      // empty response or with the failure.
      ListenableFuture markResult = ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), request);
      Futures2.addCallback(markResult, new MarkSavedSearchAsReadCallback(0), DirectExecutor.INSTANCE);
      // The same RPC future is handed to dataSource.dispatch under this fixed key.
      this.dataSource.dispatch(markResult, "custom_streams_new_content_status_data_source");
      // The card update does not wait for the RPC. It loads the raw card keyed
      // "customStreamItemCard:" plus the id, so id "42" gives "customStreamItemCard:42". It then
      // rewrites the card and reports any failure through callback type 2.
      Futures2.addCallback(Futures2.transformAsync(this.contentStatusStore.loadRaw("customStreamItemCard:".concat(savedSearchId)), TraceWrappers.wrapAsyncFunction(new MarkSavedSearchAsReadRequestFunction(this)), DirectExecutor.INSTANCE), new MarkSavedSearchAsReadCallback(2), DirectExecutor.INSTANCE);
      return EventResult.HANDLED;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // This handler is registered for the fragment only when onViewCreated runs.
      Events.listen(this.fragment, MarkSavedSearchAsReadEvent.class, this);
   }
}

/*
 * Data source with two modes chosen by kind: 0 serves a square's settings, and any other value
 * serves a post being edited. In mode 0, createSource loads bytes under the square's storage key,
 * and fetch makes a settings RPC whose response ProcessingTask case 0 writes back under that same
 * key. In the other mode, createSource returns the held CachedValue and fetch loads the post's
 * stream. Every operation requires entityId to be set first.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class SquareDataSource implements DataSource {
   /**
    * These fields are typed Object because the two constructors put different kinds of objects in
    * them, and each mode casts them back.
    */
   public final Object categoryPayload;
   public final Object client;
   private final Object executor;
   private final int kind;
   private final Object service;
   public String entityId;

   public static String squareSettingsKey(String squareId) {
      // For example, "abc" gives "square_settings_data_source:abc"; String.valueOf turns a null id
      // into the text "null".
      return "square_settings_data_source:".concat(String.valueOf(squareId));
   }

   @Override
   public final Object getKey() {
      switch(this.kind) {
      case 0:
         // Checked on every call, so an unset or empty id fails here instead of producing a key.
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "Square id must be set before subscribing.");
         return squareSettingsKey(this.entityId);
      default:
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "SocialPost id must be set before subscribing.");
         return "edit_post_data_source:".concat(String.valueOf(this.entityId));
      }
   }

   @Override
   public final ValueSet createSource() {
      switch(this.kind) {
      case 0: {
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "Square id must be set before subscribing.");
         Object client = this.client;
         String key = SquareKeys.storageKey(this.entityId);
         // The loaded bytes go through a traced CustomStreamsTransform built with this source,
         // which runs on DirectExecutor.
         return ValueSet.of(ClosingPipeline.from(((StreamDataManager)client).loadRaw(key)).transform(TraceWrappers.wrapClosingFunction(new CustomStreamsTransform(this, 4)), DirectExecutor.INSTANCE));
      }
      default: {
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "SocialPost id must be set before subscribing.");
         CachedValue cached = (CachedValue)this.categoryPayload;
         Object value = cached.value;
         // A null cached value gives CachedValue.EMPTY. Otherwise a new CachedValue is built from
         // the value and type. Both results are already-completed futures.
         if(value == null) {
            return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(CachedValue.EMPTY)));
         } else {
            return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(CachedValue.of(value, cached.type))));
         }
      }
      }
   }

   @Override
   public final ListenableFuture fetch() {
      switch(this.kind) {
      case 0: {
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "Square id must be set before subscribing.");
         Object store = this.executor;
         RpcRequest rpcRequest = new RpcRequest();
         MessageBuilder requestBuilder = SquareBlockPolicy.DEFAULT_INSTANCE.newBuilder();
         String squareId = this.entityId;
         if(!requestBuilder.instance.isMutable()) {
            requestBuilder.makeMutable();
         }

         SquareBlockPolicy policy = (SquareBlockPolicy)requestBuilder.instance;
         squareId.getClass();
         policy.limit |= 1;
         policy.token = squareId;
         SquareBlockPolicy request = (SquareBlockPolicy)requestBuilder.build();
         // The trace stays open while the call is made and is attached to the response. If
         // starting the call throws, the trace is closed and any close failure is added as
         // suppressed to the original error, which is rethrown.
         ScopedResource trace = TraceSection.begin("RPC:SquareSettings");

         ListenableFuture response;
         try {
            Object payload = ((CollexionsStore)store).payload;
            Descriptor requestDescriptor = SquareBlockPolicy.DESCRIPTOR;
            Descriptor responseDescriptor = SquareMemberState.DESCRIPTOR;
            response = ((Descriptor)payload).call(rpcRequest, requestDescriptor, responseDescriptor, request);
            trace.attach(response);
         } catch(Throwable error) {
            try {
               trace.close();
            } catch(Throwable closeError) {
               Utils.addSuppressed(error, closeError);
            }

            throw error;
         }

         trace.close();
         // The response goes to ProcessingTask case 0, which stores it under the key createSource
         // reads. That step runs on the executor held in service.
         return Futures2.transformAsync(response, TraceWrappers.wrapAsyncFunction(new ProcessingTask(this, 0)), (Executor)this.service);
      }
      default: {
         Checks.checkArgument(!TextUtils.isEmpty(this.entityId), "SocialPost id must be set before subscribing.");
         Object dataStore = this.service;
         String postId = this.entityId;
         // The loaded stream continues in a traced MultiCaseFunction built with this source,
         // running on the executor held in executor.
         return Futures2.transformAsync(((StreamDataManager)dataStore).loadStream(postId), TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(this, 15)), (Executor)this.executor);
      }
      }
   }

   /**
    * Suits the non-zero kinds, whose fetch casts service to StreamDataManager and executor to
    * Executor.
    */
   public SquareDataSource(Clock client, StreamDataManager service, CachedValue categoryPayload, ListeningExecutor executor, int kind) {
      this.kind = kind;
      this.client = client;
      this.service = service;
      this.executor = executor;
      this.categoryPayload = categoryPayload;
   }

   /**
    * Suits kind 0, whose fetch casts executor to CollexionsStore for the RPC and service to
    * Executor for the follow-up step.
    */
   public SquareDataSource(StreamDataManager client, CollexionsStore executor, Clock categoryPayload, ListeningExecutor service, int kind) {
      this.kind = kind;
      this.client = client;
      this.service = service;
      this.executor = executor;
      this.categoryPayload = categoryPayload;
   }
}

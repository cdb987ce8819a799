/*
 * Fetches pages of stream cards for one of six stream kinds, chosen by the kind passed to the
 * constructor. Each constructor stores its arguments into the generic executor, source, handler
 * and dependency fields, and fetchCards and getStreamId cast those fields back according to kind,
 * so a constructor must be paired with the matching kind. fetchCards answers with a future: the
 * saved-search list, three header fetches, search history and square categories each build a
 * request, call a service and transform the response into cards.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListenableFetcher implements StreamProvider {
   /**
    * Meaning depends on kind, for example an account reader for kind 3, an Executor for kinds 1
    * and 2, square arguments for kind 4, and the square id string for the last kind.
    */
   public final Object executor;
   public final Object source;
   private final int kind;
   public final Object handler;
   public final Object dependency;

   /**
    * Fits kind 3: the account looked up by id lands in executor and the service in dependency.
    */
   public ListenableFetcher(Context handler, AccountStore accountStore, AccountId accountId, CollexionService dependency, SearchHistoryHostFragment source, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.executor = accountStore.getAccount(accountId.id);
      this.dependency = dependency;
      this.source = source;
   }

   /**
    * Builds a page with no cards that carries the given continuation token.
    */
   public static final ShareDialogPeer createEmptyPage(String continuationToken) {
      int listSentinel = ListSupport.sentinel;
      return CardListResult.create(continuationToken, "", EmptyLists.EMPTY);
   }

   @Override
   public final ListenableFuture fetchCards(String continuationToken, List cards) {
      switch (this.kind) {
         case 0:
            {
               MessageBuilder requestBuilder = ListSavedSearchesRequest.DEFAULT_INSTANCE.newBuilder();
               // The card spec asks for custom stream item cards with a count of 2 and is attached
               // as the request's card images.
               MessageBuilder cardSpecBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
               cardSpecBuilder.setCardType(CardType.CUSTOM_STREAM_ITEM_CARD);
               cardSpecBuilder.setCount(2);
               // The builder's message is written directly, so it is made mutable first.
               if (!requestBuilder.message.isMutable()) {
                  requestBuilder.makeMutable();
               }
               ListSavedSearchesRequest request = (ListSavedSearchesRequest) requestBuilder.message;
               CardRequestSpec cardSpec = (CardRequestSpec) cardSpecBuilder.build();
               // getClass() acts as a null check before the spec is stored.
               cardSpec.getClass();
               request.cardImages = cardSpec;
               // Bit 1 marks cardImages as present.
               request.bitField |= 1;
               ListSavedSearchesRequest builtRequest = (ListSavedSearchesRequest) requestBuilder.build();
               ListenableFuture future = ((PostsFrontendStub) this.dependency).listSavedSearches(builtRequest);
               // The callback runs on the direct executor for its side effects only; the returned
               // future is the separate transform below, mapping saved searches to cards.
               FutureUtils2.addCallback(future, TraceWrappers.wrapCallback(new NewContentStatusStoreCallback(this)), DirectExecutor.INSTANCE);
               return Futures2.transform(future, ProtoMapper.savedSearchesToCards, DirectExecutor.INSTANCE);
            }
         case 1:
            {
               // Kind 1: a collexion header fetch whose raw result is turned into cards by handler
               // on the executor field; stub.fetch runs synchronously here and its result is only
               // then wrapped in a future.
               CollexionDataService service = (CollexionDataService) this.source;
               RpcHandle stub = service.rpcStub;
               RpcRequest options = new RpcRequest();
               HeaderFetchKey fetchKey = service.fetchKey;
               return Futures2.transformAsync(
                     FutureUtils2.immediateFuture(stub.fetch(options, fetchKey)),
                     TraceWrappers.wrapAsyncFunction((AsyncFunction) this.handler),
                     (Executor) this.executor);
            }
         case 2:
            {
               // Kind 2 follows the same path as kind 1 for a profile header.
               HeaderDataService service = (HeaderDataService) this.source;
               RpcHandle stub = service.rpcStub;
               RpcRequest options = new RpcRequest();
               HeaderFetchKey fetchKey = service.fetchKey;
               return Futures2.transformAsync(
                     FutureUtils2.immediateFuture(stub.fetch(options, fetchKey)),
                     TraceWrappers.wrapAsyncFunction((AsyncFunction) this.handler),
                     (Executor) this.executor);
            }
         case 3:
            {
               // Kind 3 is not allowed for plus-page accounts; checkState throws instead of
               // returning a future.
               Checks.checkState(!((AccountDataReader) this.executor).getBoolean2("is_plus_page"));
               ListenableFuture future;
               // Managed accounts get an empty page with an empty continuation token.
               if (((AccountDataReader) this.executor).getBoolean2("is_managed_account")) {
                  int listSentinel = ListSupport.sentinel;
                  future = FutureUtils2.immediateFuture(CardListResult.create("", "", EmptyLists.EMPTY));
               } else if (TextUtils.isEmpty(continuationToken)) {
                  future = FutureUtils2.immediateFuture(createEmptyPage("SearchAutocompleteStreamProvider:DUMMY_PAGE_CONTINUATION_TOKEN"));
               } else {
                  Object service = this.dependency;
                  RpcRequest options = new RpcRequest();
                  MessageBuilder requestBuilder = SearchHistoryRequest.DEFAULT_INSTANCE.newBuilder();
                  MessageBuilder filterBuilder = HistoryFilter.DEFAULT_INSTANCE.newBuilder();
                  if (!filterBuilder.message.isMutable()) {
                     filterBuilder.makeMutable();
                  }
                  HistoryFilter filter = (HistoryFilter) filterBuilder.message;
                  // Bit 2 marks filterType as present.
                  filter.bitField0 = 2 | filter.bitField0;
                  filter.filterType = 6;
                  if (!requestBuilder.message.isMutable()) {
                     requestBuilder.makeMutable();
                  }
                  SearchHistoryRequest request = (SearchHistoryRequest) requestBuilder.message;
                  HistoryFilter builtFilter = (HistoryFilter) filterBuilder.build();
                  builtFilter.getClass();
                  request.filter = builtFilter;
                  request.bitField0 = 1 | request.bitField0;
                  SearchHistoryRequest builtRequest = (SearchHistoryRequest) requestBuilder.build();
                  // The trace span is closed right after the call is issued, on success and on
                  // failure; attach ties it to the response future.
                  TraceSpan span = TraceSection.begin("RPC:SearchHistory");
                  ListenableFuture responseFuture;
                  try {
                     Object stub = ((CollexionService) service).stub;
                     Descriptor requestDescriptor = SearchHistoryRequest.DESCRIPTOR;
                     Descriptor responseDescriptor = SearchHistoryResponse.DESCRIPTOR;
                     responseFuture = ((Descriptor) stub).call(options, requestDescriptor, responseDescriptor, builtRequest);
                     span.attach(responseFuture);
                  } catch (Throwable e) {
                     try {
                        span.close();
                     } catch (Throwable e1) {
                        Utils.addSuppressed(e, e1);
                     }
                     throw e;
                  }
                  span.close();
                  future = Futures2.transform(responseFuture, new SearchHistoryCardMapper(this), DirectExecutor.INSTANCE);
               }
               return future;
            }
         case 4:
            {
               // Kind 4 follows the kind 1 path for a square header but runs the handler on the
               // dependency field, where this kind's constructor keeps its executor.
               HeaderDataService service = (HeaderDataService) this.source;
               RpcHandle stub = service.rpcStub;
               RpcRequest options = new RpcRequest();
               HeaderFetchKey fetchKey = service.fetchKey;
               return Futures2.transformAsync(
                     FutureUtils2.immediateFuture(stub.fetch(options, fetchKey)),
                     TraceWrappers.wrapAsyncFunction((AsyncFunction) this.handler),
                     (Executor) this.dependency);
            }
         default:
            {
               // The remaining kind asks for a square's categories using the square id held in
               // executor, then maps the response asynchronously on the dependency executor.
               Object service = this.source;
               RpcRequest options = new RpcRequest();
               MessageBuilder requestBuilder = SquareCategoriesRequest.DEFAULT_INSTANCE.newBuilder();
               Object squareId = this.executor;
               if (!requestBuilder.message.isMutable()) {
                  requestBuilder.makeMutable();
               }
               SquareCategoriesRequest request = (SquareCategoriesRequest) requestBuilder.message;
               // A null square id fails here before the request is built.
               squareId.getClass();
               request.bitField0 = 1 | request.bitField0;
               request.squareId = (String) squareId;
               SquareCategoriesRequest builtRequest = (SquareCategoriesRequest) requestBuilder.build();
               TraceSpan span = TraceSection.begin("RPC:SquareCategories");
               ListenableFuture future;
               try {
                  Object stub = ((CollexionService) service).stub;
                  Descriptor requestDescriptor = SquareCategoriesRequest.DESCRIPTOR;
                  Descriptor responseDescriptor = ReportMessage.DESCRIPTOR;
                  future = ((Descriptor) stub).call(options, requestDescriptor, responseDescriptor, builtRequest);
                  span.attach(future);
               } catch (Throwable e) {
                  try {
                     span.close();
                  } catch (Throwable e1) {
                     Utils.addSuppressed(e, e1);
                  }
                  throw e;
               }
               span.close();
               return Futures2.transformAsync(future, new CategoriesCardFactory(this), (Executor) this.dependency);
            }
      }
   }

   /** The id of the community whose header (kind 4) or categories (the last kind) this fetches. */
   public final String getId() {
      // For kind 4 executor holds the square arguments; every other kind stringifies executor,
      // which for the last kind is the id itself.
      return this.kind == 4 ? ((SquareStreamArgs) this.executor).squareId : String.valueOf(this.executor);
   }

   @Override
   public final String getStreamId() {
      switch (this.kind) {
         case 0:
            // Kind 0 uses the class name, so all saved-search providers share one stream id.
            return ListenableFetcher.class.getName();
         case 1:
            // Kinds 1 and 2 return the prefixed id their constructors stored in dependency, such
            // as the collexion header prefix followed by the collexion id.
            return (String)this.dependency;
         case 2:
            return (String)this.dependency;
         case 3:
            return "search_history";
         case 4:
            // String.valueOf turns a null square id into the text null rather than throwing.
            return "com.google.android.apps.plus.squares.header:"
               + String.valueOf(((SquareStreamArgs)this.executor).squareId);
         default:
            return "com.google.android.apps.plus.squares.categories:"
               + String.valueOf(this.executor);
      }
   }

   /**
    * Fits the last kind: only the square id is kept from the arguments.
    */
   public ListenableFetcher(Context handler, CollexionService source, Executor dependency, SquareStreamArgs headerArgs, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.source = source;
      this.executor = headerArgs.squareId;
      this.dependency = dependency;
   }

   /**
    * Fits kind 1; the stream id is computed here once and kept in dependency.
    */
   public ListenableFetcher(CollexionHeaderArgs headerArgs, CollexionDataService source, ListeningExecutor executor, CollexionHeaderTransform handler, int kind) {
      this.kind = kind;
      this.dependency = "com.google.android.apps.plus.collexions.header:" + String.valueOf(headerArgs.collexionId);
      this.source = source;
      this.executor = executor;
      this.handler = handler;
   }

   /**
    * Fits kind 2; same layout as the kind 1 constructor with a profile header prefix.
    */
   public ListenableFetcher(ProfileHeaderArgs headerArgs, HeaderDataService source, ListeningExecutor executor, ProfileHeaderTransform handler, int kind) {
      this.kind = kind;
      this.dependency = "com.google.android.apps.plus.profile.header:" + String.valueOf(headerArgs.profileId);
      this.source = source;
      this.executor = executor;
      this.handler = handler;
   }

   /**
    * Fits kind 4, whose branch reads its executor from dependency and the arguments from executor.
    */
   public ListenableFetcher(SquareStreamArgs executor, HeaderDataService source, ListeningExecutor dependency, SquareHeaderTransform handler, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.source = source;
      this.dependency = dependency;
      this.handler = handler;
   }

   /**
    * Fits kind 0, whose branch needs dependency to be the posts stub.
    */
   public ListenableFetcher(StreamDataManager source, ActionableToast executor, Clock handler, PostsFrontendStub dependency, int kind) {
      this.kind = kind;
      this.source = source;
      this.handler = handler;
      this.executor = executor;
      this.dependency = dependency;
   }
}

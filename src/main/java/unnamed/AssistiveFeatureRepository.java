/*
 * Fetches assistive features from a remote service and shares in-flight fetches between callers.
 * pending maps each requested FeatureStateProto to a StoreRegistry that pairs a TimedSender with
 * the fetch's future. fetchFeatures joins callers to an existing entry, or starts one batched
 * unary call for the remaining keys. AssistiveFeatureFunction turns that call's response into
 * writes to the FeatureStore built in the constructor. getCached only looks up pending entries,
 * and distinctCount counts them. Every public method is synchronized on the instance and also
 * locks pending while it reads or writes it.
 */
package unnamed;

import com.google.common.collect.Iterables;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

public final class AssistiveFeatureRepository {
  /**
   * Maps a FeatureStateProto to a StoreRegistry whose context is the TimedSender and whose cache
   * is the fetch future. All keys from one fetch share a single StoreRegistry.
   */
  public final ConcurrentMap pending;
  private final ServiceEnvironment environment;
  private final IntelligenceClient accountStore;
  private final Executor executor;
  private final MetricSenderSource dependencies;
  private final FeatureStore fetcher;

  public AssistiveFeatureRepository(
      ServiceEnvironment environment,
      IntelligenceClient accountStore,
      Executor executor,
      MetricSenderSource dependencies,
      CacheManagerFactory managerFactory) {
    this.environment = environment;
    this.accountStore = accountStore;
    this.executor = executor;
    this.dependencies = dependencies;
    // The factory's components supply both the inner store provider and the map of states passed
    // to the FeatureStore that becomes fetcher.
    ViewRecycler cacheManagerFactory = (ViewRecycler) managerFactory.components;
    FeatureStore store =
        (FeatureStore) ((Provider2) cacheManagerFactory.store).get();
    Map states =
        ((ClassMapFactory) cacheManagerFactory.cache).get();
    this.fetcher = new FeatureStore(environment, store, states);
    this.pending = new ConcurrentHashMap();
  }

  /**
   * Counts distinct values of RESULT_FIELD over the pending entries, so entries that map to equal
   * values count once. For example, values A, A and B give 2.
   */
  public final synchronized int distinctCount() {
    synchronized (pending) {
      return (int)
          Collection$_EL.stream(pending.values())
              .map(MappingFunction.RESULT_FIELD)
              .distinct()
              .count();
    }
  }

  /**
   * Never starts a fetch. Each key maps to an Optional of its pending future, or to empty when
   * nothing is in flight. The session is recorded on the TimedSender of each pending fetch it
   * joins.
   */
  public final synchronized ImmutableMap getCached(Collection collection, UUID session) {
    ImmutableMapBuilder builder = ImmutableMap.builder();
    synchronized (pending) {
      Iterator feature = collection.iterator();
      while (feature.hasNext()) {
        FeatureStateProto feature2 = (FeatureStateProto) feature.next();
        StoreRegistry future = (StoreRegistry) pending.get(feature2);
        if (future != null) {
          ((TimedSender) future.context).addSessionId(session);
          builder.put(feature2, Optional.of(FutureUtils2.nonCancellationPropagating((ListenableFuture) future.cache)));
        } else {
          builder.put(feature2, Optional.empty());
        }
      }
    }
    return builder.build();
  }

  public final synchronized ImmutableMap fetchFeatures(Collection collection, UUID session) {
    // An empty collection returns an empty map without touching pending.
    if (collection.isEmpty()) {
      return ImmutableMap.builder().build();
    }
    ImmutableMapBuilder status = ImmutableMap.builder();
    synchronized (pending) {
      ImmutableSetBuilder fetch = ImmutableSet.builder();
      synchronized (pending) {
        Iterator pendingIt = collection.iterator();
        while (pendingIt.hasNext()) {
          FeatureStateProto cursor = (FeatureStateProto) pendingIt.next();
          StoreRegistry entry = (StoreRegistry) pending.get(cursor);
          // Keys already in flight join the existing fetch and add this session to its
          // TimedSender. Only the other keys are requested.
          if (entry == null) {
            fetch.add(cursor);
          } else {
            ((TimedSender) entry.context).addSessionId(session);
            status.put(cursor, FutureUtils2.nonCancellationPropagating((ListenableFuture) entry.cache));
          }
        }
      }
      ImmutableSet toFetch = fetch.build();
      // When nothing new needs fetching, the map holds only the joined futures.
      if (!toFetch.isEmpty()) {
        synchronized (pending) {
          MetricSenderSource futureKeys = dependencies;
          ServiceEnvironment serviceEnv = environment;
          Object tpfKey = futureKeys.senderComponents;
          // A TimedSender for this fetch is assembled from the components' providers and records
          // this session.
          MetricEventSink dispatcher =
              (MetricEventSink)
                  ((Provider2) ((FragmentPeer3) tpfKey).fragment).get();
          UUID sessionId =
              (UUID) ((Provider2) ((FragmentPeer3) tpfKey).context).get();
          TimerSource trace =
              ((TimeSourceFactory) ((FragmentPeer3) tpfKey).controller).get();
          TimedSender timed = new TimedSender(serviceEnv, dispatcher, sessionId, trace);
          timed.addSessionId(session);
          // Groups the keys by event type into a list multimap of request keys. Each type becomes
          // one FeatureRequest below.
          ListGrouping collect =
              (ListGrouping)
                  Collection$_EL.stream(toFetch)
                      .collect(
                          StreamCollectors.toListMultimap(
                              MappingFunction.EVENT_TYPE_OF, MappingFunction.REQUEST_KEY));
          ServiceEnvironment env = environment;
          AppFeature lowerCase = env.clientInfo.platform;
          int domain = Utils.toEnumValue(env.platformInfo.type);
          // A platform type that converts to 0 is sent as 1.
          if (domain == 0) {
            domain = 1;
          }
          Map keys = collect.map;
          MessageBuilder literal =
                  AssistiveFeaturesRequest.defaultInstance.t();
          MessageBuilder metadata = ClientMetadata.defaultInstance.t();
          if (!metadata.b.I()) {
            metadata.u();
          }
          ClientMetadata access = (ClientMetadata) metadata.b;
          // requestMode is set together with bit 2 of bitField, and callerApplication with bit 1,
          // so the presence bits match the fields written.
          access.requestMode = 1;
          access.bitField |= 2;
          MessageBuilder channel = CallerApplication.defaultInstance.t();
          if (!channel.b.I()) {
            channel.u();
          }
          CallerApplication dataset = (CallerApplication) channel.b;
          dataset.clientId = lowerCase.getNumber();
          dataset.bitField |= 1;
          if (!metadata.b.I()) {
            metadata.u();
          }
          CallerApplication callerApp = (CallerApplication) channel.q();
          ClientMetadata env2 = (ClientMetadata) metadata.b;
          callerApp.getClass();
          env2.callerApplication = callerApp;
          env2.bitField |= 1;
          if (!metadata.b.I()) {
            metadata.u();
          }
          ClientMetadata env3 = (ClientMetadata) metadata.b;
          env3.platform = Utils.toCode(domain);
          // clientVersion is the decimal text of this fixed number.
          String endpoint = Integer.toString(526458037);
          if (!metadata.b.I()) {
            metadata.u();
          }
          ClientMetadata profile = (ClientMetadata) metadata.b;
          endpoint.getClass();
          profile.clientVersion = endpoint;
          if (!literal.b.I()) {
            literal.u();
          }
          AssistiveFeaturesRequest rpc = (AssistiveFeaturesRequest) literal.b;
          ClientMetadata key = (ClientMetadata) metadata.q();
          key.getClass();
          rpc.clientMetadata = key;
          // Builds one FeatureRequest per event type, holding every target grouped under that type
          // plus the type's number, and appends it to featureRequests. Example: two keys of type A
          // and one of type B give two requests, with two targets and one target.
          for (AssistiveFeatureType urlConnection : (Set<AssistiveFeatureType>) keys.keySet()) {
            MessageBuilder error =
                    FeatureRequest.defaultInstance.t();
            Iterable iterator = (Iterable) keys.get(urlConnection);
            if (!error.b.I()) {
              error.u();
            }
            FeatureRequest failure = (FeatureRequest) error.b;
            ProtoList failure2 = failure.targets;
            if (!failure2.c()) {
              failure.targets = GeneratedMessage.A(failure2);
            }
            Iterables.addAll(failure.targets, iterator);
            if (!error.b.I()) {
              error.u();
            }
            FeatureRequest failure3 = (FeatureRequest) error.b;
            urlConnection.getClass();
            IntList reason = failure3.featureTypes;
            if (!reason.c()) {
              failure3.featureTypes = GeneratedMessage.y(reason);
            }
            failure3.featureTypes.addInt(urlConnection.a());
            if (!literal.b.I()) {
              literal.u();
            }
            AssistiveFeaturesRequest rpc2 = (AssistiveFeaturesRequest) literal.b;
            FeatureRequest failure4 = (FeatureRequest) error.q();
            failure4.getClass();
            ProtoList entries = rpc2.featureRequests;
            if (!entries.c()) {
              rpc2.featureRequests = GeneratedMessage.A(entries);
            }
            rpc2.featureRequests.add(failure4);
          }
          AssistiveFeaturesRequest request_labeled = (AssistiveFeaturesRequest) literal.q();
          IntelligenceClient credentialsProvider = accountStore;
          ServiceEnvironment label = environment;
          Object url_labeled = credentialsProvider.channelFactory;
          AssistiveServiceDescriptor channelType = AssistiveServiceDescriptor.INSTANCE;
          Channel context_labeled = ((ChannelFactory) url_labeled).channelFor(channelType);
          MessageFactory factory_labeled = new MessageFactory(10);
          MessageObject stub_labeled =
              (IntelligenceServiceStub) IntelligenceServiceStub.newStub(factory_labeled, context_labeled);
          // The call is bound to the name of the account returned by accountSupplier when the
          // request is built.
          CallOptions.Key method_labeled = AccountNameOption.KEY;
          String hash_labeled = label.accountSupplier.get().name;
          AccountNameOption key_labeled = new AccountNameOption(hash_labeled);
          MessageObject swapped_labeled =
              stub_labeled.withOption(method_labeled, key_labeled);
          String client_service_labeled = (String) ServerTokenFlag.INSTANCE.get();
          client_service_labeled.getClass();
          // The server token header is added only when the flag yields a non-empty string.
          if (client_service_labeled.length() > 0) {
            HeaderMap headers_labeled = new HeaderMap();
            headers_labeled.put(HeaderKeys.serverTokenHeader.name, client_service_labeled);
            swapped_labeled = swapped_labeled.withHeaders(headers_labeled);
          }
          MessageObject observed_labeled = (IntelligenceServiceStub) swapped_labeled;
          Channel response_labeled = observed_labeled.channel;
          MethodDescriptor cached_labeled = ContextChecks.cachedChannel;
          // The shared method descriptor is created lazily. The static is read once without a
          // lock, then re-read under the ContextChecks class lock before building, and the result
          // is published to the static for later calls.
          if (cached_labeled == null) {
            synchronized (ContextChecks.class) {
              MethodDescriptor zeroed_labeled = ContextChecks.cachedChannel;
              if (zeroed_labeled == null) {
                MethodDescriptorBuilder partial_labeled = MethodDescriptor.newBuilder();
                partial_labeled.type = MethodType.UNARY;
                String parts_labeled =
                    MethodDescriptor.generateFullMethodName(
                        "social.people.backend.service.intelligence.proto.PeopleStackIntelligenceService",
                        "GetAssistiveFeatures");
                partial_labeled.fullMethodName = parts_labeled;
                partial_labeled.setSampledToLocalTracing();
                partial_labeled.requestMarshaller = ProtoMarshallers.marshaller(AssistiveFeaturesRequest.defaultInstance);
                partial_labeled.responseMarshaller = ProtoMarshallers.marshaller(AssistiveFeaturesResponse.defaultInstance);
                MethodDescriptor derived_labeled = partial_labeled.build();
                ContextChecks.cachedChannel = derived_labeled;
                cached_labeled = derived_labeled;
              } else {
                cached_labeled = zeroed_labeled;
              }
            }
          }
          // Issues the unary call with the stub's call options. The request carries all keys that
          // were not already in flight.
          ListenableFuture base_labeled =
              ClientCalls.futureUnaryCall(response_labeled.newCall(cached_labeled, observed_labeled.callOptions), request_labeled);
          ListenableFuture succeeded_labeled = base_labeled;
          timed.addEventTypes(collect.keys());
          // One FetchTimerListener is attached to the raw call and another to the transformed
          // future, each given the same TimedSender.
          succeeded_labeled.addListener(new FetchTimerListener(timed), DirectExecutor.INSTANCE);
          succeeded_labeled.addListener(new TaskRunnable(timed, 1), DirectExecutor.INSTANCE);
          FeatureStore storeFactory_labeled = fetcher;
          AssistiveFeatureFunction mapping_labeled =
              new AssistiveFeatureFunction(storeFactory_labeled);
          // The response is handed to AssistiveFeatureFunction on executor, which writes cache
          // entries to fetcher before this future completes.
          ListenableFuture logged_labeled =
              Futures2.transformAsync(succeeded_labeled, mapping_labeled, executor);
          ListenableFuture hydrated_labeled = logged_labeled;
          hydrated_labeled.addListener(new FetchTimerListener(timed), DirectExecutor.INSTANCE);
          hydrated_labeled.addListener(
              new FetchStatusListener(timed, hydrated_labeled), DirectExecutor.INSTANCE);
          EventUtils.track(timed, hydrated_labeled);
          // One registry is shared by every key of this fetch. Each caller gets its own
          // nonCancellationPropagating view of the same future.
          StoreRegistry entry_labeled =
              new StoreRegistry(timed, hydrated_labeled);
          for (FeatureStateProto request : (Iterable<FeatureStateProto>) toFetch) {
            pending.put(request, entry_labeled);
            status.put(request, FutureUtils2.nonCancellationPropagating(hydrated_labeled));
          }
          // Added after the keys are put in pending, so this listener sees them even if the future
          // has already completed. It is given this repository and the fetched keys.
          hydrated_labeled.addListener(new PendingFetchRemover(this, toFetch), DirectExecutor.INSTANCE);
        }
      }
    }
    return status.build();
  }
}

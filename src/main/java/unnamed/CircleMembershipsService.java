/*
 * Changes which circles a person belongs to on the server and keeps a local per-person cache of
 * circle ids in step with it. modifyCircleMemberships strips the person id and normalizes both id
 * lists, then builds one request message and sends it as a unary gRPC call. On the response it
 * hands off to DispatchAsyncFunction case 1, which rewrites the cached list, and a final
 * MultiCaseFunction step follows. fetchMemberships chains two continuation steps, starting from
 * the circle list store's cached settings. The RPC descriptor is built once and shared through a
 * static field.
 */
package unnamed;

import java.util.List;

public final class CircleMembershipsService {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/people/follow/ModifyCircleMembershipsServiceImpl");
    public final ProfileData accountProvider;
    private final CirclesDataServiceStub socialGraphStub;
    /**
     * Runs the continuation steps of both chains, including the cache update that follows the RPC.
     */
    public final ListeningExecutor executor;
    public final PageLoader profileCache;
    private final CircleOptionsSource circleListStore;
    /**
     * Holds each person's serialized circle id list under SquareUtils2.circleMembershipCacheId;
     * DispatchAsyncFunction reads and rewrites it once the server call has returned.
     */
    public final StreamDataManager dataStore;
    public final CardSerializer idListConverter;

    /**
     * Maps each id through MediaHelper.removeFieldPrefix, keeping order and duplicates. An empty
     * list gives an empty list, and a null list throws NullPointerException in the loop.
     */
    private static ImmutableList toNormalizedIds(List list) {
        ImmutableListBuilder builder = ImmutableList.builder();
        for (String circleId : (List<String>) list) {
            builder.add(MediaHelper.removeFieldPrefix(circleId));
        }
        return builder.build();
    }

    /**
     * The first step runs with the store's eventLogger as its executor. The second step, which
     * carries the person id, runs on this service's executor, and the returned future completes
     * with whatever ContinuationFunction case 7 yields.
     */
    public final ListenableFuture fetchMemberships(String str) {
        CircleOptionsProvider circleListStoreImpl = (CircleOptionsProvider) circleListStore;
        return Futures2.transformAsync(ChainedFuture.from(Futures2.transformAsync(circleListStoreImpl.settings.getCached(), TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(circleListStoreImpl, 8)), circleListStoreImpl.eventLogger)),
                        TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, str, 7)), executor);
    }

    public final ListenableFuture modifyCircleMemberships(String str, List list, List list2) {
        // The ids are normalized once, so the request and the later cache update use the same
        // values.
        ImmutableList normalizedToAdd = toNormalizedIds(list);
        ImmutableList normalizedToRemove = toNormalizedIds(list2);
        String substring;
        // Strip the "g:" prefix from the person id before sending it.
        if (str != null && str.length() > 2 && str.startsWith("g:")) {
            // For example "g:123" becomes "123". A bare "g:" or any id without the prefix is kept
            // as is, and null stays null.
            substring = str.substring(2);
        } else {
            substring = str;
        }
        MessageBuilder builder = CircleEntryData.defaultInstance.createBuilder();
        MessageBuilder builder2 = ListHolderMessage.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder builder3 = NestedNameMessage.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder builder4 = NameValueMessage.DEFAULT_INSTANCE.createBuilder();

        // Each write first checks isMutable and calls copyOnWrite, so a builder never changes an
        // instance that has already been built.
        if (!builder4.instance.isMutable()) {
            builder4.copyOnWrite();
        }
        NameValueMessage nameValue = (NameValueMessage) builder4.instance;
        // A null person id fails here with NullPointerException before anything is sent.
        substring.getClass();
        // Bit 4 marks the value as set. The id then sits in a NameValueMessage, inside a
        // NestedNameMessage, inside the ListHolderMessage that becomes the request's owner.
        nameValue.number |= 4;
        nameValue.value = substring;
        if (!builder3.instance.isMutable()) {
            builder3.copyOnWrite();
        }
        NestedNameMessage nestedName = (NestedNameMessage) builder3.instance;
        NameValueMessage builtNameValue = (NameValueMessage) builder4.build();
        builtNameValue.getClass();
        nestedName.nested = builtNameValue;
        nestedName.number |= 1;

        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ListHolderMessage listHolder = (ListHolderMessage) builder2.instance;
        NestedNameMessage builtNestedName = (NestedNameMessage) builder3.build();
        builtNestedName.getClass();
        ProtoList items = listHolder.items;
        // The default items list can't be modified, so it is copied into a mutable list before the
        // first add.
        if (!items.isModifiable()) {
            listHolder.items = GeneratedMessage.mutableCopy(items);
        }
        listHolder.items.add(builtNestedName);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CircleEntryData entry = (CircleEntryData) builder.instance;
        ListHolderMessage builtListHolder = (ListHolderMessage) builder2.build();
        builtListHolder.getClass();
        entry.owner = builtListHolder;
        entry.flags |= 1;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CircleEntryData entryForAdd = (CircleEntryData) builder.instance;
        // Ids to add go into profileIds_ and ids to remove go into entityId_ of the same request.
        ProtoList idsToAdd = entryForAdd.profileIds_;
        if (!idsToAdd.isModifiable()) {
            entryForAdd.profileIds_ = GeneratedMessage.mutableCopy(idsToAdd);
        }
        GeneratedMessage.addAll(normalizedToAdd, entryForAdd.profileIds_);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CircleEntryData entryForRemove = (CircleEntryData) builder.instance;
        ProtoList idsToRemove = entryForRemove.entityId_;
        if (!idsToRemove.isModifiable()) {
            entryForRemove.entityId_ = GeneratedMessage.mutableCopy(idsToRemove);
        }
        GeneratedMessage.addAll(normalizedToRemove, entryForRemove.entityId_);

        CircleEntryData serializedMemberships = (CircleEntryData) builder.build();

        MessageObject stub = this.socialGraphStub;
        Channel channel = stub.channel;
        MethodDescriptor method = CircleServiceDescriptors.modifyCircleMembershipsDescriptor;
        // Lazily creates and caches the RPC method descriptor.
        if (method == null) {
            // The second read under the lock stops two threads that both saw null from each
            // building a descriptor.
            synchronized (CircleServiceDescriptors.class) {
                method = CircleServiceDescriptors.modifyCircleMembershipsDescriptor;
                if (method == null) {
                    MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.type = MethodType.UNARY;
                    methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService",
                            "ModifyCircleMemberships");
                    methodBuilder.setSampledToLocalTracing();
                    methodBuilder.requestMarshaller = ProtoMarshallers.marshaller(CircleEntryData.defaultInstance);
                    methodBuilder.responseMarshaller = ProtoMarshallers.marshaller(ModifyMembershipsResponse.DEFAULT_INSTANCE);
                    method = methodBuilder.build();
                    CircleServiceDescriptors.modifyCircleMembershipsDescriptor = method;
                }
            }
        }

        // The cache step receives the server's response, so the local list is rewritten only after
        // the call returns; MultiCaseFunction case 13 then forms the final result.
        return Futures2.transformAsync(Futures2.transformAsync(ChainedFuture.from(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), serializedMemberships)),
                TraceWrappers.wrapAsyncFunction(new DispatchAsyncFunction(this, substring, normalizedToAdd, normalizedToRemove, 1)), executor), TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(this, 13)), executor);
    }

    public CircleMembershipsService(ProfileData profileData, CirclesDataServiceStub cirleDataServiceStub, PageLoader profileCache, CircleOptionsSource circleListStore, StreamDataManager streamDataManager, CardSerializer cardSerializer, ListeningExecutor executor) {
        accountProvider = profileData;
        socialGraphStub = cirleDataServiceStub;
        this.executor = executor;
        this.profileCache = profileCache;
        this.circleListStore = circleListStore;
        dataStore = streamDataManager;
        idListConverter = cardSerializer;
    }
}

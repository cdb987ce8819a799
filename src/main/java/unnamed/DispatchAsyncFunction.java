/*
 * Puts the continuation steps of several async chains into one AsyncFunction, with four untyped
 * slots whose meaning depends on the case. For circle changes, case 1 runs on the server response:
 * it reloads the person's cached id list and chains a new instance in case 0, which merges the
 * changes and writes the list back. Case 4 hands a result to CardStreamLoader, and case 5 pushes a
 * flag update through the phenotype client. Each constructor fills the slots in the order its case
 * reads them, so a constructor and its case must match.
 */
package unnamed;

import java.util.List;

// Each instance runs one of several continuations, chosen by caseIndex.
public final class DispatchAsyncFunction implements AsyncFunction {

    /**
     * Chooses the branch in apply. Only 0, 1, 4 and 5 are handled, and any other value throws
     * IllegalStateException when apply runs.
     */
    private final int caseIndex;

    /**
     * The slots hold different types per case and each case casts them back, so a constructor that
     * fills them in a different order gives ClassCastException in apply.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Slot order used by case 1: second holds the ids to add and third holds the ids to remove.
     */
    public DispatchAsyncFunction(CircleMembershipsService source, String str, ImmutableList idsToAdd, ImmutableList idsToRemove, int i) {
        this.caseIndex = i;
        this.first = source;
        this.fourth = str;
        this.second = idsToAdd;
        this.third = idsToRemove;
    }

    /**
     * Slot order used by case 0: second holds the ids to remove and third holds the ids to add,
     * the reverse of the case 1 constructor.
     */
    public DispatchAsyncFunction(CircleMembershipsService source, ImmutableList idsToRemove, ImmutableList idsToAdd, String str, int i) {
        this.caseIndex = i;
        this.first = source;
        this.second = idsToRemove;
        this.third = idsToAdd;
        this.fourth = str;
    }

    /**
     * Slot order used by case 4: the collector goes in first and the loader in second.
     */
    public DispatchAsyncFunction(CardStreamLoader loader, CardCollector key, String str, StreamProvider provider, int i) {
        this.caseIndex = i;
        this.second = loader;
        this.first = key;
        this.fourth = str;
        this.third = provider;
    }

    /**
     * Case 5 for a snapshot's fetch options (SnapshotFetcher): their first lazy handle
     * (ioDispatcher) is the holder of the phenotype client, as an ObjectDelegate's delegate is.
     */
    public DispatchAsyncFunction(FetchConfig options, String str, TypedMessage typedMessage, byte[] bytes, int i) {
        this(new ObjectDelegate(options.ioDispatcher), str, typedMessage, bytes, i);
    }

    public DispatchAsyncFunction(ObjectDelegate objectDelegate, String str, TypedMessage typedMessage, byte[] bytes, int i) {
        this.caseIndex = i;
        this.first = objectDelegate;
        this.third = str;
        this.second = typedMessage;
        this.fourth = bytes;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        switch (caseIndex) {
            case 0: {
                CircleMembershipsService circleMembershipsService = (CircleMembershipsService) first;
                ImmutableList idsToRemove = (ImmutableList) second;
                ImmutableList idsToAdd = (ImmutableList) third;
                String str = (String) fourth;
                // obj is the person's current cached list, produced from the stored bytes by the
                // case 1 transform.
                List list = (List) obj;
                ImmutableListBuilder builder = ImmutableList.builder();
                // Example: cached [a, b, c] with remove [b] and add [d] stores [a, c, d]. Kept ids
                // keep their order and added ids follow them. An added id that is already cached
                // is not skipped, so it then appears twice.
                for (String circleId : (List<String>) list) {
                    if (!idsToRemove.contains(circleId)) {
                        builder.add(circleId);
                    }
                }
                builder.addAll(idsToAdd);
                // The merged list is serialized and written back under the same per-person key it
                // was read from.
                return circleMembershipsService.dataStore.storeBytes(SquareUtils2.circleMembershipCacheId(str), CardSerializer.serializeList(builder.build()));
            }
            case 1: {
                CircleMembershipsService circleMembershipsService2 = (CircleMembershipsService) first;
                ImmutableList idsToAdd = (ImmutableList) second;
                ImmutableList idsToRemove = (ImmutableList) third;
                String str2 = (String) fourth;
                // The response is not read; it only marks that the server call has finished.
                ModifyMembershipsResponse response = (ModifyMembershipsResponse) obj;
                StreamDataManager streamDataManager = circleMembershipsService2.dataStore;
                // SwitchingFunction case 14 turns the stored bytes into the list that case 0 casts
                // its input to.
                ListenableFuture transform = Futures2.transform(ChainedFuture.from(streamDataManager.loadRaw(SquareUtils2.circleMembershipCacheId(str2))), TraceWrappers.wrapFunction(new SwitchingFunction(circleMembershipsService2, 14)), circleMembershipsService2.executor);
                // Both id lists are passed on, swapped into the case 0 constructor's order.
                return Futures2.transformAsync(transform, TraceWrappers.wrapAsyncFunction(new DispatchAsyncFunction(circleMembershipsService2, idsToRemove, idsToAdd, str2, 0)), circleMembershipsService2.executor);
            }
            case 4:
                return ((CardStreamLoader) second).storeResult((CardCollector) first, (String) fourth, (StreamProvider) third, (ShareDialogPeer) obj);
            case 5: {
                ObjectDelegate objectDelegate = (ObjectDelegate) first;
                String str5 = (String) third;
                ListenableFuture updateResult;
                // Without a message there is nothing to update, so the result resolves at once
                // with null.
                if (second == null) {
                    updateResult = FutureUtils2.immediateFuture(null);
                } else {
                    Provider2 holder = (Provider2) objectDelegate.delegate;
                    ListenableFuture updateFuture;
                    // fourth only chooses the branch. When it is non-null, the bytes handed to
                    // CommitFlagsTask come from serializing the message, and that task runs after
                    // updateFlag completes.
                    if (fourth == null) {
                        PhenotypeApiClient phenotypeApiClient = ((PhenotypeClient) holder.get()).client;
                        TypedMessage typedMessage = (TypedMessage) second;
                        updateFuture = PhenotypeClient.wrapTask(phenotypeApiClient.updateFlag(str5, typedMessage));
                    } else {
                        Object handler = holder.get();
                        byte[] serialized = ((TypedMessage) second).toByteArray();
                        serialized.getClass();
                        PhenotypeApiClient phenotypeApiClient = ((PhenotypeClient) handler).client;
                        TypedMessage typedMessage = (TypedMessage) second;
                        AsyncResult task = phenotypeApiClient.updateFlag(str5, typedMessage);
                        CommitFlagsTask commitFlagsTask = new CommitFlagsTask(phenotypeApiClient, str5, serialized, 1);
                        updateFuture = Futures2.transformAsync(PhenotypeClient.wrapTask(task), commitFlagsTask, TaskExecutor.DIRECT);
                    }
                    // Both branches map the update's outcome through ResultMapper2.IGNORE_ERROR_9
                    // on the direct executor.
                    updateResult = Futures2.transform(updateFuture, ResultMapper2.IGNORE_ERROR_9, TaskExecutor.DIRECT);
                }
                // The step's final value comes from ResponseFunction case 6, applied with the
                // original input obj.
                return Futures2.transform(updateResult, new ResponseFunction(obj, 6), TaskExecutor.DIRECT);
            }
            default:
                throw new IllegalStateException("Unknown case " + caseIndex);
        }
    }
}

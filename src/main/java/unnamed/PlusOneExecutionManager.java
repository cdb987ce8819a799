/*
 * Runs +1 and undo executions for a post through one queue guarded by the manager's monitor.
 * submit queues an execution and, when nothing is running, sets executionRunning and loads the
 * stream for its target. maybeRunNextExecution does nothing until the public card field is set.
 * Each call prunes the queue, picks one execution, and then either rewrites the card's +1 flag and
 * count and stores it (state 1) or sends the RPC (state 3). When the queue empties,
 * executionRunning and card are reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlusOneExecutionManager {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager");
    /**
     * Completion markers passed to markCompleted: type 1 for executions cut off by truncateQueue,
     * type 2 for executions dropped in state 6, and type 3 for rejected consecutive duplicates.
     */
    private static final PlusOneExecutionType CANCELLED;
    private static final PlusOneExecutionType DISCARDED;
    private static final PlusOneExecutionType DUPLICATE;
    /**
     * These come from ExecutionPredicates; the INVERSE pair drives pruning and is what
     * findExecution looks for, while the RUNNABLE pair ends each search.
     */
    private static final ExecutionPredicate IS_INVERSE_FIRST;
    private static final ExecutionPredicate IS_INVERSE_SECOND;
    private static final ExecutionPredicate IS_RUNNABLE_FIRST;
    private static final ExecutionPredicate IS_RUNNABLE_SECOND;
    /**
     * Set by the submit that starts a card load; cleared when that load fails or when the queue
     * empties after pruning. While it is true, submit only enqueues.
     */
    public boolean executionRunning;
    /**
     * The card the executions are applied to; maybeRunNextExecution returns early while it is null
     * and clears it when the queue empties, so a later submit loads it again.
     */
    public PageRequest card;
    /**
     * Oldest first: enqueue appends, pruning filters out errors or cuts from the end, and
     * truncateQueue may leave this as a subList view over the previous list.
     */
    private List executionQueue = new ArrayList();
    public final StreamDataManager cardService;
    public final Executor executor;

    static {
        // Each marker comes from a fresh builder off the default instance, with type set and
        // presence bit 1 marking type as present.
        MessageBuilder cancelledBuilder = PlusOneExecutionType.DEFAULT_INSTANCE.newBuilder();
        if (!cancelledBuilder.instance.isMutable()) {
            cancelledBuilder.copyOnWrite();
        }
        PlusOneExecutionType cancelled = (PlusOneExecutionType) cancelledBuilder.instance;
        cancelled.type = 1;
        cancelled.presenceBits |= 1;
        CANCELLED = (PlusOneExecutionType) cancelledBuilder.build();
        MessageBuilder discardedBuilder = PlusOneExecutionType.DEFAULT_INSTANCE.newBuilder();
        if (!discardedBuilder.instance.isMutable()) {
            discardedBuilder.copyOnWrite();
        }
        PlusOneExecutionType discarded = (PlusOneExecutionType) discardedBuilder.instance;
        discarded.type = 2;
        discarded.presenceBits |= 1;
        DISCARDED = (PlusOneExecutionType) discardedBuilder.build();
        MessageBuilder duplicateBuilder = PlusOneExecutionType.DEFAULT_INSTANCE.newBuilder();
        if (!duplicateBuilder.instance.isMutable()) {
            duplicateBuilder.copyOnWrite();
        }
        PlusOneExecutionType duplicate = (PlusOneExecutionType) duplicateBuilder.instance;
        duplicate.type = 3;
        duplicate.presenceBits = 1 | duplicate.presenceBits;
        DUPLICATE = (PlusOneExecutionType) duplicateBuilder.build();
        IS_INVERSE_FIRST = ExecutionPredicates.pending;
        IS_INVERSE_SECOND = ExecutionPredicates.failed;
        IS_RUNNABLE_FIRST = ExecutionPredicates.succeeded;
        IS_RUNNABLE_SECOND = ExecutionPredicates.completed;
    }

    public PlusOneExecutionManager(StreamDataManager streamDataManager, Executor executor) {
        this.cardService = streamDataManager;
        this.executor = executor;
    }

    // Returns the first execution matching matchPredicate, unless one matching stopPredicate comes before it.
    private final PlusOneExecution findExecution(ExecutionPredicate stopPredicate, ExecutionPredicate matchPredicate) {
        // An entry that matches both predicates ends the search with null, because stopPredicate
        // is tested first for each entry.
        for (int i = 0; i < this.executionQueue.size(); i++) {
            PlusOneExecution plusOneExecution = (PlusOneExecution) this.executionQueue.get(i);
            if (stopPredicate.matches(plusOneExecution)) {
                return null;
            }
            if (matchPredicate.matches(plusOneExecution)) {
                return plusOneExecution;
            }
        }
        return null;
    }

    /**
     * Each entry from newSize to the end is completed with CANCELLED before being cut off; newSize
     * must lie between 0 and the current size or subList throws.
     */
    private final void truncateQueue(int newSize) {
        int size = this.executionQueue.size();
        for (int index = newSize; index < size; index++) {
            ((PlusOneExecution) this.executionQueue.get(index)).markCompleted(CANCELLED);
        }
        // subList returns a view backed by the old ArrayList, so later adds through this field go
        // into that backing list.
        this.executionQueue = this.executionQueue.subList(0, newSize);
    }

    /**
     * Logs the label and then each entry with its index; it synchronizes on the same monitor its
     * callers already hold, which Java allows to be re-entered.
     */
    private final synchronized void printQueue(String label) {
        LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "printQueue", 257, "PlusOneExecutionManager.java").log("", label);
        int size = this.executionQueue.size();
        for (int i = 0; i < size; i++) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "printQueue", 259, "PlusOneExecutionManager.java").log("", i, this.executionQueue.get(i));
        }
    }

    // Drops an even number of trailing executions matching the predicate, since each pair cancels out.
    private final void pruneInverseExecutions(ExecutionPredicate executionPredicate) {
        int size = this.executionQueue.size();
        int count = 0;
        // Counts the run of matching entries at the tail, stopping at the first non-match.
        // Example: with size 5 and the last three matching, count 3 rounds down to 2, so
        // truncateQueue(3) cancels indexes 3 and 4 and keeps the oldest of the three; a run of one
        // prunes nothing.
        for (int index = size - 1; index >= 0 && executionPredicate.matches((PlusOneExecution) this.executionQueue.get(index)); index--) {
            count++;
        }
        if (count >= 2) {
            if ((count & 1) != 0) {
                count--;
            }
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "pruneInverseExecutions", 244, "PlusOneExecutionManager.java").log("Pruning %d executions.", count);
            truncateQueue(size - count);
        }
    }

    /**
     * Compares only with the last queued execution: when isUndo is equal, the new one is completed
     * with DUPLICATE and never added. Example: a queue ending in a +1 (isUndo false) accepts an
     * undo but not a second +1, and an empty queue accepts either.
     */
    public final synchronized void enqueue(PlusOneExecution plusOneExecution) {
        int size = this.executionQueue.size();
        PlusOneExecution lastExecution = null;
        if (size > 0) {
            List list = this.executionQueue;
            lastExecution = (PlusOneExecution) list.get(size - 1);
        }
        if (lastExecution == null || plusOneExecution.isUndo != lastExecution.isUndo) {
            this.executionQueue.add(plusOneExecution);
            printQueue("After enqueue");
            return;
        }
        LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "enqueue", 149, "PlusOneExecutionManager.java").log("Two consecutive +1 or -1.");
        plusOneExecution.markCompleted(DUPLICATE);
    }

    /**
     * Queues the execution; when none is running, loads the card of its post first (its card id is
     * the post's id), which then runs the queue; when that fails, the next submission loads it again.
     */
    public final synchronized void submit(PlusOneExecution execution) {
        enqueue(execution);
        // Only a submission that finds nothing running starts a load; later ones just join the
        // queue the current run works through.
        if (!executionRunning) {
            executionRunning = true;
            // The stream is loaded by the execution's targetId, and the continuation built from
            // MultiCaseFunction(this, 2) runs on executor.
            ListenableFuture cardFuture = Futures2.transformAsync(cardService.loadStream(execution.targetId),
                    TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(this, 2)), executor);
            FutureUtils2.logOnFailure(cardFuture, "Loading the +1's card failed.");
            // onSuccess does nothing here; on failure the flag is cleared under the manager's
            // lock, because DirectExecutor runs the callback on whichever thread completes the
            // future.
            FutureUtils2.addCallback(cardFuture, new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onFailure(Throwable failure) {
                    synchronized (PlusOneExecutionManager.this) {
                        executionRunning = false;
                    }
                }
            }, DirectExecutor.INSTANCE);
        }
    }

    /**
     * Prunes the queue and then starts at most one step of one execution. It returns without
     * change when the queue is empty or card is null, and leaves executionRunning as it was in
     * those cases.
     */
    public final synchronized void maybeRunNextExecution() {
        printQueue("Running next execution");
        if (this.executionQueue.isEmpty()) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "maybeRunNextExecution", 86, "PlusOneExecutionManager.java").log("Execution queue is empty before pruning.");
            return;
        }
        if (this.card == null) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "maybeRunNextExecution", 91, "PlusOneExecutionManager.java").log("Card not loaded yet.");
            return;
        }
        int size = this.executionQueue.size();
        ArrayList keptExecutions = new ArrayList();
        // Keeps the order while dropping executions in state 6, each completed with DISCARDED;
        // this runs before the inverse pruning, so failed entries are not counted in those tail
        // runs.
        for (int i = 0; i < size; i++) {
            PlusOneExecution plusOneExecution = (PlusOneExecution) this.executionQueue.get(i);
            int state = plusOneExecution.state;
            if (state == 0) {
                throw null;
            }
            if (state == 6) {
                LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "pruneExecutionsInError", 193, "PlusOneExecutionManager.java").log("Discarding execution in error: %s.", plusOneExecution);
                plusOneExecution.markCompleted(DISCARDED);
            } else {
                keptExecutions.add(plusOneExecution);
            }
        }
        this.executionQueue = keptExecutions;
        // FIRST runs before SECOND, so the second pass sees the tail as the first pass's
        // truncation left it.
        pruneInverseExecutions(IS_INVERSE_FIRST);
        pruneInverseExecutions(IS_INVERSE_SECOND);
        int queueSize = this.executionQueue.size();
        int completedCount = 0;
        // Counts trailing executions in state 5 and stops at the first other state. Example:
        // states [3, 5, 5] give 2, so truncateQueue(1) completes the two with CANCELLED and keeps
        // the first; [5, 3] gives 0.
        for (int index = queueSize - 1; index >= 0; index--) {
            int state = ((PlusOneExecution) this.executionQueue.get(index)).state;
            if (state == 0) {
                throw null;
            }
            if (state != 5) {
                break;
            }
            completedCount++;
        }
        if (completedCount > 0) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "pruneCompletedExecutions", 216, "PlusOneExecutionManager.java").log("Discarding %d completed executions.", completedCount);
            truncateQueue(queueSize - completedCount);
        }
        // Clearing both flags lets the next submit reload the card and start over.
        if (this.executionQueue.isEmpty()) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "maybeRunNextExecution", 101, "PlusOneExecutionManager.java").log("Execution queue is empty after pruning.");
            this.executionRunning = false;
            this.card = null;
            return;
        }
        // Searches with the FIRST pair and falls back to the SECOND pair only when that finds
        // nothing.
        PlusOneExecution execution = findExecution(IS_RUNNABLE_FIRST, IS_INVERSE_FIRST);
        if (execution == null) {
            execution = findExecution(IS_RUNNABLE_SECOND, IS_INVERSE_SECOND);
        }
        // Returns with executionRunning still true and the card kept, so submit starts no new
        // load, and a later call here works from the same queue.
        if (execution == null) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecutionManager", "maybeRunNextExecution", 116, "PlusOneExecutionManager.java").log("No runnable execution.");
            return;
        }
        PageRequest currentCard = this.card;
        ListenableFuture resultFuture;
        try {
            // stateIndex is state - 1, so case 0 handles state 1 and case 2 handles state 3; any
            // other state throws IllegalStateException, which the catch below turns into state 6.
            int state = execution.state;
            int stateIndex = state - 1;
            if (state == 0) {
                throw null;
            }
            switch (stateIndex) {
                case 0: {
                    // Requires isPending, then advances the state before the card is read or
                    // rewritten.
                    Preconditions.checkState(execution.isPending());
                    execution.advanceState();
                    PlusOneExecution.logger.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecution", "updateCard", 179, "PlusOneExecution.java").log("Updating card: %s.", execution);
                    FlagSet flagSet;
                    // forceRefresh chooses where the FlagSet lives. With it set, the path is the
                    // SyncRequest body, then the FetchRequest cursor, body and color; otherwise it
                    // is the ScreenConfig timeline, url and color. Each missing level falls back
                    // to its default instance.
                    if (execution.forceRefresh) {
                        Descriptor checkedExtension = SyncRequest.descriptor;
                        currentCard.verifyExtensionContainingType(checkedExtension);
                        // checkArgument throws IllegalArgumentException when the card lacks this
                        // extension; the catch then marks the execution state 6, so the next run
                        // discards it.
                        Preconditions.checkArgument(currentCard.extensions.hasField(checkedExtension.descriptor));
                        Descriptor syncExtension = SyncRequest.descriptor;
                        currentCard.verifyExtensionContainingType(syncExtension);
                        Object syncValue = currentCard.extensions.getField(syncExtension.descriptor);
                        if (syncValue == null) {
                            syncValue = syncExtension.defaultValue;
                        } else {
                            syncExtension.fromFieldSetType(syncValue);
                        }
                        PageRequest pageRequest = ((SyncRequest) syncValue).body;
                        if (pageRequest == null) {
                            pageRequest = PageRequest.defaultInstance;
                        }
                        Descriptor fetchExtension = FetchRequest.extension;
                        pageRequest.verifyExtensionContainingType(fetchExtension);
                        Object fetchValue = pageRequest.extensions.getField(fetchExtension.descriptor);
                        if (fetchValue == null) {
                            fetchValue = fetchExtension.defaultValue;
                        } else {
                            fetchExtension.fromFieldSetType(fetchValue);
                        }
                        BundleMessage bundleMessage = ((FetchRequest) fetchValue).cursor;
                        if (bundleMessage == null) {
                            bundleMessage = BundleMessage.DEFAULT_INSTANCE;
                        }
                        BorderSpec borderSpec = bundleMessage.body;
                        if (borderSpec == null) {
                            borderSpec = BorderSpec.DEFAULT_INSTANCE;
                        }
                        flagSet = borderSpec.color;
                        if (flagSet == null) {
                            flagSet = FlagSet.DEFAULT_INSTANCE;
                        }
                    } else {
                        Descriptor checkedExtension = ScreenConfig.descriptor;
                        currentCard.verifyExtensionContainingType(checkedExtension);
                        Preconditions.checkArgument(currentCard.extensions.hasField(checkedExtension.descriptor));
                        Descriptor screenExtension = ScreenConfig.descriptor;
                        currentCard.verifyExtensionContainingType(screenExtension);
                        Object screenValue = currentCard.extensions.getField(screenExtension.descriptor);
                        if (screenValue == null) {
                            screenValue = screenExtension.defaultValue;
                        } else {
                            screenExtension.fromFieldSetType(screenValue);
                        }
                        ArticleContent articleContent = ((ScreenConfig) screenValue).timeline;
                        if (articleContent == null) {
                            articleContent = ArticleContent.DEFAULT_INSTANCE;
                        }
                        BorderSpec borderSpec = articleContent.url;
                        if (borderSpec == null) {
                            borderSpec = BorderSpec.DEFAULT_INSTANCE;
                        }
                        flagSet = borderSpec.color;
                        if (flagSet == null) {
                            flagSet = FlagSet.DEFAULT_INSTANCE;
                        }
                    }
                    // beta holds the count and enabled says whether the +1 is on. Example: enabled
                    // with count 10 and an undo gives 9, and disabled with count 10 and a +1 gives
                    // 11. An undo on a disabled flag, or a +1 on an enabled one, leaves 10.
                    int plusOneCount = flagSet.beta;
                    if (flagSet.enabled) {
                        if (execution.isUndo) {
                            plusOneCount--;
                        }
                    } else if (!execution.isUndo) {
                        plusOneCount++;
                    }
                    PageRequest updatedCard;
                    // Rebuilds the same path from the bottom up. The FlagSet gets enabled =
                    // !isUndo and the new count, with presence bits 2 and 1. Each parent is then
                    // merged into a builder, given the new child and its presence bit, and built.
                    if (execution.forceRefresh) {
                        boolean isUndo = execution.isUndo;
                        Descriptor syncExtension = SyncRequest.descriptor;
                        currentCard.verifyExtensionContainingType(syncExtension);
                        Object syncValue = currentCard.extensions.getField(syncExtension.descriptor);
                        if (syncValue == null) {
                            syncValue = syncExtension.defaultValue;
                        } else {
                            syncExtension.fromFieldSetType(syncValue);
                        }
                        SyncRequest syncRequest = (SyncRequest) syncValue;
                        PageRequest innerPage = syncRequest.body;
                        if (innerPage == null) {
                            innerPage = PageRequest.defaultInstance;
                        }
                        String title = innerPage.title;
                        Descriptor fetchExtension = FetchRequest.extension;
                        innerPage.verifyExtensionContainingType(fetchExtension);
                        Object fetchValue = innerPage.extensions.getField(fetchExtension.descriptor);
                        if (fetchValue == null) {
                            fetchValue = fetchExtension.defaultValue;
                        } else {
                            fetchExtension.fromFieldSetType(fetchValue);
                        }
                        FetchRequest fetchRequest = (FetchRequest) fetchValue;
                        BundleMessage bundleMessage = fetchRequest.cursor;
                        if (bundleMessage == null) {
                            bundleMessage = BundleMessage.DEFAULT_INSTANCE;
                        }
                        BorderSpec borderSpec = bundleMessage.body;
                        if (borderSpec == null) {
                            borderSpec = BorderSpec.DEFAULT_INSTANCE;
                        }
                        GeneratedMessage flagMessage = borderSpec.color;
                        if (flagMessage == null) {
                            flagMessage = FlagSet.DEFAULT_INSTANCE;
                        }
                        MessageBuilder fetchMessageBuilder = fetchRequest.createBuilder(5);
                        fetchMessageBuilder.mergeFrom(fetchRequest);
                        MessageBuilder2 fetchBuilder = (MessageBuilder2) fetchMessageBuilder;
                        MessageBuilder bundleBuilder = bundleMessage.createBuilder(5);
                        bundleBuilder.mergeFrom(bundleMessage);
                        MessageBuilder borderBuilder = borderSpec.createBuilder(5);
                        borderBuilder.mergeFrom(borderSpec);
                        MessageBuilder flagBuilder = flagMessage.createBuilder(5);
                        flagBuilder.mergeFrom(flagMessage);
                        boolean enabled = !isUndo;
                        if (!flagBuilder.instance.isMutable()) {
                            flagBuilder.copyOnWrite();
                        }
                        FlagSet enabledFlags = (FlagSet) flagBuilder.instance;
                        enabledFlags.alpha |= 2;
                        enabledFlags.enabled = enabled;
                        if (!flagBuilder.instance.isMutable()) {
                            flagBuilder.copyOnWrite();
                        }
                        FlagSet countFlags = (FlagSet) flagBuilder.instance;
                        countFlags.alpha |= 1;
                        countFlags.beta = plusOneCount;
                        FlagSet newFlags = (FlagSet) flagBuilder.build();
                        if (!borderBuilder.instance.isMutable()) {
                            borderBuilder.copyOnWrite();
                        }
                        BorderSpec borderWithFlags = (BorderSpec) borderBuilder.instance;
                        newFlags.getClass();
                        borderWithFlags.color = newFlags;
                        borderWithFlags.radius |= 2;
                        BorderSpec newBorder = (BorderSpec) borderBuilder.build();
                        if (!bundleBuilder.instance.isMutable()) {
                            bundleBuilder.copyOnWrite();
                        }
                        BundleMessage bundleWithBorder = (BundleMessage) bundleBuilder.instance;
                        newBorder.getClass();
                        bundleWithBorder.body = newBorder;
                        bundleWithBorder.revision |= 2;
                        BundleMessage newBundle = (BundleMessage) bundleBuilder.build();
                        if (!fetchBuilder.instance.isMutable()) {
                            fetchBuilder.copyOnWrite();
                        }
                        FetchRequest fetchWithBundle = (FetchRequest) fetchBuilder.instance;
                        newBundle.getClass();
                        fetchWithBundle.cursor = newBundle;
                        fetchWithBundle.count |= 8;
                        FetchRequest newFetch = (FetchRequest) fetchBuilder.build();
                        MessageBuilder syncMessageBuilder = syncRequest.createBuilder(5);
                        syncMessageBuilder.mergeFrom(syncRequest);
                        MessageBuilder2 syncBuilder = (MessageBuilder2) syncMessageBuilder;
                        // The inner page starts from an empty PageRequest and holds only span
                        // PLUS_MEDIA_ITEM_OVERLAY_CARD, the old title and the new FetchRequest, so
                        // other fields of the old inner page are not set on it.
                        PageRequestBuilder pageRequestBuilder = PageRequest.defaultInstance.newBuilder();
                        CardType pageSpan = CardType.PLUS_MEDIA_ITEM_OVERLAY_CARD;
                        if (!pageRequestBuilder.instance.isMutable()) {
                            pageRequestBuilder.copyOnWrite();
                        }
                        PageRequest pageWithSpan = (PageRequest) pageRequestBuilder.instance;
                        pageWithSpan.span = pageSpan.number;
                        pageWithSpan.flags |= 2;
                        if (!pageRequestBuilder.instance.isMutable()) {
                            pageRequestBuilder.copyOnWrite();
                        }
                        PageRequest pageWithTitle = (PageRequest) pageRequestBuilder.instance;
                        // A null title throws NullPointerException here, which the catch turns
                        // into state 6.
                        title.getClass();
                        pageWithTitle.flags = 1 | pageWithTitle.flags;
                        pageWithTitle.title = title;
                        pageRequestBuilder.setExtension(FetchRequest.extension, newFetch);
                        if (!syncBuilder.instance.isMutable()) {
                            syncBuilder.copyOnWrite();
                        }
                        SyncRequest syncWithPage = (SyncRequest) syncBuilder.instance;
                        PageRequest newPage = (PageRequest) pageRequestBuilder.build();
                        newPage.getClass();
                        syncWithPage.body = newPage;
                        syncWithPage.version |= 2;
                        SyncRequest newSync = (SyncRequest) syncBuilder.build();
                        // updatedCard is built from currentCard with the extension replaced;
                        // this.card is not reassigned in this method.
                        MessageBuilder cardMessageBuilder = currentCard.createBuilder(5);
                        cardMessageBuilder.mergeFrom(currentCard);
                        PageRequestBuilder cardBuilder = (PageRequestBuilder) cardMessageBuilder;
                        cardBuilder.setExtension(SyncRequest.descriptor, newSync);
                        updatedCard = (PageRequest) cardBuilder.build();
                    } else {
                        boolean isUndo = execution.isUndo;
                        Descriptor screenExtension = ScreenConfig.descriptor;
                        currentCard.verifyExtensionContainingType(screenExtension);
                        Object screenValue = currentCard.extensions.getField(screenExtension.descriptor);
                        if (screenValue == null) {
                            screenValue = screenExtension.defaultValue;
                        } else {
                            screenExtension.fromFieldSetType(screenValue);
                        }
                        ScreenConfig screenConfig = (ScreenConfig) screenValue;
                        ArticleContent articleContent = screenConfig.timeline;
                        if (articleContent == null) {
                            articleContent = ArticleContent.DEFAULT_INSTANCE;
                        }
                        BorderSpec borderSpec = articleContent.url;
                        if (borderSpec == null) {
                            borderSpec = BorderSpec.DEFAULT_INSTANCE;
                        }
                        GeneratedMessage flagMessage = borderSpec.color;
                        if (flagMessage == null) {
                            flagMessage = FlagSet.DEFAULT_INSTANCE;
                        }
                        MessageBuilder screenMessageBuilder = screenConfig.createBuilder(5);
                        screenMessageBuilder.mergeFrom(screenConfig);
                        MessageBuilder2 screenBuilder = (MessageBuilder2) screenMessageBuilder;
                        MessageBuilder articleBuilder = articleContent.createBuilder(5);
                        articleBuilder.mergeFrom(articleContent);
                        MessageBuilder borderBuilder = borderSpec.createBuilder(5);
                        borderBuilder.mergeFrom(borderSpec);
                        MessageBuilder flagBuilder = flagMessage.createBuilder(5);
                        flagBuilder.mergeFrom(flagMessage);
                        boolean enabled = !isUndo;
                        if (!flagBuilder.instance.isMutable()) {
                            flagBuilder.copyOnWrite();
                        }
                        FlagSet enabledFlags = (FlagSet) flagBuilder.instance;
                        enabledFlags.alpha |= 2;
                        enabledFlags.enabled = enabled;
                        if (!flagBuilder.instance.isMutable()) {
                            flagBuilder.copyOnWrite();
                        }
                        FlagSet countFlags = (FlagSet) flagBuilder.instance;
                        countFlags.alpha = 1 | countFlags.alpha;
                        countFlags.beta = plusOneCount;
                        FlagSet newFlags = (FlagSet) flagBuilder.build();
                        if (!borderBuilder.instance.isMutable()) {
                            borderBuilder.copyOnWrite();
                        }
                        BorderSpec borderWithFlags = (BorderSpec) borderBuilder.instance;
                        newFlags.getClass();
                        borderWithFlags.color = newFlags;
                        borderWithFlags.radius |= 2;
                        BorderSpec newBorder = (BorderSpec) borderBuilder.build();
                        if (!articleBuilder.instance.isMutable()) {
                            articleBuilder.copyOnWrite();
                        }
                        ArticleContent articleWithBorder = (ArticleContent) articleBuilder.instance;
                        newBorder.getClass();
                        articleWithBorder.url = newBorder;
                        articleWithBorder.id |= 8;
                        ArticleContent newArticle = (ArticleContent) articleBuilder.build();
                        if (!screenBuilder.instance.isMutable()) {
                            screenBuilder.copyOnWrite();
                        }
                        ScreenConfig screenWithArticle = (ScreenConfig) screenBuilder.instance;
                        newArticle.getClass();
                        screenWithArticle.timeline = newArticle;
                        screenWithArticle.id |= 512;
                        ScreenConfig newScreen = (ScreenConfig) screenBuilder.build();
                        MessageBuilder cardMessageBuilder = currentCard.createBuilder(5);
                        cardMessageBuilder.mergeFrom(currentCard);
                        PageRequestBuilder cardBuilder = (PageRequestBuilder) cardMessageBuilder;
                        cardBuilder.setExtension(ScreenConfig.descriptor, newScreen);
                        updatedCard = (PageRequest) cardBuilder.build();
                    }
                    // executionCallback is attached directly to the store future, and the
                    // transform through MultiCaseFunction(execution, 0) becomes this step's
                    // result.
                    ListenableFuture fetchFuture = execution.storage.loadLatest(updatedCard);
                    FutureUtils2.addCallback(fetchFuture, execution.executionCallback, DirectExecutor.INSTANCE);
                    resultFuture = Futures2.transformAsync(fetchFuture, TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(execution, 0)), DirectExecutor.INSTANCE);
                    break;
                }
                case 2: {
                    Preconditions.checkState(execution.isFailed());
                    execution.advanceState();
                    PlusOneExecution.logger.atInfo().withInjectedLogSite("com/google/android/apps/plus/actions/plusone/PlusOneExecution", "runRpc", 232, "PlusOneExecution.java").log("Running RPC: %s.", execution);
                    ValueHandle valueHandle = execution.requestTracker;
                    RpcRequest rpcRequest = new RpcRequest();
                    MessageBuilder recordBuilder = LocaleFlagRecord.DEFAULT_INSTANCE.newBuilder();
                    // The path is "update/" followed by targetId, or "photo/" with forceRefresh;
                    // for example, targetId 42 without forceRefresh gives update/42.
                    String path = (!execution.forceRefresh ? "update/" : "photo/").concat(String.valueOf(execution.targetId));
                    if (!recordBuilder.instance.isMutable()) {
                        recordBuilder.copyOnWrite();
                    }
                    LocaleFlagRecord pathRecord = (LocaleFlagRecord) recordBuilder.instance;
                    pathRecord.flags |= 1;
                    pathRecord.code = path;
                    boolean isUndo = execution.isUndo;
                    if (!recordBuilder.instance.isMutable()) {
                        recordBuilder.copyOnWrite();
                    }
                    LocaleFlagRecord undoRecord = (LocaleFlagRecord) recordBuilder.instance;
                    undoRecord.flags |= 2;
                    // The card flag above is set to !isUndo, but this field carries isUndo itself.
                    undoRecord.enabled = isUndo;
                    // The RPC gets a new RpcRequest plus the built record; resultCallback is
                    // attached to the raw future, and the transform through
                    // MultiCaseFunction(execution, 1) becomes this step's result.
                    ListenableFuture rpcFuture = valueHandle.invoke(rpcRequest, (LocaleFlagRecord) recordBuilder.build());
                    FutureUtils2.addCallback(rpcFuture, execution.resultCallback, DirectExecutor.INSTANCE);
                    resultFuture = Futures2.transformAsync(rpcFuture, TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(execution, 1)), DirectExecutor.INSTANCE);
                    break;
                }
                default: {
                    String message = CommonUtils.withPrefix(SquareUtils2.stateName(state), "Unexpected state: ");
                    throw new IllegalStateException(message);
                }
            }
        } catch (Exception e) {
            execution.state = 6;
            resultFuture = FutureUtils2.immediateFuture(false);
        }
        // Every path that gets here attaches CallbackAdapter(this, 2) to the step result on
        // executor.
        FutureUtils2.addCallback(resultFuture, new CallbackAdapter(this, 2), this.executor);
    }
}

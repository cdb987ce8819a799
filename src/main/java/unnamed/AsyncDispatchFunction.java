/*
 * Runs one of several follow-up steps of asynchronous chains behind a single AsyncFunction. Each
 * constructor captures two objects and an integer selector. apply switches on that selector, casts
 * the captured objects back to the types that constructor took, combines them with the incoming
 * value and returns a ListenableFuture. The steps write pinned-post values, load moderation
 * targets, cache promotion state, reload options, move account listeners to a fallback, attach an
 * extension to a metric snapshot before sending it, delete snapshot directories, load pages, page
 * through streams and read a file. Case 17 builds a new instance with selector 16 to chain its
 * next step, and any throwable from a step is rethrown unchanged.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.FileUtils;
import android.text.TextUtils;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.social.people.async.InvalidateCirclesCacheTask;
import com.google.android.libraries.social.people.async.RemoveCircleTask;
import com.google.android.libraries.social.people.async.UpdateCircleTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Nothing ties a selector to a constructor: the caller must pass the selector whose branch casts
 * primary and secondary to the types it was given, or apply fails with a ClassCastException.
 */
public final class AsyncDispatchFunction implements AsyncFunction {

    /**
     * Chooses the branch in apply; any selector without its own case, such as 7, 11, 19 or a
     * negative value, falls to the default branch.
     */
    private final int caseId;
    /**
     * Set by parameter name, not by position: several constructors list secondary first, and
     * StreamLoader is secondary in one constructor but primary in another, so each branch must
     * cast the field its own constructor filled.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Constructor for selector 12; the remove and update task constructors below serve selectors
     * 13 and 14 the same way.
     */
    public AsyncDispatchFunction(InvalidateCirclesCacheTask secondary, PageLoader primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncDispatchFunction(RemoveCircleTask secondary, PageLoader primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncDispatchFunction(UpdateCircleTask secondary, PageLoader primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncDispatchFunction(PinToCollexionMenuMixin primary, PinPostRequest secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(PinToProfileMenuMixin primary, ActivityRef secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(PinToSquareMenuMixin primary, PinSquarePostRequest secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(RemoveReportAndBanPostMenuMixin primary, ManyRefsMessage secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(PromotionStateDataSource primary, ListenableFuture secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(OptionsSync primary, ChoiceOption secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(LaunchResultHolder primary, Function2 secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(FallbackSource primary, Function2 secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(MetricTransmitterService primary, SnapshotExtension secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(SharedSnapshotRemover primary, String secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AsyncDispatchFunction(CardStreamLoader primary, StreamDescription secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Constructor for selector 16, which case 17 creates with its own loader and the view info it
     * read.
     */
    public AsyncDispatchFunction(StreamLoader secondary, StreamViewInfo primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncDispatchFunction(StreamLoader primary, StreamDescription secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Constructor for selector 18 and the default branch, both of which read the Uri with the
     * UriReader.
     */
    public AsyncDispatchFunction(UriReader secondary, Uri primary, int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            switch(this.caseId) {
                case 0: {
                    // The profile variant reads position rather than an action field, and it
                    // stores the post id only when the decoded mode is 2; every other mode,
                    // including 0, stores an empty byte array under the same key.
                    int mode = Utils.pinActionFromNumber(((ActivityRef) this.secondary).position);
                    byte[] updateMask = mode != 0 ? (mode == 2 ? StringResolver.toUtf8Bytes(((PinToProfileMenuMixin) this.primary).postId) : new byte[0]) : new byte[0];
                    PinToProfileMenuMixin mixin = (PinToProfileMenuMixin) this.primary;
                    // The key is built from the owner id and the user entity type, and storeBytes
                    // supplies the returned future.
                    return mixin.requestFactory.storeBytes(SocialIntentHelper.getPlusEntityPinnedPostMapKey(mixin.ownerId, EntityType.USER_ENTITY), updateMask);
                }
                case 1: {
                    // Same as case 0, except that the mode comes from the request's action, mode 3
                    // rather than 2 selects the post id, and the key uses the collection id.
                    int mode = Utils.pinActionFromNumber(((PinPostRequest) this.secondary).action);
                    byte[] updateMask = mode != 0 ? (mode == 3 ? StringResolver.toUtf8Bytes(((PinToCollexionMenuMixin) this.primary).postId) : new byte[0]) : new byte[0];
                    PinToCollexionMenuMixin mixin = (PinToCollexionMenuMixin) this.primary;
                    return mixin.requestFactory.storeBytes(SocialIntentHelper.getPlusEntityPinnedPostMapKey(mixin.collexionId, EntityType.COLLEXION_ENTITY), updateMask);
                }
                case 2: {
                    // Square variant of case 1: mode 3 stores the post id and any other mode
                    // stores an empty array, under a key built from the square id.
                    int mode = Utils.pinActionFromNumber(((PinSquarePostRequest) this.secondary).action);
                    byte[] updateMask = mode != 0 ? (mode == 3 ? StringResolver.toUtf8Bytes(((PinToSquareMenuMixin) this.primary).postId) : new byte[0]) : new byte[0];
                    PinToSquareMenuMixin mixin = (PinToSquareMenuMixin) this.primary;
                    return mixin.requestFactory.storeBytes(SocialIntentHelper.getPlusEntityPinnedPostMapKey(mixin.squareId, EntityType.SQUARE_ENTITY), updateMask);
                }
                case 3: {
                    RemoveReportAndBanPostMenuMixin self = (RemoveReportAndBanPostMenuMixin) this.primary;
                    // The list holds the secondary message's name first, then the input's
                    // extraIds, then its ids; duplicates are not removed here.
                    ArrayList oids = new ArrayList<>();
                    oids.add(((ManyRefsMessage) this.secondary).name);
                    oids.addAll(((ModerationTargets) input).extraIds);
                    oids.addAll(((ModerationTargets) input).ids);
                    // The loaded results are mapped with selector 4 of TransformFunction, which
                    // also receives the targets; the direct executor runs that mapping on
                    // whichever thread completes the load.
                    return Futures2.transform(self.factory.loadAll(oids), TraceWrappers.wrapFunction(new TransformFunction((ModerationTargets) input, 4)), DirectExecutor.INSTANCE);
                }
                case 4: {
                    PromotionStateDataSource self = (PromotionStateDataSource) this.primary;
                    Object promotedAccount = (PromotionStateProto) input;
                    // Only a non-null state whose lowest presence bit is set counts as present;
                    // for example, presenceBits 2 has bit 0 clear and falls to the else branch.
                    if (promotedAccount != null && (((PromotionStateProto) promotedAccount).presenceBits & 1) != 0) {
                        Optional2 promoted = Optional2.of(((PromotionStateProto) promotedAccount).promoted);
                        // The value is cached on the data source before the step returns an
                        // already-completed future holding null.
                        self.optionalAccount = promoted;
                        return FutureUtils2.immediateFuture(null);
                    } else {
                        // Otherwise the secondary future is mapped with selector 7 of
                        // TransformFunction over the same data source.
                        return Futures2.transform((ListenableFuture) this.secondary, new TransformFunction((PromotionStateDataSource) this.primary, 7), DirectExecutor.INSTANCE);
                    }
                }
                case 5: {
                    Object self = this.primary;
                    Object requestedOptions = this.secondary;
                    OptionsResponse params = (OptionsResponse) input;
                    Context context = (((OptionsSync) self).context);
                    // Reloads only when the feature flag is on, the requested options had at least
                    // one choice and the response has none; a null options field is measured
                    // through ChoiceOption.DEFAULT_INSTANCE instead. Example: two requested
                    // choices and an empty response choice list trigger a reload, while an empty
                    // request never does.
                    if (FeatureFlags.isOptionsReloadEnabled(context) && ((ChoiceOption) requestedOptions).choice.size() > 0 && (params.options == null ? ChoiceOption.DEFAULT_INSTANCE : params.options).choice.size() == 0) {
                        PendingUriAction pendingAction = ((OptionsSync) self).pendingAction;
                        // The pending handler gets its stored Uri before the reload starts, and
                        // the reload's future replaces the response as this step's result.
                        pendingAction.handler.accept(pendingAction.uri);
                        return ((OptionsSync) self).store.reload();
                    }

                    // In every other case the response passes through unchanged inside an
                    // already-completed future.
                    return FutureUtils2.immediateFuture(params);
                }
                case 6: {
                    LaunchResultHolder self = (LaunchResultHolder) this.primary;
                    LaunchResult launchResult = (LaunchResult) input;
                    // Storing the result first means the holder already has it when the secondary
                    // function runs, and it stays stored even if that function throws.
                    self.result.set(launchResult);
                    return (ListenableFuture) ((Function2) this.secondary).apply(launchResult);
                }
                case 8: {
                    Object self = this.primary;
                    Function2 updateReadyFunction = (Function2) this.secondary;
                    FallbackSource delegate = (FallbackSource) self;
                    // The whole move happens under the lock on the listener collection, so code
                    // holding the same lock never sees listeners half moved.
                    synchronized (delegate.listenerSet.listeners) {
                        FallbackSource fallbackSource = (FallbackSource) self;
                        // The logger is created on the first fallback and reused on later ones.
                        if (fallbackSource.logManager == null) {
                            fallbackSource.logManager = Logger2.forName("OneGoogle");
                        }
                        // The input is the sync failure, and it is attached as the warning's
                        // cause.
                        fallbackSource.logManager.atWarning().withCause((SyncException) input).withInjectedLogSite("com/google/android/libraries/onegoogle/owners/mdi/SafeMdiOwnersProvider$SafeDelegate", "enableSafeDelegate", 188, "SafeMdiOwnersProvider.java").log("MDI Profile Sync not available on device. Reverting to backup implementation.");

                        // Listeners are added to the fallback before the delegate switches and
                        // before they leave the primary source, so each stays registered with at
                        // least one source throughout.
                        Iterator it = ((FallbackSource) self).listenerSet.listeners.iterator();
                        while (it.hasNext()) {
                            ((FallbackSource) self).fallback.addListener((AccountListener) it.next());
                        }
                        ((FallbackSource) self).listenerSet.delegate = ((FallbackSource) self).fallback;
                        // After removal from the primary source the set is cleared, so running
                        // this step again finds no listeners to move.
                        Iterator it2 = ((FallbackSource) self).listenerSet.listeners.iterator();
                        while (it2.hasNext()) {
                            ((FallbackSource) self).primary.removeListener((AccountListener) it2.next());
                        }
                        ((FallbackSource) self).listenerSet.listeners.clear();
                    }
                    // The callback runs outside the lock with the fallback source, and its future
                    // becomes this step's result.
                    return (ListenableFuture) updateReadyFunction.apply(delegate.fallback);
                }
                case 9: {
                    MetricTransmitterService mediaManager = (MetricTransmitterService) this.primary;
                    Object failedValue = (SnapshotExtension) this.secondary;
                    GeneratedMessage message = (MetricSnapshot) input;
                    ClearcutMetricSnapshotTransmitter transmitter = mediaManager.transmitter;
                    Context context = mediaManager.context;

                    {
                        // A builder is taken from the snapshot and the snapshot is merged into it,
                        // so the fields below are set on the builder's instance.
                        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
                        builder.mergeFrom(message);

                        // A builder whose instance is not mutable is copied first, so writing the
                        // extension does not change an instance that is already built.
                        if (!((MessageBuilder2) builder).instance.isMutable()) {
                            ((MessageBuilder2) builder).copyOnWrite();
                        }

                        ((MetricSnapshot) ((MessageBuilder2) builder).instance).extension = (SnapshotExtension) failedValue;
                        ((MetricSnapshot) ((MessageBuilder2) builder).instance).bitField0 |= 1;
                        // The rebuilt snapshot, with the extension stored and the lowest bit of
                        // bitField0 set, replaces the input.
                        input = ((MessageBuilder2) builder).build();
                    }
                    // Transmission uses the service's transmitter and context, and its future is
                    // this step's result.
                    return transmitter.transmit(context, (MetricSnapshot) input);
                }
                case 10: {
                    Object self = this.primary;
                    Object usage = this.secondary;
                    Void next = (Void) input;
                    // The service's context is always checked; when isAtLeastN is true its
                    // device-protected context is added too, since that context has a separate
                    // files directory.
                    ImmutableListBuilder contexts = ImmutableList.builder();
                    Object packageManagerVar = self;
                    contexts.add(((SharedSnapshotRemover) packageManagerVar).context);

                    if (CommonUtils.isAtLeastN()) {
                        contexts.add(DirectBootUtils.getDeviceProtectedContext(((SharedSnapshotRemover) packageManagerVar).context));
                    }

                    Iterator it = contexts.build().listIterator();
                    boolean success = true;
                    while (it.hasNext()) {
                        Context context = (Context) it.next();
                        // The path joins the context's files directory, a fixed shared-snapshot
                        // folder and the secondary string.
                        File oldSnapshotDir = new File(context.getFilesDir() + "/phenotype/shared/" + (String) usage);
                        // A missing directory is skipped and does not count as a failure.
                        if (!oldSnapshotDir.exists()) {
                            continue;
                        }
                        // A failed deletion is recorded but the loop goes on, so every context is
                        // tried. Example: with two contexts, if the first has no directory and
                        // deleting the second fails, the step returns a failed future.
                        if (!PhenotypeStorage.deleteRecursively(oldSnapshotDir)) {
                            success = false;
                        }
                    }

                    // Any failure yields a future failed with an IOException rather than a thrown
                    // exception.
                    if (!success) {
                        return FutureUtils2.immediateFailedFuture((Throwable) new IOException("Unable to remove snapshots for removed user"));
                    }

                    input = FutureUtils2.immediateFuture(null);
                    return (ListenableFuture) input;
                }
                case 12: {
                	InvalidateCirclesCacheTask invalidateCirclesCacheTask = (InvalidateCirclesCacheTask) this.secondary;
                	PageLoader pageLoader = (PageLoader) this.primary;
                    // Cases 12 to 14 differ only in the task type, and each one loads the page for
                    // its task's accountId.
                    return pageLoader.getPageAt(invalidateCirclesCacheTask.accountId);
                }
                case 13: {
                	RemoveCircleTask removeCircleTask = (RemoveCircleTask) this.secondary;
                	PageLoader pageLoader = (PageLoader) this.primary;
                    return pageLoader.getPageAt(removeCircleTask.accountId);
                }
                case 14: {
                	UpdateCircleTask updateCircleTask = (UpdateCircleTask) this.secondary;
                	PageLoader pageLoader = (PageLoader) this.primary;
                    return pageLoader.getPageAt(updateCircleTask.accountId);
                }
                case 15: {
                    CardStreamLoader cardStreamLoader = (CardStreamLoader) this.primary;
                    StreamDescription streamDescription = (StreamDescription) this.secondary;
                    // The input must be true, which checkTrue enforces with the given message;
                    // only then is the cache marked invalid and the card count for the stream
                    // read.
                    Checks.checkTrue((Boolean) input, "Can not tag stream");
                    cardStreamLoader.cacheValid.set(false);
                    return cardStreamLoader.store.storage.readCardCount(streamDescription);
                }
                case 16: {
                	ShareDialogPeer peer = (ShareDialogPeer) input;
                	StreamLoader streamLoader = (StreamLoader) this.secondary;
        			StreamViewInfo viewInfo = (StreamViewInfo) this.primary;
        			// The page result from case 17 arrives as the input and is combined with the
        			// view info captured there.
        			return streamLoader.buildResult(viewInfo, peer);
                }
                case 17: {
                    StreamLoader facsFilter = (StreamLoader) this.primary;
                    StreamDescription streamDescription = (StreamDescription) this.secondary;
                    RelationalStreamData relationalStreamData = (RelationalStreamData) input;
                    List conversationWithCards = relationalStreamData.cards;
                    // A forward request that already holds at least the requested number of cards
                    // ends early with a null future. Example: with 20 requested and 25 held,
                    // direction 1 returns at once, while the same counts in any other direction
                    // still fetch.
                    if (conversationWithCards != null && conversationWithCards.size() >= streamDescription.numberOfCardsRequested) {
                        switch (streamDescription.direction) {
                            case 1:
                                return FutureUtils2.immediateFuture(null);
                        }
                    }
                    StreamViewInfo viewInfo = relationalStreamData.streamViewInfo;
                    String streamInfo = null;
                    // Direction 1 takes the forward continuation token and every other direction
                    // takes the reverse one; a null view info leaves the token null.
                    switch (streamDescription.direction) {
                        case 1:
                            if (viewInfo != null) {
                                streamInfo = viewInfo.forwardContinuationToken;
                            }
                            break;
                        default:
                            if (viewInfo != null) {
                                streamInfo = viewInfo.reverseContinuationToken;
                            }
                            break;
                    }
                    // An empty or null token fails this check, so a stream without continuation
                    // info cannot page.
                    Checks.checkCondition(!TextUtils.isEmpty(streamInfo), "Continuation token can not be null");
                    ListenableFuture paginationResult = null;
                    switch (streamDescription.direction) {
                        case 1:
                            // Forward pages are fetched from the provider with the token and the
                            // stream's card types.
                            paginationResult = streamDescription.streamProvider.fetchCards(streamInfo, streamDescription.cardTypes);
                            break;
                        default:
                            // Other directions require the provider to be a RelationalStreamSource
                            // and take its result future.
                            Checks.checkCondition(streamDescription.streamProvider instanceof RelationalStreamSource, "Stream provider not a ReverseStreamProvider.");
                            paginationResult = ((RelationalStreamSource) streamDescription.streamProvider).getResultFuture();
                            break;
                    }
                    // The page then goes to selector 16 with this loader and view info, wrapped
                    // for tracing and run on the direct executor.
                    return Futures2.transformAsync(paginationResult, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(facsFilter, viewInfo, 16)), DirectExecutor.INSTANCE);
                }
                case 18: {
                    UriReader contextName = (UriReader) this.secondary;
                    Uri fileUri = (Uri) this.primary;
                    Void nothing = (Void) input;
                    // The read runs synchronously inside apply, on the calling thread, and its
                    // value is wrapped in an already-completed future; an exception from read
                    // leaves through the catch below.
                    return FutureUtils2.immediateFuture((Object) contextName.read(fileUri));
                }
                // Covers every caseId above 19: reads the file again, as case 18 does.
                default: {
                    UriReader contextName = (UriReader) this.secondary;
                    Uri fileUri = (Uri) this.primary;
                    Void nothing = (Void) input;
                    return FutureUtils2.immediateFuture((Object) contextName.read(fileUri));
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a ClassCastException from a mismatched selector, leaves
            // unchanged; writing throw before the call satisfies the compiler, since rethrow
            // itself always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being wrapped.
        throw (T) thrown;
    }
}

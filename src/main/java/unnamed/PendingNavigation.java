/*
 * Packages one deferred action as a Runnable. The constructor stores an owner, an argument and a
 * task type, and run() switches on that type, casts owner and argument to the classes the case
 * expects, and performs the step. The cases cover work-manager foreground and constraint handling,
 * thread and first-draw hooks, link handling, circle settings writes, search tab navigation,
 * notification dismissal and a sync job. Cases cast without checking, so the constructor used and
 * the type passed must agree, or run() throws ClassCastException. Any type outside 0 to 19 falls
 * to the sync-job default.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.home.TikTokHomeActivityPeer;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsSyncAdapterService;

import java.util.List;
import java.util.UUID;

public final class PendingNavigation implements Runnable {
    /**
     * Target the case acts on. Its class depends on taskType, and some constructors fill it from
     * their second parameter.
     */
    final Object owner;
    /**
     * Data the case works with, cast per taskType in the same way as owner.
     */
    final Object argument;
    /**
     * Selects the switch case in run(); it is fixed at construction.
     */
    private final int taskType;

    @Override
    public final void run() {
        int type = this.taskType;
        // Stays null in case 0 when neither worker map holds an entry for the argument key.
        WorkSpecRecord workSpec = null;
        // Starting value for the tab switch in cases 17 and 18; a nonzero tab type replaces it
        // there.
        int i = 1;
        switch (type) {
            case 0: {
                // Case 0: finds the worker for the argument key and, if its spec has constraints,
                // adds that spec to the dispatcher's constraint tracking.
                WorkProcessor processor = ((ForegroundDispatcher) this.owner).workManager.processor;
                Object obj = this.argument;
                // Active workers are checked before queued ones. The processor lock is released
                // before the dispatcher lock is taken, so this case never holds both at once.
                synchronized (processor.lock) {
                    WorkerWrapper handle = (WorkerWrapper) processor.activeWorkers.get(obj);
                    if (handle == null) {
                        handle = (WorkerWrapper) processor.queuedWorkers.get(obj);
                    }
                    if (handle != null) {
                        workSpec = handle.workSpec;
                    }
                }
                // Specs without constraints are not tracked. Under the dispatcher lock the spec is
                // indexed by id and appended, then the whole tracked list replaces the tracker's
                // set, so the tracker sees every spec recorded so far.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.owner).lock) {
                        ((ForegroundDispatcher) this.owner).workSpecById.put(WorkIds.idOf(workSpec), workSpec);
                        ((ForegroundDispatcher) this.owner).trackedWorkSpecs.add(workSpec);
                        ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.owner;
                        dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
                    }
                }
                return;
            }
            case 1: {
                // Case 1: passes the owner tracker's currentState to each listener in the argument
                // list. The field is read again for every listener.
                for (Object listener : (Iterable) this.argument) {
                    ((TrackerListener) listener).onStateChanged(((BaseTracker) this.owner).currentState);
                }
                return;
            }
            case 2: {
                ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.owner;
                ResultFuture result = (ResultFuture) this.argument;
                // Case 2: chains the argument result to the worker's foreground-info future. If
                // the runnable's future is already cancelled, the result is cancelled instead.
                if (!runnable.future.isCancelled()) {
                    ListenableFuture foregroundInfo = runnable.worker.foregroundInfoFuture();
                    result.setFuture(foregroundInfo);
                    return;
                }
                result.cancel(true);
                return;
            }
            case 3: {
                // Case 3: does nothing if the runnable's future was cancelled.
                if (((ForegroundWorkRunnable) this.owner).future.isCancelled()) {
                    return;
                }
                try {
                    // get() rethrows a failure of the argument future. That failure, and the
                    // IllegalStateException raised by the null check below, both land in the
                    // catch, which fails the runnable's future instead of throwing from run().
                    ForegroundInfo foregroundDetails = (ForegroundInfo) ((ResultFuture) this.argument).get();
                    if (foregroundDetails == null) {
                        String message = "Worker was marked important (" + ((ForegroundWorkRunnable) this.owner).workSpec.workerClassName
                                + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }
                    WorkLogger.get();
                    ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.owner;
                    ResultFuture future = runnable.future;
                    ForegroundStateUpdater updater = runnable.foregroundUpdater;
                    Context context = runnable.context;
                    UUID id = ((ForegroundWorkRunnable) this.owner).worker.getId();
                    WorkForegroundUpdater defaultUpdater = (WorkForegroundUpdater) updater;
                    ResultFuture created = ResultFuture.create();
                    // Passes the foreground details, worker id and context to a WorkerTaskRunnable
                    // of kind 1 on the updater's executor. The runnable's future then follows that
                    // task's result future.
                    defaultUpdater.taskExecutor.execute(new WorkerTaskRunnable(defaultUpdater, created, id, foregroundDetails, context, 1));
                    future.setFuture(created);
                } catch (Throwable th) {
                    ((ForegroundWorkRunnable) this.owner).future.setException(th);
                }
                return;
            }
            case 4: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                Object obj2 = this.argument;
                // Case 4: synchronizing on f makes the read of g and the update of i a single step
                // against other code that holds f. When g is true, FutureResults.setRetry is
                // applied to i; otherwise i is chained to the argument future.
                synchronized (constraintTrackingWorker.f) {
                    if (constraintTrackingWorker.g) {
                        FutureResults.setRetry(constraintTrackingWorker.i);
                    } else {
                        constraintTrackingWorker.i.setFuture((ListenableFuture) obj2);
                    }
                }
                return;
            }
            case 5: {
                StrictThreadFactory factory = (StrictThreadFactory) this.owner;
                Runnable runnable = (Runnable) this.argument;
                // Case 5: when the factory forbids network operations, this thread's policy makes
                // any network call on it kill the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    runnable.run();
                    return;
                } catch (Throwable th2) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th2);
                    }
                }
                return;
            }
            case 6: {
                FirstDrawMonitor monitor = FirstDrawMonitor.getInstance();
                // Case 6: checks that it runs on the main thread, then marks the first draw both
                // globally and on the registration's state. It detaches the owner draw listener
                // from the view and clears the pending callbacks.
                ActivityUtil.checkMainThread();
                monitor.firstDrawDone.set(true);
                ((DrawListenerRegistration) this.argument).state.drawn = true;
                ((DrawListenerRegistration) this.argument).view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.owner);
                ((DrawListenerRegistration) this.argument).state.callbacks.clear();
                return;
            }
            case 7: {
                CommentTextController controller = (CommentTextController) this.owner;
                // Case 7: the auto-detect watcher is removed before the preview is fetched for the
                // argument string.
                controller.removeAutoDetectWatcher();
                controller.model.fetchLinkPreview((String) this.argument, true);
                return;
            }
            case 8:
                ((CommentTextController) ((DispatchingTextWatcher) this.owner).target).detectLinks((CharSequence) this.argument);
                return;
            case 9: {
                Context context2 = (Context) this.owner;
                // Case 9: looks up the EventLogger component for the owner context and logs the
                // argument event with it.
                ComponentRegistry.get(context2, EventLogger.class).log(context2, (LoggableEvent) this.argument);
                return;
            }
            case 10: {
                CircleSettingsFragment fragment = (CircleSettingsFragment) this.owner;
                CircleVolumeSettings settingsMessage = (CircleVolumeSettings) this.argument;
                Context fragmentContext = fragment.fragmentContext;
                int accountId = fragment.accountId;
                String circleId = fragment.circleId;
                Logger2 logger3 = SyncTimestamps.logger;
                // Case 10: writes the circle's notification and volume settings to the account's
                // database in one transaction, then notifies observers.
                SQLiteDatabase writableDatabase = DatabaseProvider.getDatabase(fragmentContext, accountId);
                writableDatabase.beginTransaction();
                try {
                    // The database keeps a circle's id with its "f." prefix.
                    String dbCircleId = MediaHelper.addFieldPrefix(circleId);
                    ContentValues contentValues = new ContentValues();
                    int notificationSetting = StringUtils.decodeNotificationSetting(settingsMessage.notificationState);
                    // Only a decoded setting of 3 stores 1; 0 and every other value store 0.
                    // Example: 3 gives notifications_enabled=1, and 2 gives 0.
                    contentValues.put("notifications_enabled", Integer.valueOf(notificationSetting == 0 ? 0 : notificationSetting == 3 ? 1 : 0));
                    VolumeLevel volume = VolumeLevel.forNumber(settingsMessage.volume);
                    // A volume number that VolumeLevel does not recognise falls back to NORMAL
                    // instead of failing.
                    if (volume == null) {
                        volume = VolumeLevel.NORMAL;
                    }
                    contentValues.put("volume", Integer.valueOf(volume.value));
                    writableDatabase.update("circles", contentValues, "circle_id=?", new String[]{dbCircleId});
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    // If setTransactionSuccessful was not reached, for example because the update
                    // threw, endTransaction rolls the write back.
                    writableDatabase.endTransaction();
                }
                // This point is reached only when the transaction code did not throw. Both the
                // circle list URI and the circle detail URI are notified, so observers of either
                // can reload.
                ContentResolver contentResolver = fragmentContext.getContentResolver();
                contentResolver.notifyChange(EsProvider.getCirclesUri(fragmentContext), null);
                contentResolver.notifyChange(EsProvider.circleDetailUri(fragmentContext), null);
                return;
            }
            case 11:
                // Built only by CursorAdapterFilter: CursorFilterQueryTask's.
                throw new IllegalStateException("Kind 11 is built by CursorFilterQueryTask");
            case 12: {
                TikTokHomeActivityPeer peer = (TikTokHomeActivityPeer) this.owner;
                Events.send(((CursorPair) this.argument).build(), peer.a);
                return;
            }
            case 13: {
                ListenableFuture dataResponse = (ListenableFuture) this.argument;
                Cancelable cancelable = (Cancelable) this.owner;
                Logger2 logger = MediaDownloader.logger;
                // Case 13: passes cancellation of the argument future on to the owner. A future
                // that completed normally or failed leaves the owner alone.
                if (dataResponse.isCancelled()) {
                    cancelable.cancel();
                }
                return;
            }
            case 14: {
                NavigationDestinationMixin mixin = (NavigationDestinationMixin) this.argument;
                // Case 14: the owner pair builds the event, which is sent from the mixin's root
                // view.
                Events.send(((CursorPair) this.owner).build(), mixin.rootView);
                return;
            }
            case 15: {
                GunsNotificationsFragmentPeer fragmentPeer = (GunsNotificationsFragmentPeer) this.owner;
                // Case 15: dismisses each non-null id. It animates the matching row away when a
                // visible row matches, and otherwise sends a dismissal event directly.
                for (String dismissibleNotificationId : (String[]) this.argument) {
                    DismissNotificationsHelper viewHolder = fragmentPeer.viewHolder;
                    if (dismissibleNotificationId != null) {
                        int position = 0;
                        while (true) {
                            // Scans only the recycler's current children and compares each row's
                            // key with the id. A child without that view gives a null view, whose
                            // key is still compared.
                            if (position < viewHolder.recyclerView.getChildCount()) {
                                View childAt = viewHolder.recyclerView.getChildAt(position);
                                View notificationView;
                                if (childAt == null) {
                                    notificationView = null;
                                } else {
                                    notificationView = childAt.findViewById(2131428201);
                                }
                                if (!TextUtils.equals(dismissibleNotificationId, viewHolder.getKey(notificationView))) {
                                    position++;
                                    continue;
                                }
                                // A key match on a child that lacks the view falls through to the
                                // direct dismissal below.
                                if (notificationView != null) {
                                    // Layout direction 1 is right-to-left. In that case the row
                                    // swipes and slides left by its width; otherwise it slides
                                    // right.
                                    boolean rtl = notificationView.getLayoutDirection() == 1;
                                    viewHolder.startSwipe(notificationView, !rtl);
                                    viewHolder.animateRow(notificationView, rtl ? -notificationView.getWidth() : notificationView.getWidth(), 200L, true);
                                    break;
                                }
                            }
                            // No visible row to animate: dispatch the dismissal directly.
                            Events.send(NotificationAction.create(dismissibleNotificationId, 4), viewHolder.recyclerView);
                            break;
                        }
                    }
                }
                return;
            }
            case 16:
                // Case 16: the query is applied only while the host is active; otherwise the
                // string is dropped.
                if (((MentionFilter) this.owner).owner.isHostActive()) {
                    ((MentionFilter) this.owner).owner.suggestions.setQuery((String) this.argument);
                }
                return;
            case 17: {
                SearchStreamActivityDelegate delegate = (SearchStreamActivityDelegate) this.owner;
                SearchStreamArguments arguments = (SearchStreamArguments) this.argument;
                SearchStreamPeer2 streamFragment = delegate.getStreamFragment();
                // With no stream fragment yet there is nothing to update, so the request is
                // dropped.
                if (streamFragment == null) {
                    return;
                }
                // Case 17: tab types 0 and 1 only update the query on the current fragment, and
                // other types pick a tab through i - 1. Example: type 3 gives 2 and selects tab 2,
                // and type 5 gives 4 and selects tab 3. Types 2, 4 and 6 throw for Posts,
                // collexions and All, and any other type throws as unknown.
                int tab = Utils.tabTypeOf(arguments.tab);
                if (tab == 0 || tab == 1) {
                    streamFragment.updateSearchQuery(arguments.query);
                    return;
                }
                int tab2 = Utils.tabTypeOf(arguments.tab);
                if (tab2 != 0) {
                    i = tab2;
                }
                switch (i - 1) {
                    case 1:
                        throw new IllegalArgumentException("Cannot navigate to Posts tab.");
                    case 2:
                        streamFragment.selectTab(2);
                        return;
                    case 3:
                        throw new IllegalStateException("There is no collexions tab.");
                    case 4:
                        streamFragment.selectTab(3);
                        return;
                    case 5:
                        throw new IllegalArgumentException("Cannot navigate to All tab.");
                    default:
                        throw new IllegalArgumentException("Cannot navigate to unknown tab.");
                }
            }
            case 18: {
                SearchStreamActivityPeer activityPeer = (SearchStreamActivityPeer) this.owner;
                SearchStreamArguments arguments2 = (SearchStreamArguments) this.argument;
                SearchStreamPeer2 streamPeer = activityPeer.getPeer();
                if (streamPeer == null) {
                    return;
                }
                // Case 18: uses the same tab handling as case 17, but the stream peer comes from
                // the activity peer.
                int tab3 = Utils.tabTypeOf(arguments2.tab);
                if (tab3 == 0 || tab3 == 1) {
                    streamPeer.updateSearchQuery(arguments2.query);
                    return;
                }
                int tab4 = Utils.tabTypeOf(arguments2.tab);
                if (tab4 != 0) {
                    i = tab4;
                }
                switch (i - 1) {
                    case 1:
                        throw new IllegalArgumentException("Cannot navigate to Posts tab.");
                    case 2:
                        streamPeer.selectTab(2);
                        return;
                    case 3:
                        throw new IllegalStateException("There is no collexions tab.");
                    case 4:
                        streamPeer.selectTab(3);
                        return;
                    case 5:
                        throw new IllegalArgumentException("Cannot navigate to All tab.");
                    default:
                        throw new IllegalArgumentException("Cannot navigate to unknown tab.");
                }
            }
            case 19: {
                StreamEquivalence equivalence = (StreamEquivalence) this.argument;
                Intent intent = (Intent) this.owner;
                // Case 19: hands the owner intent to the equivalence's target.
                equivalence.target.processIntent(intent);
                return;
            }
            default: {
                EsSyncAdapterService.MandatorySyncJobService syncJobService = (EsSyncAdapterService.MandatorySyncJobService) this.argument;
                JobParameters jobParameters = (JobParameters) this.owner;
                // Default case: runs the sync on the thread executing this runnable. It then
                // reports the job finished with wantsReschedule set to false, so the job is not
                // rescheduled.
                EsSyncAdapterService.performSync(syncJobService.getApplicationContext());
                syncJobService.jobFinished(jobParameters, false);
                return;
            }
        }
    }

    public PendingNavigation(Context owner, LoggableEvent argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Matches the casts of case 4.
     */
    public PendingNavigation(ConstraintTrackingWorker owner, ListenableFuture argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Matches the casts of case 0, where the string is the worker lookup key.
     */
    public PendingNavigation(ForegroundDispatcher owner, String argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public PendingNavigation(ForegroundWorkRunnable owner, ResultFuture argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public PendingNavigation(ForegroundWorkRunnable owner, ResultFuture argument, int taskType, byte[] marker) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public PendingNavigation(StrictThreadFactory threadFactory, Runnable argument, int taskType) {
        this.taskType = taskType;
        this.owner = threadFactory;
        this.argument = argument;
    }

    /**
     * The registration is stored as argument and the listener as owner, matching the casts in case
     * 6.
     */
    public PendingNavigation(DrawListenerRegistration registration, ViewTreeObserver.OnDrawListener listener, int taskType) {
        this.taskType = taskType;
        this.argument = registration;
        this.owner = listener;
    }

    /**
     * Matches the casts of case 8.
     */
    public PendingNavigation(DispatchingTextWatcher owner, CharSequence argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Matches the casts of case 7.
     */
    public PendingNavigation(CommentTextController owner, String argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public PendingNavigation(TikTokHomeActivityPeer owner, CursorPair argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }


    /**
     * The parameter order is swapped here: the job service is stored as argument and the job
     * parameters as owner, as the default case expects.
     */
    public PendingNavigation(EsSyncAdapterService.MandatorySyncJobService argument, JobParameters owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Matches the casts of case 10.
     */
    public PendingNavigation(CircleSettingsFragment owner, CircleVolumeSettings argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The mixin becomes argument and the pair becomes owner, which is the layout case 14 reads.
     */
    public PendingNavigation(NavigationDestinationMixin argument, CursorPair owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Matches the casts of case 15.
     */
    public PendingNavigation(GunsNotificationsFragmentPeer owner, String[] argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Matches the casts of case 16.
     */
    public PendingNavigation(MentionFilter mentionFilter, String argument, int taskType) {
        this.taskType = taskType;
        this.owner = mentionFilter;
        this.argument = argument;
    }

    public PendingNavigation(SearchStreamActivityDelegate owner, SearchStreamArguments argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public PendingNavigation(SearchStreamActivityPeer owner, SearchStreamArguments argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The listener list is stored as argument and the tracker as owner, for case 1.
     */
    public PendingNavigation(List argument, BaseTracker owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * The future is stored as argument and the cancelable as owner, for case 13.
     */
    public PendingNavigation(ListenableFuture argument, Cancelable owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * The equivalence is stored as argument and the intent as owner, for case 19.
     */
    public PendingNavigation(StreamEquivalence argument, Intent owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }
}

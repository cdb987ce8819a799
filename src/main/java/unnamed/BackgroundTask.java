/*
 * A single Runnable that carries one of twenty small jobs: each constructor stores a target object
 * and an integer task code, and run() switches on that code, casts the target back to the type
 * that code expects and performs the job on it. Every constructor writes the same two fields, so
 * only the caller keeps a code matched to its target type; a wrong pairing is accepted at
 * construction and fails with a ClassCastException when run() executes. Some jobs re-post
 * themselves or hand work to a handler, so one instance may run more than once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.SkyjamPlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import androidx.browser.customtabs.TabsSession;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch of run() and never changes after construction; codes 0 to 19 each have a
     * case.
     */
    private final int taskType;
    /**
     * Untyped receiver of the job; its runtime type must match what the case for taskType casts it
     * to.
     */
    final Object target;

    /**
     * The overloads differ only in the declared parameter type, which documents which targets a
     * caller may pair with a code; all of them store the target as a plain Object.
     */
    public BackgroundTask(CustomTabsController target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Codes 9 and 13 use this overload; code 13 also casts the same object to
     * SkyjamPlaybackService, so for that code the context must be the service itself.
     */
    public BackgroundTask(Context target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(HomeActivity target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(EsService target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(SkyjamPlaybackService target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(CustomTabsPrefetcher target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(PeopleListFragment target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(CirclesFragment target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(ContentFragment target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(ActivityViewLogger target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Codes 10 and 11 both take an IntentQueue: 11 posts the queue's drain task and 10 is the
     * drain itself.
     */
    public BackgroundTask(IntentQueue target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(ComposeActions target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(DeferredUpdater target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(SquareMembershipMixin target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask(MarkAsReadTracker target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Codes 7 and 18 take a future and only inspect it once it has settled.
     */
    public BackgroundTask(ListenableFuture target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        // A code with no case here matches nothing and the run is a no-op.
        switch (this.taskType) {
            case 19: {
                ((MarkAsReadTracker)this.target).flushPending();
            }
            break;
            case 18: {
                // Only a cancelled future produces output, a severe log entry; completed or failed
                // futures pass silently.
                if (((ListenableFuture)this.target).isCancelled()) {
                    SquareCategoriesMixin.LOGGER.atSevere()
                            .withInjectedLogSite("com/google/android/apps/plus/squares/stream/SquareCategoriesMixin",
                            "lambda$addCardToStreamIfNecessary$0", 131, "SquareCategoriesMixin.java")
                            .log("Error inserting categories card");
                }
            }
            break;
            case 17: {
                // The dialog may already have been dismissed or never shown, so a missing tag is
                // tolerated.
                final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)((SquareMembershipMixin)this.target).fragmentManager.findFragmentByTag("progress_dialog");
                if (progressDialogFragment != null) {
                    progressDialogFragment.dismiss();
                }
            }
            break;
            case 16: {
                ((DeferredUpdater)this.target).update();
            }
            break;
            case 15: {
                ((ComposeActions)this.target).scrollView.fullScroll(130);
            }
            break;
            case 14: {
                ((ComposeActions)this.target).listView.setSelection(0);
            }
            break;
            case 13: {
                // Lowers this thread's priority because the fetch below runs on it.
                android.os.Process.setThreadPriority(10);
                final Context context = (Context)this.target;
                final ClientBuilder builder = ClientFactory.newBuilder();
                // Account and URL come from static fields of the service, so they must be set
                // before this task runs.
                final int accountId = SkyjamPlaybackService.accountId;
                builder.setAccount(context, accountId);
                final FetchVideoUrlOp fetchVideoUrlOp = new FetchVideoUrlOp(context, builder.build(), SkyjamPlaybackService.musicUrl);
                fetchVideoUrlOp.start();
                final SkyjamPlaybackService skyjamPlaybackService = (SkyjamPlaybackService)context;
                // The finished op is posted to the service's handler, so the result is handled on
                // that handler's thread rather than this one.
                skyjamPlaybackService.handler.post(new DispatchRunnable2(skyjamPlaybackService, fetchVideoUrlOp, 1));
            }
            break;
            case 12: {
                // Elapsed and total time are shown only while a player exists, is playing and is
                // short of the stored duration; for example position 65000 and duration 180000 are
                // both formatted by formatTime and passed as the two format arguments. Any other
                // state shows a fixed status string.
                if (((SkyjamPlaybackService)this.target).mediaPlayer != null && ((SkyjamPlaybackService)this.target).mediaPlayer.isPlaying() && ((SkyjamPlaybackService)this.target).mediaPlayer.getCurrentPosition() < SkyjamPlaybackService.sDurationMillis) {
                    SkyjamPlaybackService.currentPosition = ((SkyjamPlaybackService)this.target).mediaPlayer.getCurrentPosition();
                    SkyjamPlaybackService.sStatusText = ((SkyjamPlaybackService)this.target).getString(2132019904, new Object[] { ((SkyjamPlaybackService)this.target).formatTime(SkyjamPlaybackService.currentPosition), ((SkyjamPlaybackService)this.target).formatTime(SkyjamPlaybackService.sDurationMillis) });
                }
                else {
                    SkyjamPlaybackService.sStatusText = ((SkyjamPlaybackService)this.target).getString(2132019905);
                }
                ((SkyjamPlaybackService)this.target).updateStatus();
                ((SkyjamPlaybackService)this.target).handler.postDelayed(this, 1000L);
            }
            break;
            case 11: {
                ((IntentQueue)this.target).handler.post(((IntentQueue)this.target).drainTask);
            }
            break;
            case 10: {
                Intent intent;
                // Drains until poll() returns null; the listener is re-read for each intent, so
                // one set mid-drain takes effect at once, and an intent polled while no listener
                // is set is dropped.
                while ((intent = ((IntentQueue)this.target).queue.poll()) != null) {
                    try {
                        final IntentHandler listener = ((IntentQueue)this.target).listener;
                        if (listener != null) {
                            listener.handle(intent);
                        }
                    }
                    catch (Throwable e) {
                        // A throwing listener is reported to the default uncaught-exception
                        // handler instead of being thrown out of run().
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
            break;
            case 9: {
                final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context)this.target);
                final SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                // Elapsed realtime restarts from zero at boot, so this timestamp is only
                // comparable with values taken since the same boot.
                edit.putLong("last_mandatory_sync_ts", SystemClock.elapsedRealtime());
                // apply() commits to memory at once and writes to disk in the background.
                edit.apply();
            }
            break;
            case 8: {
                // The service stops only when no intents are pending, so a late check does not end
                // a service with queued commands.
                if (EsService.sPendingIntents.isEmpty()) {
                    ((EsService)this.target).stopSelf();
                }
            }
            break;
            case 7: {
                if (((ListenableFuture)this.target).isCancelled()) {
                    ProfileMuteMenuMixin.LOGGER.atSevere()
                            .withInjectedLogSite("com/google/android/apps/plus/profile/stream/ProfileMuteMenuMixin",
                            "lambda$onProcessMuteProfileResponse$0", 257, "ProfileMuteMenuMixin.java")
                            .log("Error in updating mute action cacheable data.");
                }
            }
            break;
            case 6: {
                final ActivityViewLogger logger = (ActivityViewLogger)this.target;
                // Cleared first so a new flush can be scheduled while this one runs.
                logger.flushScheduled = false;
                final Context context = ((ActivityViewLogger)this.target).context;
                final int accountId = ((ActivityViewLogger)this.target).accountId;
                final Collection values = ((ActivityViewLogger)this.target).viewCache.snapshot().values();
                final Map pendingRequests = EsService.sPendingIntents;
                if (values != null) {
                    if (!values.isEmpty()) {
                        final ArrayList<Object> list = new ArrayList<Object>();
                        final ArrayList<Object> list2 = new ArrayList<Object>();
                        // Only views not yet reported are collected, and each is marked at once,
                        // so an entry is sent at most once; the two lists stay index-aligned, id i
                        // pairing with source i.
                        for (final ActivityView view : (Collection<ActivityView>) values) {
                            if (!view.reported) {
                                list.add(view.activityId);
                                list2.add(view.creationSource);
                                view.reported = true;
                            }
                        }
                        // When every view was already reported, no service command is started.
                        if (!list.isEmpty()) {
                            final Intent intent = EsService.sIntentPool.get(context, EsService.class);
                            intent.putExtra("op", 25);
                            intent.putExtra("account_id", accountId);
                            // Ids travel as a String array and sources as an ArrayList; each
                            // activityId must be a String for toArray to succeed.
                            intent.putExtra("activity_id_list", list.toArray(new String[list.size()]));
                            intent.putExtra("creation_source_list", list2);
                            EsService.startCommand(context, intent);
                        }
                    }
                }
                ((ActivityViewLogger)this.target).pending.clear();
            }
            break;
            case 5: {
                ((HomeActivity)this.target).binder.get(ActivityCallback.class).onActivityReady((Activity)this.target);
            }
            break;
            case 4: {
                // Skips the update once the fragment is detached, so setBusy never touches a
                // fragment that is no longer added.
                if (((Fragment)this.target).isAdded()) {
                    ((ContentFragment)this.target).setBusy(false);
                }
            }
            break;
            case 3: {
                ((CirclesFragment)this.target).adapter.notifyDataSetChanged();
            }
            break;
            case 2: {
                final PeopleListFragment peopleListFragment = (PeopleListFragment)this.target;
                // Restores the saved scroll position, then resets it to -1 and 0 so the restore
                // happens only once.
                peopleListFragment.listView.setSelectionFromTop(peopleListFragment.restorePosition, peopleListFragment.restorePositionOffset);
                final PeopleListFragment peopleListFragment2 = (PeopleListFragment)this.target;
                peopleListFragment2.restorePosition = -1;
                peopleListFragment2.restorePositionOffset = 0;
            }
            break;
            case 1: {
                // Same logic as code 0 for a prefetcher target. URLs are walked from last added to
                // first, so the batch is in reverse order of addition; a version above 3 stores a
                // parsed Uri, exactly 3 a String, and lower versions add an empty bundle.
                final CustomTabsPrefetcher prefetcher = (CustomTabsPrefetcher)this.target;
                final TabsSession session = prefetcher.customTabsProvider.createIcon(prefetcher.activity);
                if (session != null) {
                    final int version = ((CustomTabsPrefetcher)this.target).customTabsProvider.getIconRes();
                    final int size = ((CustomTabsPrefetcher)this.target).pendingUrls.size();
                    final ArrayList list3 = new ArrayList(size);
                    for (int i = size - 1; i >= 0; --i) {
                        final Bundle bundle = new Bundle(1);
                        if (version > 3) {
                            bundle.putParcelable("android.support.customtabs.otherurls.URL", Uri.parse((String)((CustomTabsPrefetcher)this.target).pendingUrls.get(i)));
                        }
                        else if (version == 3) {
                            bundle.putString("android.support.customtabs.otherurls.URL", (String)((CustomTabsPrefetcher)this.target).pendingUrls.get(i));
                        }
                        list3.add(bundle);
                    }
                    session.prefetchUrls(list3);
                }
                ((CustomTabsPrefetcher)this.target).pendingUrls.clear();
            }
            break;
            case 0: {
                // Bundles are built newest first: pending [a, b] with service version 4 gives [Uri
                // b, Uri a]; version 3 stores the raw strings, and below 3 each bundle stays
                // empty.
                final TabsSession session = ((CustomTabsController)this.target).customTabsProvider.createIcon(((CustomTabsController)this.target).activity);
                if (session != null) {
                    final int version = ((CustomTabsController)this.target).customTabsProvider.getIconRes();
                    final int size2 = ((CustomTabsController)this.target).pendingUrls.size();
                    final ArrayList list4 = new ArrayList(size2);
                    for (int j = size2 - 1; j >= 0; --j) {
                        final Bundle bundle2 = new Bundle(1);
                        if (version > 3) {
                            bundle2.putParcelable("android.support.customtabs.otherurls.URL", Uri.parse((String)((CustomTabsController)this.target).pendingUrls.get(j)));
                        }
                        else if (version == 3) {
                            bundle2.putString("android.support.customtabs.otherurls.URL", (String)((CustomTabsController)this.target).pendingUrls.get(j));
                        }
                        list4.add(bundle2);
                    }
                    session.prefetchUrls(list4);
                }
                ((CustomTabsController)this.target).pendingUrls.clear();
            }
            break;
        }
    }
}

/*
 * One provider-backed factory whose get builds a different object for each type, from the two
 * providers first and second. Depending on the case, a provider is resolved with get, cast to a
 * concrete provider whose instance field is read, or passed on unresolved, so the wiring must give
 * each kind the provider types its case expects. Kinds 1, 7, 13, 14 and 19 always throw. Any type
 * not listed falls to the default case, which returns the multiprocess remote work manager client.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.work.Logger;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.multiprocess.RemoteWorkManager;

import com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ServiceFactory4 implements Factory2 {
    /**
     * Fixed at construction; selects the recipe in get.
     */
    private final int type;
    private final Provider2 first;
    private final Provider2 second;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // FragmentLifecycleProvider's get already returns a ComponentRegistrar3, and the
                // map supplies the card-type providers that SelectableItemPredicate later uses.
                ComponentRegistrar3 componentRegistrar3 = ((FragmentLifecycleProvider) this.first).get();
                Map map = (Map) this.second.get();
                return new SelectionBinder(componentRegistrar3, map);
            case 2:
                // second must be a FragmentProvider, whose instance is read directly rather than
                // through get.
                Fragment hostFragment = (Fragment) ((FragmentProvider) this.second).instance;
                ComponentRegistrar3 componentRegistrar3c = (ComponentRegistrar3) this.first.get();
                // Each call returns a new controller, configured from fixed string and colour
                // resources.
                StatusViewController statusViewController = new StatusViewController(componentRegistrar3c);
                statusViewController.setActionTextRes(2132020289);
                statusViewController.setSubtitleResId(2132020287);
                statusViewController.setMessageColor(2131102470);
                statusViewController.setTitle(2132020286);
                return statusViewController;
            case 3:
                Context context = (Context) this.second.get();
                TextFormatter textFormatter = (TextFormatter) this.first.get();
                return new SquareViewBinder(context, textFormatter);
            case 4:
                Context context2 = (Context) this.second.get();
                Provider2 databaseProvider = this.first;
                // The provider itself is handed over, so resolving it is left to MediaViewBinder.
                return new MediaViewBinder(context2, databaseProvider);
            case 5:
                Context context3 = (Context) this.first.get();
                SparseArray sparseArray = (SparseArray) this.second.get();
                // Cases 5 and 6 share one helper and differ only in the drawable resource.
                return ActivityUtil.createDrawableHolder(context3, 2131231995, sparseArray);
            case 6:
                Context context4 = (Context) this.first.get();
                SparseArray sparseArray2 = (SparseArray) this.second.get();
                return ActivityUtil.createDrawableHolder(context4, 2131232006, sparseArray2);
            case 8:
                Context context6 = (Context) this.second.get();
                Provider2 databaseProvider2 = this.first;
                // Same recipe as kind 4.
                return new MediaViewBinder(context6, databaseProvider2);
            case 9:
                Context context7 = (Context) this.second.get();
                ListeningExecutor listeningExecutor = (ListeningExecutor) this.first.get();
                return new ContactLoader(context7, listeningExecutor);
            case 10:
                Context context8 = (Context) this.second.get();
                ListeningExecutor listeningExecutor2 = (ListeningExecutor) this.first.get();
                return new ContactQueryClient(context8, listeningExecutor2);
            case 11:
                Context context9 = (Context) this.second.get();
                ListeningExecutor listeningExecutor3 = (ListeningExecutor) this.first.get();
                ServiceBuilder builder = new ServiceBuilder();
                // The builder holds the application-wide context rather than the one supplied.
                builder.context = context9.getApplicationContext();
                builder.executor = listeningExecutor3;
                // getClass throws NullPointerException if getApplicationContext gave null, so
                // failure comes early.
                builder.context.getClass();
                // Without a supplied executor, an existing scheduledExecutor is reused, else a
                // cached thread pool is made from the builder's thread factory.
                if (builder.executor == null) {
                    ExecutorService scheduledExecutor = builder.scheduledExecutor;
                    builder.executor = scheduledExecutor == null
                            ? Executors.newCachedThreadPool((ThreadFactory) builder.threadFactorySupplier.get())
                            : scheduledExecutor;
                }
                // Filled only after the executor choice, so when both are missing the executor is
                // a cached pool and a separate single-thread scheduler is created.
                if (builder.scheduledExecutor == null) {
                    builder.scheduledExecutor = Executors.newSingleThreadScheduledExecutor((ThreadFactory) builder.threadFactorySupplier.get());
                }
                ExecutorService serviceExecutor = builder.executor;
                ServiceSupplier serviceSupplier = new ServiceSupplier(builder, 18);
                return new BackgroundService(serviceExecutor, serviceSupplier);
            case 12:
                PeopleSheetActivity peopleSheetActivity = (PeopleSheetActivity) ((FragmentProvider) this.second).instance;
                Context context10 = (Context) this.first.get();
                // Reads the host activity's launch intent at build time.
                return new PeopleSheetArgs(peopleSheetActivity.getIntent(), context10);
            case 15:
                AccountStore accountStore = (AccountStore) this.first.get();
                AccountIdFactory accountIdFactory = (AccountIdFactory) this.second;
                // The kind built by create: second must be an AccountIdFactory, and its id selects
                // the account in the store.
                return accountStore.getAccount(accountIdFactory.get().id);
            case 16:
                FragmentActivity activity = (FragmentActivity) this.second.get();
                AccountStateSource accountStateSource = (AccountStateSource) this.first.get();
                // Only a GatewayLauncher source is accepted; any other fails with
                // IllegalStateException naming the activity.
                if (accountStateSource instanceof GatewayLauncher) {
                    return new EventBus(activity, (GatewayLauncher) accountStateSource);
                }
                // String.valueOf turns a null activity into the text "null" instead of throwing.
                String valueOf = String.valueOf(String.valueOf(activity));
                StringBuilder sb = new StringBuilder(valueOf.length() + 61);
                sb.append("Activity was not configured for account switching: ");
                sb.append(valueOf);
                throw new IllegalStateException(sb.toString());
            case 17:
                AccountSession accountSession = (AccountSession) this.second.get();
                // first must be a FragmentProvider holding an Optional2.
                Optional2 optional = (Optional2) ((FragmentProvider) this.first).instance;
                // getClass throws NullPointerException on a null session.
                accountSession.getClass();
                ResourceSupplier resourceSupplier = new ResourceSupplier(accountSession, 19);
                LifecycleTracer lifecycle = accountSession.getLifecycle();
                // The futures mixin of the account's screen: CallbackRegistry, which follows the
                // requests and tells their callbacks on the main thread (the optional flag and the
                // lifecycle are not needed by it).
                return new CallbackRegistry();
            case 18:
                // Same shape as kind 17, but taken from the fragment.
                Fragment fragment = (Fragment) ((FragmentProvider) this.second).instance;
                Optional2 optional2 = (Optional2) ((FragmentProvider) this.first).instance;
                fragment.getClass();
                ResourceSupplier resourceSupplier2 = new ResourceSupplier(fragment, 20);
                LifecycleTracer lifecycle2 = fragment.getLifecycle();
                return new CallbackRegistry();
            case 1:
            case 7:
            case 13:
            case 14:
            case 19:
                // Nothing builds these kinds; their recipes were moved out (README, "Left out").
                throw new IllegalStateException("Kind " + this.type + " is not built here (moved out)");
            default:
                // first must yield a WorkManager and second a Context.
                WorkManager defaultWorkManager = (WorkManager) this.first.get();
                Context context11 = (Context) this.second.get();
                try {
                    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(context11);
                    // Checked once without the lock and again under WorkManagerImpl.sLock, so only
                    // one thread builds the client and a waiting thread reuses it.
                    if (workManagerImpl.mRemoteWorkManager == null) {
                        synchronized (WorkManagerImpl.sLock) {
                            if (workManagerImpl.mRemoteWorkManager == null) {
                                try {
                                    // The client class is loaded by name; when it is absent the
                                    // failure is only logged and the field stays null.
                                    Constructor constructor = Class.forName("androidx.work.multiprocess.RemoteWorkManagerClient").getConstructor(Context.class, WorkManagerImpl.class);
                                    workManagerImpl.mRemoteWorkManager = (RemoteWorkManager) constructor.newInstance(workManagerImpl.mContext, workManagerImpl);
                                } catch (Throwable throwable) {
                                    Logger.get().warning("ServiceFactory4", "Unable to build the remote work manager", throwable);
                                }
                                // A null client is an error here only when a default process name
                                // is configured; otherwise control falls through to the throw
                                // after the lock.
                                if (workManagerImpl.mRemoteWorkManager == null && !TextUtils.isEmpty(workManagerImpl.mConfiguration.getDefaultProcessName())) {
                                    throw new IllegalStateException("Invalid multiprocess configuration. Define an `implementation` dependency on :work:work-multiprocess library");
                                }
                            }
                        }
                    }
                    RemoteWorkManager remoteClient = workManagerImpl.mRemoteWorkManager;
                    if (remoteClient != null) {
                        return remoteClient;
                    }
                    // This throw, and any IllegalStateException raised above, is rewrapped by the
                    // catch below with a message about the missing dependency.
                    throw new IllegalStateException("Unable to initialize RemoteWorkManager");
                } catch (IllegalStateException e) {
                    throw new IllegalStateException("RemoteWorkManager instantiation failed. You might be missing a dependency on\n\"//third_party/java/androidx/work:multiprocess\",", e);
                }
        }
    }

    public ServiceFactory4(Provider2 firstProvider, Provider2 secondProvider, int type) {
        this.type = type;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    /**
     * marker only selects this overload; the providers come in the order second, then first.
     */
    public ServiceFactory4(Provider2 secondProvider, Provider2 firstProvider, int type, char[] marker) {
        this.type = type;
        this.second = secondProvider;
        this.first = firstProvider;
    }

    /**
     * Builds kind 15, the account lookup by id.
     */
    public static ServiceFactory4 create(Provider2 firstProvider, Provider2 secondProvider) {
        return new ServiceFactory4(firstProvider, secondProvider, 15);
    }
}

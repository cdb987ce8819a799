package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** Provides one of several bindings, chosen by its id. */
public final class SwitchingFactory implements InstanceFactory {
    private final int id;
    private final InstanceProvider delegateProvider;

    public SwitchingFactory(InstanceProvider delegateProvider, int id) {
        this.id = id;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Both client configs (ids 1 and 7) use port 443.
        Integer port = 443;
        switch (id) {
            case (0):
                return ((SearchUriResolverFactory) this.delegateProvider).get();
            case (1):
                ContextSupplier contextSupplier = (ContextSupplier) this.delegateProvider;
                Context context1 = contextSupplier.get();
                ComposeContent composeContent = ClientConfig.newBuilder();
                composeContent.host = ApiEndpoints.getServerUrl(context1, "plusmixer");
                // The preferences are warmed after the host is resolved and before the config is
                // built.
                ApiEndpoints.warmPreferences(context1);
                composeContent.port = port;
                composeContent.setDescriptor(SystemServiceDescriptor.mixerService);
                return composeContent.build();
            case (2):
                TagEntityAdapter tagEntityAdapter = (TagEntityAdapter) this.delegateProvider.get();
                // getClass() makes a null from the delegate fail here with a NullPointerException,
                // not later. Cases 3, 4, 6, 11, 13, 19 and the default use the same check.
                tagEntityAdapter.getClass();
                return tagEntityAdapter;
            case (3):
                TagRowAdapter tagRowAdapter = (TagRowAdapter) this.delegateProvider.get();
                tagRowAdapter.getClass();
                return tagRowAdapter;
            case (4):
                TagPickerAdapter tagPickerAdapter = (TagPickerAdapter) this.delegateProvider.get();
                tagPickerAdapter.getClass();
                return tagPickerAdapter;
            case (5):
                return ((TagModuleFactory) this.delegateProvider).get();
            case (6):
                TagCompletionAdapter tagCompletionAdapter = (TagCompletionAdapter) this.delegateProvider.get();
                tagCompletionAdapter.getClass();
                return tagCompletionAdapter;
            case (7):
                ContextSupplier contextSupplier1 = (ContextSupplier) this.delegateProvider;
                Context context = contextSupplier1.get();
                ComposeContent composeContent1 = ClientConfig.newBuilder();
                composeContent1.host = ApiEndpoints.getServerUrl(context, "plustagsfrontend");
                ApiEndpoints.warmPreferences(context);
                composeContent1.port = port;
                composeContent1.setDescriptor(ServiceDescriptors.tagsFrontendService);
                return composeContent1.build();
            case (8):
                InstanceProvider provider2 = this.delegateProvider;
                return new CreateSquarePeer((PromotionStateDataSource) provider2.get());
            case (9):
                ComponentRegistrarProvider componentProvider = (ComponentRegistrarProvider) this.delegateProvider;
                LifecycleRegistrar lifecycleRegistrar = componentProvider.get();
                return new RankingSession(lifecycleRegistrar);
            case (10):
                InstanceProvider provider3 = this.delegateProvider;
                return new DialogPeer((Clock) provider3.get());
            case (11):
                ContextSupplier contextSupplier3 = (ContextSupplier) this.delegateProvider;
                UploadHelper uploadHelper = UploadHelper.from(contextSupplier3.get());
                uploadHelper.getClass();
                return uploadHelper;
            case (12):
                ThreadFactory threadFactory = (ThreadFactory) this.delegateProvider.get();
                ResultFuture resultFuture = ResultFuture.create();
                (ConsentHelpers.createStrictThreadFactory(ConsentHelpers.createStrictModePolicy(), ConsentHelpers.createNamedThreadFactory("Lite", ConsentHelpers.wrapThreadFactory(threadFactory)))).newThread(new ResultRunnable(resultFuture)).start();
                Looper looper;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Waits for the new thread to hand back its looper. An ExecutionException is
                    // rethrown unchecked.
                    looper = (Looper) Utils.getDone(resultFuture);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                looper.getClass();
                return looper;
            case (13):
                ExecutorWrapper executorWrap = ((ExecutorSupplier) this.delegateProvider).get();
                ScheduledThreadPoolExecutor schedulerExecutor = new SchedulerExecutor(ConsentHelpers.createNamedThreadFactory("Scheduler", ThreadFactories.defaultFactory));
                // Cancelled tasks are removed from the queue right away instead of sitting there
                // until their delay ends.
                schedulerExecutor.setRemoveOnCancelPolicy(true);
                ScheduledExecutor checkedThread = executorWrap.wrap(ExecutorDecorators.decorate(schedulerExecutor));
                checkedThread.getClass();
                return checkedThread;
            case (14):
                InstanceProvider provider5 = this.delegateProvider;
                Clock clock = (Clock) provider5.get();
                Handler handler = ConsentHelpers.createMainHandler();
                return new TimedHandler(clock, handler);
            case (15):
                OptionalSupplier optionalSupplier = (OptionalSupplier) this.delegateProvider;
                OptionalValue optionalValue = optionalSupplier.getOptional();
                return new OptionalWrapper(optionalValue, 0);
            case (16):
                InstanceProvider provider8 = this.delegateProvider;
                Executor executor = (Executor) provider8.get();
                // The executor is fetched, so the provider is still called, but it is not passed
                // to the peer.
                return new SubscriptionOptionsFragmentPeer();
            case (17):
                SetProvider setProvider = (SetProvider) this.delegateProvider;
                Set set = setProvider.get();
                SetBuilder setBuilder = new SetBuilder();
                // Entries are copied one by one into a new builder. An empty set gives an empty
                // builder.
                for (SetEntry setEntry : (Set<SetEntry>) set) {
                    setBuilder.entries.add(setEntry);
                }
                return setBuilder;
            case (18):
                ContextSupplier contextSupplier2 = (ContextSupplier) this.delegateProvider;
                return new DialogPeer(contextSupplier2.get(), null);
            case (19):
                InstanceProvider provider9 = this.delegateProvider;
                // The optional provider is used when present. Otherwise the default tag factory
                // provider is used. The default branch does the same for the memory cache.
                TagFactory tagFactory = (TagFactory) ((InstanceProvider) ((OptionalValue) ((FragmentProvider) provider9).instance).orElse(DefaultProviders.tagFactory)).get();
                tagFactory.getClass();
                return tagFactory;
            default:
                InstanceProvider provider10 = this.delegateProvider;
                MemoryCache memoryCache = (MemoryCache) ((InstanceProvider) ((OptionalValue) ((FragmentProvider) provider10).instance).orElse(DefaultProviders.memoryCache)).get();
                memoryCache.getClass();
                return memoryCache;
        }
    }
}

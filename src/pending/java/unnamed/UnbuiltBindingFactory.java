/*
 * Each instance serves a single binding fixed at construction. The (Provider2, int, byte[])
 * constructor selects a case of the first switch in get by id. The (Provider, int) constructor
 * sets fromProvider, so get forwards to getSecond, which switches on switchingId. Each case casts
 * the stored provider to the type it expects and then builds or fetches the value. An id that does
 * not match the provider's real type therefore fails with ClassCastException on the first get.
 * Nothing is cached, so each get runs its case again.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * SwitchingFactory's bindings that nothing builds (its first switch with the byte[] constructor, and
 * the second switch's kinds but 6, 7, 9 and 10), moved here.
 */
public final class UnbuiltBindingFactory implements Factory2 {
    /**
     * Selects the case of get's first switch; read only when fromProvider is false.
     */
    private int id;
    private Provider2 delegateProvider;
    /**
     * Set to true only by the (Provider, int) constructor, and never reset, so an instance stays
     * on one switch for its whole life.
     */
    private boolean fromProvider;
    /**
     * Selects the case of getSecond; the cases shown are 0 to 5, 8 and 11 to 19, and every other
     * value falls to default.
     */
    private int switchingId;
    private Provider delegate;

    /**
     * The bindings of the first switch. The unread byte[] keeps this overload apart from
     * (Provider, int), which the components' Provider2 arguments are meant for.
     */
    public UnbuiltBindingFactory(Provider2 delegateProvider, int id, byte[] marker) {
        this.id = id;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Checked before the id switch because the two switches reuse the same numbers, so id 0
        // and switchingId 0 are different bindings.
        if (fromProvider) {
            return getSecond();
        }
        // Port shared by the two client configs in cases 1 and 7.
        Integer port = 443;
        switch (id) {
            case (0):
                return ((SearchUriResolverFactory) this.delegateProvider).get();
            case (1):
                ContextSupplier contextSupplier = (ContextSupplier) this.delegateProvider;
                Context context1 = contextSupplier.get();
                ClientConfigBuilder composeContent = ClientConfig.newBuilder();
                // The host comes from the server URL that ApiEndpoints gives for this name and
                // context; warmPreferences is then called with the same context before the port
                // and the service descriptor are set.
                composeContent.host = ApiEndpoints.getServerUrl(context1, "plusmixer");
                ApiEndpoints.warmPreferences(context1);
                composeContent.port = port;
                composeContent.setServiceDescriptor(SystemServiceDescriptor.INSTANCE);
                return composeContent.build();
            case (2):
                TagEntityAdapter tagEntityAdapter = (TagEntityAdapter) this.delegateProvider.get();
                // getClass serves only as a null check: a null from the provider throws
                // NullPointerException here instead of being returned.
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
                ClientConfigBuilder composeContent1 = ClientConfig.newBuilder();
                // Same steps as case 1, with the other service name and the tags frontend
                // descriptor.
                composeContent1.host = ApiEndpoints.getServerUrl(context, "plustagsfrontend");
                ApiEndpoints.warmPreferences(context);
                composeContent1.port = port;
                composeContent1.setServiceDescriptor(TagsFrontendServiceDefinition.INSTANCE);
                return composeContent1.build();
            case (8):
                Provider2 provider2 = this.delegateProvider;
                return new CreateSquarePeer((PromotionStateDataSource) provider2.get());
            case (9):
                FragmentLifecycleProvider componentProvider = (FragmentLifecycleProvider) this.delegateProvider;
                ComponentRegistrar3 lifecycleRegistrar = componentProvider.get();
                return new RankingSession(lifecycleRegistrar);
            case (10):
                Provider2 provider3 = this.delegateProvider;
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
                    // An ExecutionException from getDone is rethrown unchecked, so get never
                    // declares it.
                    looper = (Looper) FutureUtils2.getDone(resultFuture);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                looper.getClass();
                return looper;
            case (13):
                ExecutorWrapper executorWrap = ((ExecutorSupplier) this.delegateProvider).get();
                // Remove-on-cancel is set so a cancelled delayed task leaves the executor's queue
                // at once instead of staying there until its delay ends.
                ScheduledThreadPoolExecutor schedulerExecutor = new SchedulerExecutor(ConsentHelpers.createNamedThreadFactory("Scheduler", ThreadFactories.defaultFactory));
                schedulerExecutor.setRemoveOnCancelPolicy(true);
                // The wrapped, decorated executor is what callers get, not the raw pool.
                ScheduledExecutor checkedThread = executorWrap.wrap(ExecutorDecorators.decorate(schedulerExecutor));
                checkedThread.getClass();
                return checkedThread;
            case (14):
                Provider2 provider5 = this.delegateProvider;
                Clock clock = (Clock) provider5.get();
                Handler handler = ConsentHelpers.createMainHandler();
                return new TimedHandler(clock, handler);
            case (15):
                OptionalSupplier optionalSupplier = (OptionalSupplier) this.delegateProvider;
                Optional2 optionalValue = optionalSupplier.get();
                return new OptionalWrapper(optionalValue, 0);
            case (16):
                Provider2 provider8 = this.delegateProvider;
                Executor executor = (Executor) provider8.get();
                return new SubscriptionOptionsFragmentPeer();
            case (17):
                SetProvider setProvider = (SetProvider) this.delegateProvider;
                Set set = setProvider.get();
                SetBuilder setBuilder = new SetBuilder();
                // Copies each entry of the provided set into the builder; an empty set gives a
                // builder with no entries.
                for (SetEntry setEntry : (Set<SetEntry>) set) {
                    setBuilder.entries.add(setEntry);
                }
                return setBuilder;
            case (18):
                ContextSupplier contextSupplier2 = (ContextSupplier) this.delegateProvider;
                return new DialogPeer(contextSupplier2.get(), null);
            case (19):
                Provider2 provider9 = this.delegateProvider;
                // Reads the FragmentProvider's Optional2 instance directly and calls the provider
                // that or() gives between it and DefaultProviders.tagFactory.
                TagFactory tagFactory = (TagFactory) ((Provider2) ((Optional2) ((FragmentProvider) provider9).instance).or(DefaultProviders.tagFactory)).get();
                tagFactory.getClass();
                return tagFactory;
            // Reached for id 20 and above and for negative ids, so any unlisted id returns a
            // memory cache.
            default:
                Provider2 provider10 = this.delegateProvider;
                MemoryCache memoryCache = (MemoryCache) ((Provider2) ((Optional2) ((FragmentProvider) provider10).instance).or(DefaultProviders.memoryCache)).get();
                memoryCache.getClass();
                return memoryCache;
        }
    }

    private Object getSecond() {
        switch (this.switchingId){
        case 0:
            return ((ContextInfoFactory) this.delegate).get().apiAvailability.checkMinVersion(12200000);
        case 1: {
            Delegate delegateValue = (Delegate) this.delegate.get();
            return new Delegator(delegateValue, 0);
        }
        case 2:
            return FeatureUtil.isEnabled(((ContextSupplier) this.delegate).get());
        case 3: {
            ActivityHost2 host = (ActivityHost2) this.delegate.get();
            return new ActivityTracker(host);
        }
        case 4:
            // Wraps the provider itself, not a value taken from it.
            return new ObjectPair(this.delegate);
        case 5: {
            // A null source gives an empty set. Otherwise the set has exactly one entry, built
            // from the source by EntryWriter.
            EntrySource source = (EntrySource) ((FragmentProvider) this.delegate).instance;
            Set set;
            if (source == null) {
                set = Collections.emptySet();
            } else {
                EntryBuilder builder = SetEntry.newBuilder();
                EntryWriter.write(builder, source);
                set = Collections.singleton(((SetEntry) builder).build());
            }
            return set;
        }
        case 8: {
            Fragment fragment = (Fragment) ((FragmentProvider) this.delegate).instance;
            // A fragment that does not implement Lifecycled fails here with a message naming it,
            // before the cast below. A null lifecycle then throws NullPointerException.
            Preconditions.checkArgument(fragment instanceof Lifecycled, "Cannot inject lifecycle for fragment that doesn't have a lifecycle: %s", fragment);
            LifecycleTracer lifecycle = ((Lifecycled) fragment).getLifecycle();
            return Objects.requireNonNull(lifecycle);
        }
        case 11: {
            // Unlike case 8 there is no precondition, so a fragment without Lifecycled fails with
            // ClassCastException.
            Lifecycled fragment = (Lifecycled) (Fragment) ((FragmentProvider) this.delegate).instance;
            return ScopeHelper.bind(fragment.getLifecycle(), ScopeHelper.PROFILE_KEY);
        }
        case 12:
            return new SyncAdapterCore(this.delegate, 2);
        case 13:
            return FutureUtils2.immediateFuture((ResultMessage) this.delegate.get());
        case 14: {
            Context context = ((ContextSupplier) this.delegate).get();
            return new Delegator(context, 2);
        }
        case 15: {
            Context context = ((ContextSupplier) this.delegate).get();
            return new SyncAdapterCore(context, 3);
        }
        case 16: {
            Context context = ((ContextSupplier) this.delegate).get();
            // The service fallback is enabled before the UserManagerRef is built; the listener
            // gets a list with that one ref.
            DirectBootUtils.enableServiceFallback();
            UserManagerRef userManagerRef = UserManagerRef.of(context).build();
            return new ModerationListener(ImmutableList.of(userManagerRef));
        }
        case 17: {
            Context context = ((ContextSupplier) this.delegate).get();
            return new ContextHolder(context);
        }
        case 18: {
            Provider provider = this.delegate;
            // Builds the synclet named WipeoutSynclet around the raw provider. It has a three-day
            // period and a requirement to run on charger, with a four-day deadline.
            ComposeContent builder = SyncletFactory.builder();
            builder.name = ComponentNames.of("WipeoutSynclet");
            builder.provider = provider;
            ScheduleBuilder scheduleBuilder = Schedules.builder();
            scheduleBuilder.setPeriod(3L, TimeUnit.DAYS);
            RequirementBuilder requirementBuilder = Conditions.builder();
            requirementBuilder.condition = Condition.ON_CHARGER;
            requirementBuilder.setDeadline(4L, TimeUnit.DAYS);
            scheduleBuilder.setRequirement(requirementBuilder.build());
            builder.schedule = scheduleBuilder.build();
            return builder.build();
        }
        case 19: {
            Context context = ((ContextSupplier) this.delegate).get();
            return new WipeoutHandler(context);
        }
        // Covers switchingId 6, 7, 9, 10, every value above 19 and negative values.
        default: {
            TaskSource source = (TaskSource) this.delegate.get();
            return new SimpleTask(source, 2);
        }
        }
    }

    /**
     * The only constructor that sets fromProvider, so get always delegates to getSecond for
     * instances made here.
     */
    public UnbuiltBindingFactory(Provider delegate, int index){
        this.switchingId = index;
        this.delegate = delegate;
        this.fromProvider = true;
    }
}

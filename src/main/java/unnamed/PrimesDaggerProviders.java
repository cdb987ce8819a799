/*
 * Dispatches get on a switch id to build one of eleven unrelated objects, from executors and
 * metric services to activity presenters, each from up to three upstream providers. Which provider
 * field feeds which constructor argument differs per id. Several branches cast a provider to a
 * concrete supplier class and call its typed get, or read a FragmentProvider's instance field
 * directly. The six constructors accept the three providers in different positional orders, and
 * their trailing array parameter only selects the overload. Ids without a case throw
 * IllegalStateException from get, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.android.libraries.social.analytics.visualelement.validation.tiktok.InstrumentationValidatorActivityInterceptor;

import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

public final class PrimesDaggerProviders
implements Factory2 {
    /**
     * Fixed per instance, so an instance always builds the same kind of object.
     */
    private final int switchId;
    /**
     * The three provider fields are roles by position only, and their meaning depends on switchId;
     * for id 0, first is the deferred executor, second the direct one and third the threads
     * configuration.
     */
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                Provider2 deferredExecutorProvider = this.firstProvider;
                Provider2 directExecutorProvider = this.secondProvider;
                Executor executor;
                // The configuration is fetched on every call, and only the chosen executor
                // provider is invoked.
                if (((ThreadsConfigurations)this.thirdProvider.get()).enableDeferredTasks) {
                    executor = (Executor)deferredExecutorProvider.get();
                } else {
                    executor = (Executor)directExecutorProvider.get();
                }
                // A null executor from either provider throws NullPointerException here instead of
                // being returned.
                Objects.requireNonNull(executor);
                return executor;
            }
            case 1: {
                // The first provider is not called; its instance field is read directly and cast
                // to Optional2, while the third provider's create builds the executor passed to
                // ConsentHelpers.
                ScheduledExecutor scheduledExecutor = ConsentHelpers.wrapConditionally(((BaseExecutorFactory)this.thirdProvider).create(), (Optional2)((FragmentProvider)this.firstProvider).instance, ((SchedulerFactory)this.secondProvider).get());
                Objects.requireNonNull(scheduledExecutor);
                return scheduledExecutor;
            }
            case 3: {
                Executor executor = (Executor)this.secondProvider.get();
                ExecutionOptions options = (ExecutionOptions)this.thirdProvider.get();
                Clock clock = (Clock)this.firstProvider.get();
                return new MetricService((byte[])null);
            }
            case 6: {
                Context context = ((ContextSupplier)this.firstProvider).get();
                Optional2 optional = ((OptionalConfigSupplier)this.secondProvider).get();
                TransmitterConfig transmitterConfig = ((TransmitterConfigFactory)this.thirdProvider).get();
                // The Clearcut transmitter is created on each call by a static factory, not taken
                // from a provider.
                ClearcutMetricSnapshotTransmitter transmitter = ValueFactory.createClearcutTransmitter();
                return new MetricTransmitterService(context, optional, transmitterConfig, transmitter);
            }
            case 8: {
                // The activity's menu, which its presenters and parts add to (read as a
                // MenuNavigator by AccountHomeComponent.getMenuNavigator and HelpMenuController).
                Activity activity = ((ActivityProvider)this.secondProvider).get();
                return new MenuNavigator(activity);
            }
            case 9: {
                // The registrar comes from the first provider, the sink from the second and the
                // source from the third; case 12 instead takes its registrar from the third.
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.firstProvider).get();
                EventSource eventSource = (EventSource)this.thirdProvider.get();
                EventSink eventSink = ((EventSinkFactory)this.secondProvider).get();
                return new ActivityEventDispatcher(componentRegistrar, eventSource, eventSink);
            }
            case 12: {
                // The host activity comes from the first provider, the peer from the second and
                // the registrar from the third.
                HostActivity hostActivity = (HostActivity)this.firstProvider.get();
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.thirdProvider).get();
                Peer peer = ((SessionPeerProvider)this.secondProvider).get();
                return new ActivityPeerBinder(hostActivity, componentRegistrar, peer);
            }
            case 14: {
                Activity activity = ((ActivityProvider)this.firstProvider).get();
                Clock clock = (Clock)this.secondProvider.get();
                Set set = ((SetProvider)this.thirdProvider).get();
                return new InstrumentationValidatorActivityInterceptor(activity, clock, set);
            }
            case 15: {
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3)this.secondProvider.get();
                InviteResult inviteResult = (InviteResult)this.thirdProvider.get();
                // The peer is read from the first provider here, the registrar and invite result
                // from the second and third.
                Peer peer = ((SessionPeerProvider)this.firstProvider).get();
                return new BottomSheetEventLogger(componentRegistrar, inviteResult, peer);
            }
            case 16: {
                Context context = ((ContextSupplier)this.firstProvider).get();
                StatusChecker statusChecker = ((StatusCheckerFactory)this.secondProvider).get();
                TextFormatter textFormatter = (TextFormatter)this.thirdProvider.get();
                return new ActionTextProvider(context, statusChecker, textFormatter, 0);
            }
            case 18: {
                StatusChecker statusChecker = ((StatusCheckerFactory)this.secondProvider).get();
                UriActionDispatcher actionExecutor = ((ActionExecutorFactory)this.firstProvider).get();
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3)this.thirdProvider.get();
                return new CommentActionPresenter(statusChecker, actionExecutor, componentRegistrar, 5);
            }
            default:
                // Reached for ids such as 2, 4, 5, 7, 10 and 11; the message includes the id.
                throw new IllegalStateException("Unknown switch id " + this.switchId);
        }
    }

    /**
     * Arguments map to first, second and third provider in order.
     */
    public PrimesDaggerProviders(Provider2 first, Provider2 second, Provider2 third, int switchId) {
        this.switchId = switchId;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * Arguments arrive as third, first, second; the byte array only selects this overload and is
     * not stored.
     */
    public PrimesDaggerProviders(Provider2 third, Provider2 first, Provider2 second, int switchId, byte[] byArray) {
        this.switchId = switchId;
        this.thirdProvider = third;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    /**
     * Arguments arrive as third, second, first; the int array only selects this overload.
     */
    public PrimesDaggerProviders(Provider2 third, Provider2 second, Provider2 first, int switchId, int[] intArray) {
        this.switchId = switchId;
        this.thirdProvider = third;
        this.secondProvider = second;
        this.firstProvider = first;
    }

    /**
     * Arguments arrive as second, third, first; the short array selects this overload.
     */
    public PrimesDaggerProviders(Provider2 second, Provider2 third, Provider2 first, int switchId, short[] shortArray) {
        this.switchId = switchId;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.firstProvider = first;
    }

    /**
     * Arguments arrive as first, third, second; the two-dimensional float array selects this
     * overload.
     */
    public PrimesDaggerProviders(Provider2 first, Provider2 third, Provider2 second, int switchId, float[][] floatArray) {
        this.switchId = switchId;
        this.firstProvider = first;
        this.thirdProvider = third;
        this.secondProvider = second;
    }

    /**
     * Arguments arrive as second, first, third; the three-dimensional float array selects this
     * overload.
     */
    public PrimesDaggerProviders(Provider2 second, Provider2 first, Provider2 third, int switchId, float[][][] floatArray) {
        this.switchId = switchId;
        this.secondProvider = second;
        this.firstProvider = first;
        this.thirdProvider = third;
    }
}

/*
 * Builds one object per get call, picked by the switchId fixed at construction, from up to three
 * providers. Each case either calls get on a provider or casts it to a narrower provider type and
 * reads it, then hands the results to one constructor. The fields are set once and never changed,
 * so every get call asks the providers again. Any switchId outside the listed cases reaches the
 * default branch and builds a LoggingController rather than failing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The bindings of PrimesDaggerProviders that nothing builds (only 8, 9, 12, 14 and 15 are built) and
 * whose owners no file holds: moved from its cases 2, 4, 5, 7, 10, 11, 13, 17, 19 and its default case.
 */
public final class UnbuiltPrimesProviders implements Factory2 {
    /**
     * Picks the case in get; 2, 4, 5, 7, 10, 11, 13, 17 and 19 have their own branches, and every
     * other value, negative ones included, goes to the default.
     */
    private final int switchId;
    /**
     * The three providers have no fixed role; for example, firstProvider is read as a
     * ContextSupplier in case 2 but as a PeerProvider in case 7.
     */
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;

    @Override
    public final Object get() {
        // Each case casts its providers to the types it expects, so a provider of another type for
        // this switchId throws ClassCastException here.
        switch (this.switchId) {
            case 2: {
                Context context = ((ContextSupplier)this.firstProvider).get();
                Optional2 optional = ((OptionalSupplier)this.secondProvider).get();
                String name = (String)this.thirdProvider.get();
                return new DeviceContext(context, optional, name);
            }
            case 4: {
                // FragmentProvider values are read from the instance field directly, without
                // calling get.
                Optional2 thirdOptional = (Optional2)((FragmentProvider)this.thirdProvider).instance;
                Optional2 secondOptional = (Optional2)((FragmentProvider)this.secondProvider).instance;
                Provider2 valueProvider = this.firstProvider;
                ImmutableSet values;
                // The set is empty only when both optionals are absent. If either is present, it
                // holds the single value from the first provider.
                if (!thirdOptional.isPresent() && !secondOptional.isPresent()) {
                    values = ImmutableSet.of();
                } else {
                    // firstProvider is called only on this branch, so it is never resolved when
                    // both optionals are absent.
                    values = ImmutableSet.of((EventValue)valueProvider.get());
                }
                Objects.requireNonNull(values);
                return values;
            }
            case 5: {
                // Providers are resolved in the order third, first, second, and reach the
                // constructor as random, settings, clock.
                Random random = (Random)this.thirdProvider.get();
                SamplerSettings settings = (SamplerSettings)this.firstProvider.get();
                Clock clock = (Clock)this.secondProvider.get();
                return new RandomSampler(random, settings, clock);
            }
            case 7: {
                Peer peer = ((PeerProvider)this.firstProvider).get();
                Map secondMap = ((ProviderMapFactory) this.secondProvider).map;
                Map thirdMap = ((ProviderMapFactory) this.thirdProvider).map;
                // The maps are passed in third, then second order, not in field order.
                return new InterceptorRegistry(peer, thirdMap, secondMap);
            }
            case 10: {
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3)this.firstProvider.get();
                EventSource eventSource = ((EventSourceFactory)this.thirdProvider).get();
                EventSink eventSink = ((EventSinkFactory)this.secondProvider).get();
                return new EventDispatcher(componentRegistrar, eventSource, eventSink);
            }
            case 11: {
                // Case 11 gets its Peer with a plain get and cast, while case 13 uses a
                // SessionPeerProvider for the same argument.
                BaseFragment fragment = (BaseFragment)((FragmentProvider)this.firstProvider).instance;
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.thirdProvider).get();
                Peer peer = (Peer)this.secondProvider.get();
                return new FragmentPeerBinder(fragment, componentRegistrar, peer);
            }
            case 13: {
                BaseFragment fragment = (BaseFragment)((FragmentProvider)this.firstProvider).instance;
                ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.thirdProvider).get();
                Peer peer = ((SessionPeerProvider)this.secondProvider).get();
                // Unlike case 11, this case binds to the fragment's host activity;
                // requireHostActivity fails if there is none.
                return new ActivityPeerBinder(fragment.requireActivity(), componentRegistrar, peer);
            }
            case 17: {
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3)this.secondProvider.get();
                StreamDataManager streamDataManager = (StreamDataManager)this.thirdProvider.get();
                CallbackRegistry callbackRegistry = (CallbackRegistry)this.firstProvider.get();
                return new StreamCallbackBinder(componentRegistrar, streamDataManager, callbackRegistry);
            }
            case 19: {
                EventSink eventSink = (EventSink)this.thirdProvider.get();
                // The resolved StatsProtoUtil is not passed on; only the sink and the map reach
                // the recycler.
                StatsProtoUtil statsProtoUtil = (StatsProtoUtil)this.firstProvider.get();
                Map map = (Map)this.secondProvider.get();
                return new ViewRecycler(eventSink, map);
            }
            default: {
                // The default takes the flogger config from the second provider, the dispatcher
                // from the third and the registrar from the first.
                FloggerConfig floggerConfig = ((FloggerConfigProvider)this.secondProvider).get();
                EventDispatcher eventDispatcher = (EventDispatcher)this.thirdProvider.get();
                ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3)this.firstProvider.get();
                return new LoggingController(floggerConfig, eventDispatcher, componentRegistrar);
            }
        }
    }

    /**
     * The providers come first and switchId last; the id is not checked here, so an unknown value
     * surfaces only in get, as the default case.
     */
    public UnbuiltPrimesProviders(Provider2 first, Provider2 second, Provider2 third, int switchId) {
        this.switchId = switchId;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }
}

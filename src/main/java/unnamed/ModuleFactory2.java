/*
 * Builds one of many library objects chosen by kind, taking its inputs from two providers that are
 * cast to the type each branch needs. Several branches build a metric-service set or a service
 * only when Utils.isSupported() passes, and sometimes only when an optional is present too.
 * Otherwise they return an empty set or a placeholder built with a null marker. Kinds 13 and 16
 * have no case, so they reach the default branch along with kinds above 17.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ModuleFactory2 implements Factory2 {
  private final int kind;
  private final Provider2 first;
  private final Provider2 second;

  @Override
  public final Object get() {
    switch (kind) {
      // Wraps the executor in a DeferrableExecutor tied to the lifecycle monitor, so tasks wait
      // for its release.
      case 0: {
        ScheduledExecutor service = (ScheduledExecutor) first.get();
        ActivityLifecycleMonitor deferral = (ActivityLifecycleMonitor) second.get();
        return new DeferrableExecutor(service, deferral);
      }
      case 1: {
        Context context = ((ContextSupplier) first).get();
        // Injected preferences take priority; otherwise a ContextCallable built from the context
        // supplies them.
        SupplierHolder holder = (SupplierHolder) ((PreferencesProvider) second).get()
            .or(new ContextCallable(context, 19));
        SharedPreferences prefs = (SharedPreferences) holder.get();
        if (prefs == null) {
          throw new NullPointerException();
        }
        return prefs;
      }
      case 2: {
        ThreadsConfigurations configurations = (ThreadsConfigurations) second.get();
        ExecutorDecorator wrapper = ((DecoratorProvider) first).get();
        ScheduledExecutor service = configurations.primesExecutorService;
        // With no executor configured, it builds a pool of primesMetricExecutorPoolSize threads at
        // the configured priority. It sets the maximum pool size to the same count and wraps the
        // pool as a listening executor passed through the decorator.
        if (service == null) {
          int threads = configurations.primesMetricExecutorPoolSize;
          ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
              threads,
              new PrimesThreadFactory(configurations.primesMetricExecutorPriority),
              new RejectionHandler());
          executor.setMaximumPoolSize(threads);
          service = wrapper.decorate(
              FutureUtils2.listeningDecorator(executor));
        }
        // Also rejects a decorator that returns null.
        if (service == null) {
          throw new NullPointerException();
        }
        return service;
      }
      case 3: {
        Peer peer = (Peer) second.get();
        Optional2 optional = (Optional2) ((FragmentProvider) first).instance;
        return new PrimesFloggerBackend(peer, optional);
      }
      case 4: {
        Context context = ((ContextSupplier) first).get();
        ActivityTracker tracker = (ActivityTracker) second.get();
        return new ActivityLifecycleMonitor(context, tracker);
      }
      case 5: {
        ((OptionalProvider) second).getOptional();
        return Utils.isSupported()
            ? ImmutableSet.of((MetricService) first.get())
            : ImmutableSet.of();
      }
      case 6: {
        ((OptionalProvider) second).getOptional();
        return Utils.isSupported()
            ? (StatsProtoUtil) first.get()
            : new StatsProtoUtil((byte[]) null);
      }
      case 7: {
        Optional2 optional = (Optional2) ((FragmentProvider) first).instance;
        return new ConditionalProvider(optional, second);
      }
      case 8: {
        Optional2 optional = (Optional2) ((FragmentProvider) second).instance;
        // The service is included only when the optional is present and the device runs API level
        // 23 or higher; otherwise the set is empty.
        return optional.isPresent()
            ? (Build.VERSION.SDK_INT >= 23
                ? ImmutableSet.of((MetricService) first.get())
                : ImmutableSet.of())
            : ImmutableSet.of();
      }
      case 9: {
        ((OptionalProvider) second).getOptional();
        return ImmutableSet.of((MetricService) first.get());
      }
      case 10: {
        Optional2 optional = (Optional2) ((FragmentProvider) second).instance;
        // Both the support check and a present optional are required for a non-empty set.
        return Utils.isSupported() && optional.isPresent()
            ? ImmutableSet.of((MetricService) first.get())
            : ImmutableSet.of();
      }
      case 11: {
        Optional2 optional = (Optional2) ((FragmentProvider) second).instance;
        // Falls back to a SupplementalService built with the null marker rather than to an empty
        // set.
        return Utils.isSupported() && optional.isPresent()
            ? (SupplementalService) first.get()
            : new SupplementalService((byte[]) null);
      }
      case 12: {
        ((OptionalProvider) second).getOptional();
        // Unlike the other set branches, this one has no support check, so the module is always
        // included.
        return ImmutableSet.of((NetworkCaptureModule) first.get());
      }
      case 14: {
        ((OptionalProvider) second).getOptional();
        return Utils.isSupported()
            ? (ClickBinder) first.get()
            : new ClickBinder((byte[]) null);
      }
      case 15: {
        ((OptionalProvider) second).getOptional();
        return (!Utils.isSupported())
            ? ImmutableSet.of()
            : ImmutableSet.of((MetricService) first.get());
      }
      case 17: {
        Optional2 optional = (Optional2) ((FragmentProvider) first).instance;
        Map dialogCreators = ((ClassMapFactory) second).get();
        return new DialogRegistry(optional, dialogCreators);
      }
      // An activity that already holds an ActivityService among its modules gets that instance
      // back. Any other activity gets a new service built from the activity and the coordinator.
      default: {
        Activity activity = ((ActivityProvider) first).getActivity();
        Coordinator coordinator = ((CoordinatorProvider) second).get();
        if (activity instanceof ComponentRegistryOwner) {
          ComponentRegistryOwner host = (ComponentRegistryOwner) activity;
          if (host.getModules().getOptional(ActivityService.class) != null) {
            return (ActivityService) host.getModules().get(ActivityService.class);
          }
        }
        return new ActivityService(activity, coordinator);
      }
    }
  }

  public ModuleFactory2(Provider2 first, Provider2 second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Fills the same fields as the other constructor but takes the providers in the opposite order.
   * The char array only selects this overload.
   */
  public ModuleFactory2(Provider2 second, Provider2 first, int kind, char[] c) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }
}

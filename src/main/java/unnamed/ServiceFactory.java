/*
 * Produces one service or configuration object per index from a single provider. Config branches
 * use the caller's optional provider when present and otherwise a shared ComponentProvider2
 * default, then reject null with NullPointerException. Flag-backed branches read a per-context
 * value from a static flag supplier. Index 10 also installs the created Tracer globally. Index 20
 * and above reach the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class ServiceFactory implements Factory2 {
  private final int index;
  private final Provider2 provider;

  @Override
  public final Object get() {
    switch (index) {
      case 0: {
        Optional2 optional = (Optional2) ((FragmentProvider) provider).instance;
        // Here the optional is read from the FragmentProvider's instance field, while the
        // OptionalProvider branches call getOptional().
        MemoryServiceConfig config = (MemoryServiceConfig) ((Provider2) optional.or(ComponentProvider2.memoryServiceConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 1: {
        ReportConfig config = (ReportConfig) ((Provider2) ((OptionalProvider) provider).getOptional().or(ComponentProvider2.reportConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 2: {
        Optional2 optional = (Optional2) ((FragmentProvider) provider).instance;
        LimiterConfig config = (LimiterConfig) ((Provider2) optional.or(ComponentProvider2.limiterPool)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 3: {
        NetworkConfig config = (NetworkConfig) ((Provider2) ((OptionalProvider) provider).getOptional().or(ComponentProvider2.networkConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 4:
        // There is no null check, because the fallback passed to or() is a freshly built default.
        return (ThreadsConfigurations) ((OptionalProvider) provider).getOptional().or(ThreadsConfigurations.newBuilder().build());
      case 5: {
        Optional2 optional = (Optional2) ((FragmentProvider) provider).instance;
        SampledTraceConfig config = (SampledTraceConfig) ((Provider2) optional.or(ComponentProvider2.sampledTraceConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 6: {
        BatchConfig config = (BatchConfig) ((Provider2) ((OptionalProvider) provider).getOptional().or(ComponentProvider2.batchConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 7: {
        Optional2 optional = (Optional2) ((FragmentProvider) provider).instance;
        SamplerConfig config = (SamplerConfig) ((Provider2) optional.or(ComponentProvider2.samplerConfig)).get();
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 8: {
        Context context = ((ContextSupplier) provider).get();
        return new ContextAccessor(context);
      }
      case 9: {
        Clock clock = (Clock) provider.get();
        // Seeded from wall-clock time, so two generators created in the same millisecond produce
        // the same sequence.
        return new Random(clock.wallTimeMillis());
      }
      case 10: {
        Tracer recorder = ((RecorderFactory) provider).get();
        // Each get() for this index builds a new Tracer and calls setInstance with it before
        // returning it.
        Tracer.setInstance(new ObjectDelegate(recorder));
        return recorder;
      }
      case 11:
        // AndroidClock is used when no clock is injected.
        return (Clock) ((OptionalProvider) provider).getOptional().or(new AndroidClock());
      case 12: {
        Clock clock = (Clock) provider.get();
        return new ClockTimeSupplier(clock);
      }
      case 13: {
        Context context = ((ContextSupplier) provider).get();
        // Unlike 14, 15 and 17 to 19, there is no null check here or in 16 and the default, so a
        // null flag value is passed on.
        return ParameterFlags.supplier.get().value(context);
      }
      case 14: {
        Context context = ((ContextSupplier) provider).get();
        ParameterSet parameters = ParameterFlags.supplier.get().parameters(context);
        if (parameters == null) {
          throw new NullPointerException();
        }
        return parameters;
      }
      case 15: {
        Context context = ((ContextSupplier) provider).get();
        ProcessState state = ProcessFlags.supplier.get().processState(context);
        if (state == null) {
          throw new NullPointerException();
        }
        return state;
      }
      case 16: {
        Context context = ((ContextSupplier) provider).get();
        // The primary extension comes from ExtensionFlags; the default branch reads the secondary
        // one.
        return ExtensionFlags.supplier.get().primaryExtension(context);
      }
      case 17: {
        Context context = ((ContextSupplier) provider).get();
        ProcessState state = ServiceFlags.supplier.get().processState(context);
        if (state == null) {
          throw new NullPointerException();
        }
        return state;
      }
      case 18: {
        Context context = ((ContextSupplier) provider).get();
        ResourceConfig config = ResourceFlags.supplier.get().resourceConfig(context);
        if (config == null) {
          throw new NullPointerException();
        }
        return config;
      }
      case 19: {
        Context context = ((ContextSupplier) provider).get();
        ResourceLimits limits = ResourceFlags.supplier.get().resourceLimits(context);
        if (limits == null) {
          throw new NullPointerException();
        }
        return limits;
      }
      default: {
        Context context = ((ContextSupplier) provider).get();
        return ExtensionFlags.supplier.get().secondaryExtension(context);
      }
    }
  }

  public ServiceFactory(Provider2 provider, int index) {
    this.index = index;
    this.provider = provider;
  }
}

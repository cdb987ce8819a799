/*
 * One factory class serves many bindings, picked by the integer passed to the constructor, and
 * each get call computes its value again. Ids 0 to 14 and 19 read an Android Context from the
 * provider and then query a flag supplier or the package manager. Ids 15 to 18 wrap whatever the
 * provider yields, and every other id wraps a TimerSource. Each branch casts the provider or its
 * value, so the provider's runtime type must match the id, or get fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class CoreMetricsFactory
implements Factory2 {
    /**
     * Picks the branch in get and is fixed at construction, so one instance always yields the same
     * kind of value.
     */
    private final int providerId;
    /**
     * The only upstream provider. For ids 15 to 17 and the default it supplies a backend, handler
     * factory, recorder or TimerSource, and for id 18 it is handed on wrapped.
     */
    private final Provider2 contextProvider;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                // Ids 0 to 14 share this shape: fetch the Context, then ask the matching flag
                // supplier, which is looked up again on every call rather than kept here.
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesCoreFlags.SUPPLIER.get().isEnabled(context);
            }
            case 1: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesCoreFlags.SUPPLIER.get().isRecordingEnabled(context);
            }
            case 2: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesMetricFlags.SUPPLIER.get().isEnabled(context);
            }
            case 3: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesMetricFlags.SUPPLIER.get().isRecordingEnabled(context);
            }
            case 4: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                SamplingConfig samplingConfig = PrimesSamplingFlags.SUPPLIER.get().getSamplingConfig(context);
                // The config and process-state branches throw NullPointerException on a null
                // result, while the boolean branches return the supplier's answer directly.
                Objects.requireNonNull(samplingConfig);
                return samplingConfig;
            }
            case 5: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesSamplingFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 6: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesEnablementFlags.SUPPLIER.get().isEnabled(context);
            }
            case 7: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesEnablementFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 8: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesProcessFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 9: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                MetricConfig metricConfig = PrimesCoreFlags.SUPPLIER.get().getMetricConfig(context);
                Objects.requireNonNull(metricConfig);
                return metricConfig;
            }
            case 10: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                return PrimesSamplingFlags.SUPPLIER.get().isEnabled(context);
            }
            case 11: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesMetricFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 12: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesTraceFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 13: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesTimerFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 14: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                ProcessState processState = PrimesStorageFlags.SUPPLIER.get().getProcessState(context);
                Objects.requireNonNull(processState);
                return processState;
            }
            case 15: {
                // Ids 15 to 17 pull their dependency from the provider and wrap it in a new object
                // on every call, so each caller gets a distinct wrapper.
                PrimesFloggerBackend backend = (PrimesFloggerBackend)this.contextProvider.get();
                return new PrimesLoggerBackendFactory(backend);
            }
            case 16: {
                ClickHandlerFactory clickHandlerFactory = (ClickHandlerFactory)this.contextProvider.get();
                return new MetricRecorder(clickHandlerFactory);
            }
            case 17: {
                Object recorder = this.contextProvider.get();
                return new MetricRecorderHolder((MetricRecorder)recorder);
            }
            case 18: {
                // Unlike every other branch, the provider is not called here; it is passed on
                // wrapped by Providers2.lazy.
                LazyHandle lazy = Providers2.lazy(this.contextProvider);
                return new LazyMetricService(lazy);
            }
            case 19: {
                Context context = ((ContextSupplier)this.contextProvider).get();
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // packageName first holds the package name and is then overwritten with the
                // version name, so the catch block still logs the package that was looked up.
                try {
                    packageName = packageManager.getPackageInfo(packageName, 0).versionName;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    CoreMetricsLogging.logger.newEntry().withCause(nameNotFoundException)
                            .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule",
                            "provideVersionName", 83, "PrimesCoreMetricDaggerModule.java")
                            .log("Failed to get PackageInfo for: %s", packageName);
                    // A missing package yields null instead of propagating the exception, so
                    // whatever consumes id 19 must accept a null version name.
                    packageName = null;
                }
                return packageName;
            }
            // Every id outside 0 to 19, negative ones included, takes this branch and wraps the
            // provider's value as a TimerSource.
            default: {
                TimerSource timerSource = (TimerSource)this.contextProvider.get();
                return new TimerSourceHolder(timerSource);
            }
        }
    }

    /**
     * Nothing checks providerId here; its value only matters once get runs.
     */
    public CoreMetricsFactory(Provider2 provider, int providerId) {
        this.providerId = providerId;
        this.contextProvider = provider;
    }
}

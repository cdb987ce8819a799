package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The network capture of the app's requests, built by SwitchingProvider2 kind 14 from the network
 * settings, the proxy settings, a scheduler and the parts it makes lazily (captureStore,
 * uploader). initialize (TaskRunner kind 6) makes those parts on executor, once.
 */
public final class NetworkCaptureModule {
    public final HttpConfig httpConfig;
    public final Context context;
    public final ProxyConfig proxyConfig;
    public final ScheduledExecutor scheduler;
    public final LazyHandle captureStore;
    public final LazyHandle uploader;
    public final Provider2 settingsProvider;
    public final Executor executor;
    private ListenableFuture initialized;

    public NetworkCaptureModule(HttpConfig httpConfig, Context context, ProxyConfig proxyConfig,
            ScheduledExecutor scheduler, LazyHandle captureStore, LazyHandle uploader,
            Provider2 settingsProvider, Executor executor) {
        this.httpConfig = httpConfig;
        this.context = context;
        this.proxyConfig = proxyConfig;
        this.scheduler = scheduler;
        this.captureStore = captureStore;
        this.uploader = uploader;
        this.settingsProvider = settingsProvider;
        this.executor = executor;
    }

    public final synchronized ListenableFuture initialize() {
        if (initialized == null) {
            initialized = FutureUtils2.submit(() -> {
                captureStore.get();
                uploader.get();
                return null;
            }, executor);
        }
        return initialized;
    }
}

package unnamed;

import android.content.Context;

public final class NetworkCapturerFactory implements Factory2 {
    private final Provider2 sourceProvider;
    private final Provider2 contextProvider;

    public NetworkCapturerFactory(Provider2 capturedSource, Provider2 applicationContext) {
        this.sourceProvider = capturedSource;
        this.contextProvider = applicationContext;
    }

    @Override
    public final NetworkCapturer get() {
        // The context provider is resolved on every get(); the source provider is handed over
        // unresolved.
        return new NetworkCapturer(sourceProvider, (Context) contextProvider.get());
    }
}

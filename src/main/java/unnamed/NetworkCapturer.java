package unnamed;

import android.content.Context;

/**
 * The performance monitor's network capture (NetworkCapturerFactory makes it from the component
 * graph): keeps the provider of the captured source and the application context that it reports
 * for. Nothing is captured until a source is provided.
 */
public final class NetworkCapturer {
    public final Provider2 sourceProvider;
    public final Context context;

    public NetworkCapturer(Provider2 sourceProvider, Context context) {
        this.sourceProvider = sourceProvider;
        this.context = context;
    }

    /** A capture with no source and no context. */
    public static NetworkCapturer create() {
        return new NetworkCapturer(null, null);
    }
}

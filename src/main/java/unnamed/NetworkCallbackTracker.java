/*
 * Tracks connectivity through a registered network callback instead of a broadcast. startListening
 * registers a NetworkStateCallback built around this tracker with the ConnectivityManager,
 * stopListening unregisters it, and getCurrentState reads a fresh NetworkState snapshot. The
 * callback is created once in the constructor, so the object that is registered is the same one
 * that is later unregistered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkCallbackTracker extends BaseTracker {
    public final ConnectivityManager connectivityManager;
    private final NetworkStateCallback networkCallback;

    public NetworkCallbackTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        Object systemService = this.context.getSystemService("connectivity");
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        this.networkCallback = new NetworkStateCallback(this);
    }

    @Override
    public final Object getCurrentState() {
        return NetworkStateReader.buildNetworkState(this.connectivityManager);
    }

    @Override
    public final void startListening() {
        try {
            WorkLogger.get();
            String tag = NetworkStateReader.TAG;
            NetworkCallbackRegistrar.registerNetworkCallback(this.connectivityManager, this.networkCallback);
        } catch (IllegalArgumentException e) {
            WorkLogger.get().warning(NetworkStateReader.TAG, "Received exception while registering network callback", e);
        } catch (SecurityException e) {
            WorkLogger.get().warning(NetworkStateReader.TAG, "Received exception while registering network callback", e);
        }
    }

    @Override
    public final void stopListening() {
        try {
            WorkLogger.get();
            String tag = NetworkStateReader.TAG;
            WorkIdCounters.unregisterNetworkCallback(this.connectivityManager, this.networkCallback);
        } catch (IllegalArgumentException e) {
            // The same two exceptions are logged and swallowed here, so stopListening returns
            // normally even when unregistering fails.
            WorkLogger.get().warning(NetworkStateReader.TAG, "Received exception while unregistering network callback", e);
        } catch (SecurityException e) {
            WorkLogger.get().warning(NetworkStateReader.TAG, "Received exception while unregistering network callback", e);
        }
    }
}

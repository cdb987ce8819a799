package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

/** Tells the listeners of a URI its current state; posted to the main thread on each change. */
public final class StateChangeNotifier implements Runnable {
    private final UriStateRegistry registry;
    private final Uri uri;

    public StateChangeNotifier(UriStateRegistry registry, Uri uri, int kind) {
        this.registry = registry;
        this.uri = uri;
    }

    @Override
    public void run() {
        Set listeners = (Set) registry.listenersByUri.get(uri);
        if (listeners == null) {
            return;
        }
        // A listener may remove itself while it is told.
        int state = registry.getState(uri);
        for (Object listener : new ArrayList(listeners)) {
            ((BannerStateListener) listener).onBannerStateChanged(uri, state);
        }
    }
}

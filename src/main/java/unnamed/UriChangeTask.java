package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tells the observers of a {@link ContentObserverRegistry} that a URI changed: those registered for
 * the URI itself, and those registered with notifyDescendants for a URI above it.
 */
final class UriChangeTask implements Runnable {
    private final ContentObserverRegistry registry;
    private final Uri uri;
    private final int kind;

    UriChangeTask(ContentObserverRegistry registry, Uri uri, int kind) {
        this.registry = registry;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<UriObserverEntry> notified = new ArrayList<>();
        synchronized (registry.lock) {
            for (Map.Entry<Uri, List<UriObserverEntry>> registered
                    : ((Map<Uri, List<UriObserverEntry>>) registry.observersByUri).entrySet()) {
                boolean same = registered.getKey().equals(uri);
                if (!same && !isBelow(uri, registered.getKey())) {
                    continue;
                }
                for (UriObserverEntry entry : registered.getValue()) {
                    if (same || entry.notifyDescendants) {
                        notified.add(entry);
                    }
                }
            }
        }
        // Observers run outside the lock, so they may register or unregister others.
        for (UriObserverEntry entry : notified) {
            entry.observer.dispatchChange(false, uri);
        }
    }

    private static boolean isBelow(Uri child, Uri parent) {
        if (!String.valueOf(child.getScheme()).equals(String.valueOf(parent.getScheme()))
                || !String.valueOf(child.getAuthority()).equals(String.valueOf(parent.getAuthority()))) {
            return false;
        }
        List<String> parentSegments = parent.getPathSegments();
        List<String> childSegments = child.getPathSegments();
        return childSegments.size() > parentSegments.size()
                && childSegments.subList(0, parentSegments.size()).equals(parentSegments);
    }
}

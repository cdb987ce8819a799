/*
 * Keeps a two-way index between content URIs and observer entries under one lock. Observers are
 * added per URI and removed in one call from every URI they joined. Change notifications go to a
 * TaskExecutor as UriChangeTask jobs; with no executor they run on the caller's thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentObserverRegistry {
    /**
     * Maps each URI to a list of UriObserverEntry values. It is public, and this class writes it
     * only while holding lock.
     */
    public final Map observersByUri = new HashMap<>();
    /**
     * Reverse index from each observer to the URIs it registered for; unregisterObserver uses it
     * to find the observer's entries.
     */
    private final Map urisByObserver = new HashMap<>();
    private final TaskExecutor dispatcher;
    public final Object lock = new Object();

    public ContentObserverRegistry() {
        this(null);
    }

    public ContentObserverRegistry(TaskExecutor executor) {
        // A null executor falls back to direct execution on the calling thread.
        dispatcher = executor != null ? executor : Runnable::run;
    }

    public final void dispatchUriChange(Uri uri) {
        // With the direct default, the task completes before this method returns.
        dispatcher.execute(new UriChangeTask(this, uri, 3));
    }

    public final void registerObserver(Uri uri, boolean notifyDescendants, ContentObserver observer) {
        synchronized (lock) {
            List urisForObserver = (List) urisByObserver.get(observer);
            if (urisForObserver == null) {
                urisForObserver = new ArrayList();
            }
            // A URI this observer already registered is ignored even if notifyDescendants differs,
            // so the first registration's flag stays.
            if (!urisForObserver.contains(uri)) {
                urisForObserver.add(uri);
                // Lists are put into the maps only when something is added, so a repeated
                // registration never leaves an empty list behind.
                urisByObserver.put(observer, urisForObserver);
                List observersForUri = (List) observersByUri.get(uri);
                if (observersForUri == null) {
                    observersForUri = new ArrayList();
                }
                UriObserverEntry entry = new UriObserverEntry(notifyDescendants, observer);
                if (!observersForUri.contains(entry)) {
                    observersForUri.add(entry);
                    observersByUri.put(uri, observersForUri);
                }
            }
        }
    }

    /**
     * Removes the observer from every URI list it joined, then drops its reverse entry. An unknown
     * observer is a no-op, and URI lists emptied here stay in the map.
     */
    public final void unregisterObserver(ContentObserver observer) {
        synchronized (lock) {
            List urisForObserver = (List) urisByObserver.get(observer);
            if (urisForObserver != null) {
                for (Uri uri : (List<Uri>) urisForObserver) {
                    List observersForUri = (List) observersByUri.get(uri);
                    if (observersForUri != null) {
                        Iterator iterator = observersForUri.iterator();
                        while (iterator.hasNext()) {
                            UriObserverEntry entry = (UriObserverEntry) iterator.next();
                            // Identity comparison, so an equal but distinct observer instance is
                            // not removed.
                            if (entry.observer == observer) {
                                iterator.remove();
                            }
                        }
                    }
                }
                urisByObserver.remove(observer);
            }
        }
    }
}

package unnamed;

import android.database.ContentObserver;

import java.util.Objects;

/**
 * One registration in a {@link ContentObserverRegistry}: the observer, and whether it also hears
 * changes to URIs below the one it was registered for.
 */
public final class UriObserverEntry {
    public final boolean notifyDescendants;
    public final ContentObserver observer;

    public UriObserverEntry(boolean notifyDescendants, ContentObserver observer) {
        this.notifyDescendants = notifyDescendants;
        this.observer = observer;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UriObserverEntry)) {
            return false;
        }
        UriObserverEntry entry = (UriObserverEntry) other;
        return notifyDescendants == entry.notifyDescendants && observer == entry.observer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(notifyDescendants, System.identityHashCode(observer));
    }
}

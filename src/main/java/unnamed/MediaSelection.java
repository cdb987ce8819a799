package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picked for a share, in the order they were picked. Observers are told of each change
 * except the one whose source they are.
 */
public final class MediaSelection {

    /** Told when the picked items change. */
    public interface Observer {
        void onSelectionChanged(Object source);
    }

    public final List<ShareItem> items = new ArrayList<ShareItem>();
    private final List<Observer> observers = new ArrayList<Observer>();

    public final void registerObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void unregisterObserver(Observer observer) {
        observers.remove(observer);
    }

    public final int getCount() {
        return items.size();
    }

    /** Removes the item if it is picked, else picks it; source is the one making the change. */
    public final void toggle(ShareItem item, Object source) {
        if (!items.remove(item)) {
            items.add(item);
        }
        for (Observer observer : new ArrayList<Observer>(observers)) {
            if (observer != source) {
                observer.onSelectionChanged(source);
            }
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the account's circles (the page that the people service loads, MediaItem2 records) into
 * the people cache (kind 1, the only kind made): the list in its order and the circles by name,
 * which the people of the cache are matched against (PersonEntry); then the listeners that wait
 * for both lists hear of it. Answers the circles.
 */
public final class CircleCacheFunction implements Function2 {
    private final CachePeopleData cache;

    public CircleCacheFunction(CachePeopleData cache, int kind) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object input) {
        List page = input == null ? new ArrayList() : (List) input;
        ArrayList circles = new ArrayList(page);
        LruMap circlesByName = new LruMap();
        for (Object item : circles) {
            MediaItem2 circle = (MediaItem2) item;
            circlesByName.put(circle.getName(), circle);
        }
        synchronized (cache) {
            cache.people = circles;
            cache.peopleByName = circlesByName;
        }
        cache.notifyListeners(1);
        return circles;
    }
}

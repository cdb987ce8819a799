package unnamed;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a circles screen (PeopleListFragment) showing the account's circles, each with the cached
 * people in it that the filter keeps: on each change of the people cache it builds, off the main
 * thread, one pair of (circle, its people) per cached circle, in the cache's order, and hands them
 * to the screen on the main thread. The screen unregisters it as it goes.
 */
public final class CircleListObserver implements CacheListener {
    private final Context context;
    public final CachePeopleData cache;
    public final PeopleListFragment fragment;
    public final PeopleFilter filter;
    /** The circles with their people (Pairs of MediaItem2 and a List of ItemEntry), as last built. */
    public volatile List circles;

    public CircleListObserver(Context context, CachePeopleData cache, PeopleListFragment fragment, PeopleFilter filter) {
        this.context = context;
        this.cache = cache;
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final void onDataChanged() {
        ActivityUtil.execute(new Runnable() {
            @Override
            public void run() {
                circles = buildCircles();
                ActivityUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        deliver();
                    }
                });
            }
        });
    }

    private List buildCircles() {
        List cachedCircles = cache.getCircles();
        List people = cache.getPeople();
        List result = new ArrayList();
        if (cachedCircles == null) {
            return result;
        }
        for (Object item : cachedCircles) {
            MediaItem2 circle = (MediaItem2) item;
            List members = new ArrayList();
            if (people != null) {
                for (Object entry : people) {
                    ItemEntry person = (ItemEntry) entry;
                    if (isInCircle(person, circle.getId()) && filter.matches(person)) {
                        members.add(person);
                    }
                }
            }
            result.add(Pair.create(circle, members));
        }
        return result;
    }

    private static boolean isInCircle(ItemEntry person, String circleId) {
        List<MediaItem2> personCircles = person.getCircles();
        if (personCircles == null || circleId == null) {
            return false;
        }
        for (MediaItem2 personCircle : personCircles) {
            if (circleId.equals(personCircle.getId())) {
                return true;
            }
        }
        return false;
    }

    private void deliver() {
        fragment.pendingData = this;
        if (fragment.adapter != null) {
            fragment.adapter.setData(this);
        }
    }

    /** Stops the updates: the cache no longer tells this observer of its changes. */
    public final void unregister() {
        cache.removeListener(this);
    }
}

package unnamed;

import android.content.Context;

import com.google.android.libraries.social.people.impl.TopPeopleInCirclesResourceImpl$1;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a callback told of the top people in the account's circles: on each change of the people
 * cache, a background task (TopPeopleInCirclesResourceImpl$1) pairs every circle that the filter
 * keeps with up to four of its people, and the result goes to the callback on the main thread.
 */
public final class TopPeopleObserver implements CirclePeopleListener {
    private final Context context;
    public final CachePeopleData source;
    public final PeopleFilter filter;
    public final TopPeopleCallback callback;
    /** Pairs of a circle and its top people, as last built. */
    public List topPeople = new ArrayList();

    public TopPeopleObserver(Context context, CachePeopleData source, PeopleFilter filter, TopPeopleCallback callback) {
        this.context = context;
        this.source = source;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public final void onDataChanged() {
        TaskManager.runTask(context, new TopPeopleInCirclesResourceImpl$1(this));
    }

    /** Stops the updates: the cache no longer tells this observer of its changes. */
    public final void unregister() {
        source.removeListener(this);
    }
}

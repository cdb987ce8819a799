package unnamed;

import java.util.concurrent.Future;

/**
 * The circle options' last loaded lists (CircleOptionsProvider.options): combine keeps the
 * viewer's circles and the system groups once both responses are in, and get gives what it kept
 * last (null before the first load).
 */
public final class CircleOptionsCache {
    private final Clock clock;
    private volatile CachedPair last;

    public CircleOptionsCache(Clock clock) {
        this.clock = clock;
    }

    public ListenableFuture get() {
        return FutureUtils2.immediateFuture(last);
    }

    /** circles gives a ViewerCirclesResponse, systemGroups a SystemGroupsResponse. */
    public ChainedFuture combine(ListenableFuture circles, ListenableFuture systemGroups) {
        return ChainedFuture.from(FutureUtils2.whenAllSucceed(circles, systemGroups).call(() -> {
            ViewerCirclesResponse circlesResponse = (ViewerCirclesResponse) FutureUtils2.getDone((Future) circles);
            SystemGroupsResponse groupsResponse = (SystemGroupsResponse) FutureUtils2.getDone((Future) systemGroups);
            CachedPair pair = new CachedPair(circlesResponse.circles_, groupsResponse.groups, clock.wallTimeMillis());
            last = pair;
            return pair;
        }, DirectExecutor.INSTANCE));
    }
}

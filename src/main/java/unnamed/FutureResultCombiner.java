package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once four writes of cached data have all succeeded (FutureUtils2.whenAllSucceed(...).call):
 * gives whether every one of them stored its value (a write that gives no Boolean counts as
 * stored). kind tells which caller combines (1 the header actions, 3 the square actions).
 */
public final class FutureResultCombiner implements Callable {
    private final Future[] futures;
    private final int kind;

    public FutureResultCombiner(Future first, Future second, Future third, Future fourth, int kind) {
        this.futures = new Future[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return FuturePairCombiner.allStored(futures);
    }
}

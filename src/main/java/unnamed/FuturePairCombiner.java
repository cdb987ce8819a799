package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs once two writes have both succeeded (FutureUtils2.whenAllSucceed(...).call): gives whether
 * both stored their value (a write that gives no Boolean counts as stored).
 */
public final class FuturePairCombiner implements Callable {
    private final Future first;
    private final Future second;
    private final int kind;

    public FuturePairCombiner(Future first, Future second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return allStored(new Future[] {first, second});
    }

    static Boolean allStored(Future[] futures) throws Exception {
        boolean stored = true;
        for (Future future : futures) {
            Object value = FutureUtils2.getDone(future);
            if (value instanceof Boolean && !((Boolean) value)) {
                stored = false;
            }
        }
        return stored;
    }
}

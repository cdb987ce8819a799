package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs once every future of a list is done (after whenAllSucceed): kind 4 concatenates the lists
 * the futures gave, in list order; kinds 8 and 9 only wait on the write futures and give null.
 */
public final class ListTask implements Callable {
    private final List futures;
    private final int kind;

    public ListTask(List futures, int kind) {
        this.futures = futures;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        if (this.kind == 4) {
            ImmutableListBuilder builder = ImmutableList.builder();
            for (Object future : this.futures) {
                builder.addAll((Iterable) FutureUtils2.getDone((ListenableFuture) future));
            }
            return builder.build();
        }
        for (Object future : this.futures) {
            FutureUtils2.getDone((ListenableFuture) future);
        }
        return null;
    }
}

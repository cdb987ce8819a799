package unnamed;

import java.util.concurrent.Callable;

/** Holds one result under a lock until it is finished; as a Callable it hands on the outcome. */
public final class ResultHolder implements Callable {
    public final Object lock = new Object();
    public Object result;
    public boolean finished;
    public volatile Object outcome;

    @Override
    public final Object call() {
        return this.outcome;
    }

    /** The outcome held, as the steps that read a finished holder take it. */
    public Object value() {
        return this.outcome;
    }
}

// Stand-in for Guava's com.google.common.util.concurrent.ClosingFuture (outside code).
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import unnamed.ChainedFuture;
import unnamed.DirectExecutor;
import unnamed.FutureUtils2;
import unnamed.ListenableFuture;

/**
 * Stand-in for Guava's ClosingFuture (not fetched: the maker's package): a step of a future
 * pipeline, moving through the states below, whose value and closer are handed on once it is
 * done. Only the members that the app calls; the app's own code inlines the step logic.
 */
public final class ClosingFuture {
    public static final Logger logger = Logger.getLogger(ClosingFuture.class.getName());

    /** The step's life; the app switches on these ordinals. */
    public enum State {
        OPEN,
        SUBSUMED,
        WILL_CLOSE,
        CLOSING,
        CLOSED,
        WILL_CREATE_VALUE_AND_CLOSER,
    }

    public final AtomicReference state = new AtomicReference(State.OPEN);
    public final ChainedFuture future;

    private ClosingFuture(ListenableFuture future) {
        this.future = ChainedFuture.from(future);
    }

    /** A step that follows the given future. */
    public static ClosingFuture from(ListenableFuture future) {
        return new ClosingFuture(future);
    }

    public boolean compareAndSetState(State expected, State next) {
        return state.compareAndSet(expected, next);
    }

    /**
     * Completes, with null, when the step's future does (failed or not); cancelling it does not
     * cancel the step.
     */
    public ListenableFuture completionFuture() {
        return FutureUtils2.nonCancellationPropagating(future.transform(input -> null, DirectExecutor.INSTANCE));
    }

    /**
     * Closes what the step holds; no caller of the app hands a step anything to close, so this
     * only logs. The state is left as it is.
     */
    public void close() {
        logger.finer("closing " + this);
    }

    /** Receives a finished step's value and closer. */
    public interface ValueAndCloserConsumer {
        void accept(ValueAndCloser valueAndCloser);
    }

    /** A finished step's value, and the step whose closer closes it. */
    public static final class ValueAndCloser {
        public final ClosingFuture closing;

        public ValueAndCloser(ClosingFuture closing) {
            this.closing = closing;
        }

        public Object get() throws java.util.concurrent.ExecutionException {
            return FutureUtils2.getDone(closing.future);
        }

        public void closeAsync() {
            closing.close();
        }
    }
}

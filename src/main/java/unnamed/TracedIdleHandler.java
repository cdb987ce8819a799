package unnamed;

import android.os.MessageQueue;

/** Runs an idle handler under the trace span that was current when it was added. */
public final class TracedIdleHandler implements MessageQueue.IdleHandler {
    private final TraceSpan span;
    private final MessageQueue.IdleHandler delegate;

    public TracedIdleHandler(TraceSpan span, MessageQueue.IdleHandler delegate) {
        this.span = span;
        this.delegate = delegate;
    }

    @Override
    public final boolean queueIdle() {
        TraceState state = TraceSection.captureState();
        TraceSpanBase previous = TraceSection.switchSpan(state, (TraceSpanBase) span);
        try {
            return delegate.queueIdle();
        } finally {
            TraceSection.finishSpan(previous);
        }
    }
}

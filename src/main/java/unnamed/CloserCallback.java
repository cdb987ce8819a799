package unnamed;

import com.google.common.util.concurrent.ClosingFuture;

/**
 * Takes a finished step's value and closer for its PreferenceBuilder, which keeps them as its
 * source (getValue and cancel read them there).
 */
final class CloserCallback implements ClosingFuture.ValueAndCloserConsumer {
    private final PreferenceBuilder builder;

    CloserCallback(PreferenceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(ClosingFuture.ValueAndCloser valueAndCloser) {
        builder.source = valueAndCloser;
    }
}

/*
 * Delegates get to source, which has to be a SecondaryChannelAdapter or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class SecondaryChannelAdapterWrapper implements Factory2 {
    private final Provider2 source;

    @Override
    public final ValueHandle get() {
        return ((SecondaryChannelAdapter) source).get();
    }

    public SecondaryChannelAdapterWrapper(Provider2 source) {
        this.source = source;
    }
}

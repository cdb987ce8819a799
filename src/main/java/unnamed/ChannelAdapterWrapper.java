/*
 * Forwards get to its source, which must really be a ChannelAdapter or the cast throws.
 */
package unnamed;

public final class ChannelAdapterWrapper implements Factory2 {
    private final Provider2 source;

    @Override
    public final FragmentRequest get() {
        return ((ChannelAdapter) source).get();
    }

    public ChannelAdapterWrapper(Provider2 source) {
        this.source = source;
    }
}

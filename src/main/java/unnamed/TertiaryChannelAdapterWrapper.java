/*
 * Passes get through to source, which must be a TertiaryChannelAdapter for the cast to succeed.
 */
package unnamed;

public final class TertiaryChannelAdapterWrapper implements Factory2 {
    private final Provider2 source;

    @Override
    public final ValueHandle get() {
        return ((TertiaryChannelAdapter) source).get();
    }

    public TertiaryChannelAdapterWrapper(Provider2 source) {
        this.source = source;
    }
}

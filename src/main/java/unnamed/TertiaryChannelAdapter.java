/*
 * Turns each source value, cast to Descriptor, into a freshly constructed ValueHandle on every get
 * call.
 */
package unnamed;

public final class TertiaryChannelAdapter implements Factory2 {
    private final Provider2 source;

    @Override
    public final ValueHandle get() {
        return new ValueHandle(((Descriptor) source.get()));
    }

    public TertiaryChannelAdapter(Provider2 source) {
        this.source = source;
    }

}

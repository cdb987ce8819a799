/*
 * Each get casts the source's value to ProfileData and wraps it in a new FragmentRequest.
 */
package unnamed;

public final class ChannelAdapter implements Factory2 {
    private final Provider2 source;

    @Override
    public final FragmentRequest get() {
        return new FragmentRequest((ProfileData) source.get());
    }

    public ChannelAdapter(Provider2 source) {
        this.source = source;
    }

}

package unnamed;

public final class ChannelAdapter implements Factory2 {
    private final Provider2 source;

    @Override
    public final FragmentRequest build() {
        return new FragmentRequest(((Builder) source).build());
    }

    public ChannelAdapter(Provider2 source) {
        this.source = source;
    }

}

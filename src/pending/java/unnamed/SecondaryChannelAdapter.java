package unnamed;

public final class SecondaryChannelAdapter implements Factory2 {
    private final Provider2 source;

    @Override
    public final ValueHandle build() {
        return new ValueHandle(((Builder) source).build());
    }

    public SecondaryChannelAdapter(Provider2 source) {
        this.source = source;
    }

}

package unnamed;

public final class TertiaryChannelAdapter implements Factory2 {
    private final Provider2 source;

    @Override
    public final ValueHandle build() {
        return new ValueHandle(((Builder) source).build());
    }

    public TertiaryChannelAdapter(Provider2 source) {
        this.source = source;
    }

}

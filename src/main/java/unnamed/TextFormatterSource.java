package unnamed;

/** Hands on the TextFormatter that the component binds. */
public final class TextFormatterSource implements Factory2 {
    private final Provider2 provider;

    public TextFormatterSource(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TextFormatter get() {
        return (TextFormatter) provider.get();
    }
}

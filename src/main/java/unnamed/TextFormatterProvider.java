package unnamed;

/** Hands on the TextFormatter that the component binds. */
public final class TextFormatterProvider implements Factory2 {
    private final Provider2 provider;

    public TextFormatterProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TextFormatter get() {
        return (TextFormatter) provider.get();
    }
}

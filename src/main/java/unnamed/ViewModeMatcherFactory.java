package unnamed;

/**
 * Builds a new ViewModeMatcher on each get, wrapping the CardFilter that the given provider
 * returns.
 */
public final class ViewModeMatcherFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final ViewModeMatcher get() {
        CardFilter filter = (CardFilter) this.provider.get();
        return new ViewModeMatcher(filter);
    }

    public ViewModeMatcherFactory(Provider2 provider) {
        this.provider = provider;
    }
}

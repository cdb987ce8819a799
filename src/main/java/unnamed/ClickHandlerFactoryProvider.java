package unnamed;

/** Builds a click handler factory over the interaction logger that its provider gives. */
public final class ClickHandlerFactoryProvider implements Factory2 {
    private final Provider2 interactionLoggerProvider;

    @Override
    public final ClickHandlerFactory get() {
        return new ClickHandlerFactory((InviteResult) interactionLoggerProvider.get());
    }

    public ClickHandlerFactoryProvider(Provider2 interactionLoggerProvider) {
        this.interactionLoggerProvider = interactionLoggerProvider;
    }
}

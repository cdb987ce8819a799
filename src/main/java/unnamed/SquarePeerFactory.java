/*
 * Creates a new SquareScreenPeer on each get call from four dependencies fetched from their
 * providers at that moment: a tracing context, the click handler factory from a provider cast to
 * ClickHandlerFactoryProvider, square services and square options.
 */
package unnamed;

public final class SquarePeerFactory implements Factory2
{
    private final Provider2 tracingProvider;
    private final Provider2 clickHandlerProvider;
    private final Provider2 servicesProvider;
    private final Provider2 optionsProvider;

    @Override
    public final SquareScreenPeer get() {
        // Nothing is cached, so each peer receives whatever its providers return at the time of
        // the call.
        return new SquareScreenPeer((TracingContext) tracingProvider.get(), ((ClickHandlerFactoryProvider) clickHandlerProvider).get(), (SquareServices) servicesProvider.get(), (SquareOptions) optionsProvider.get());
    }

    public SquarePeerFactory(final Provider2 tracingProvider, final Provider2 clickHandlerProvider, final Provider2 servicesProvider, final Provider2 optionsProvider) {
        this.tracingProvider = tracingProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.servicesProvider = servicesProvider;
        this.optionsProvider = optionsProvider;

    }
}

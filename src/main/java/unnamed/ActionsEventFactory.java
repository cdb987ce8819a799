/*
 * Builds a new FragmentPeer4 on each get call from the tracing context one provider returns and
 * the value that the second provider, cast to ClickHandlerFactoryProvider, returns; nothing is
 * cached between calls.
 */
package unnamed;

public final class ActionsEventFactory implements Factory2 {
    private final Provider2 tracingProvider;
    private final Provider2 clickHandlerProvider;

    @Override
    public final FragmentPeer4 get() {
        return new FragmentPeer4(
            (TracingContext) tracingProvider.get(),
            ((ClickHandlerFactoryProvider) clickHandlerProvider).get());
    }

    public ActionsEventFactory(Provider2 tracingProvider, Provider2 clickHandlerProvider) {
        this.tracingProvider = tracingProvider;
        this.clickHandlerProvider = clickHandlerProvider;
    }
}

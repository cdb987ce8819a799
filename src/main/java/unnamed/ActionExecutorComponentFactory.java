/*
 * Builds an ActionExecutorComponent from two of its three providers. The dispatcher comes from the
 * first provider, which must itself be an ActionExecutorFactory. The TracingContext comes from the
 * second, and both are passed to newInstance.
 */
package unnamed;

public final class ActionExecutorComponentFactory implements Factory2 {

    private final Provider2 actionExecutorProvider;
    private final Provider2 tabProvider;
    private final Provider2 redirectorProvider;

    @Override
    public final ActionExecutorComponent get() {
        // The cast applies to the provider object, not to what it returns, so any other Provider2
        // passed first fails here with ClassCastException.
        UriActionDispatcher dispatcher = ((ActionExecutorFactory) this.actionExecutorProvider).get();
        TracingContext tracingContext = (TracingContext) this.tabProvider.get();
        this.redirectorProvider.get();
        return newInstance(dispatcher, tracingContext);
    }

    public ActionExecutorComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        this.actionExecutorProvider = provider;
        this.tabProvider = provider2;
        this.redirectorProvider = provider3;
    }

    public static ActionExecutorComponentFactory create(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        return new ActionExecutorComponentFactory(provider, provider2, provider3);
    }

    /**
     * This is the static path that get uses, and it can also be called directly when both
     * dependencies are already at hand.
     */
    public static ActionExecutorComponent newInstance(UriActionDispatcher dispatcher, TracingContext tracingContext) {
        return new ActionExecutorComponent(dispatcher, tracingContext);
    }
}

/*
 * Supplies the UriActionDispatcher by taking the wrapped provider's object and narrowing it to
 * ActionExecutorImpl.
 */
package unnamed;

public final class ActionExecutorFactory implements Factory2 {

    private final Provider2 provider;

    /**
     * Throws NullPointerException for null and ClassCastException for any object that is not an
     * ActionExecutorImpl.
     */
    public static UriActionDispatcher castToListener(Object object) {
        ActionExecutorImpl executor = (ActionExecutorImpl) object;
        if (executor != null) {
            return executor;
        }
        throw new NullPointerException();
    }

    @Override
    public final UriActionDispatcher get() {
        return castToListener(this.provider.get());
    }

    public ActionExecutorFactory(Provider2 provider) {
        this.provider = provider;
    }
}

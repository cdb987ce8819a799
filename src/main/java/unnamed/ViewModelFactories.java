package unnamed;

/**
 * The view model factory of an injected activity or fragment. This build's component graphs bind
 * no view models of their own, so every model is made by the owner's default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The factory of owner's view models: its injected ones first, else the delegate. */
    public static ViewModelFactory wrap(Object owner, ViewModelFactory delegate) {
        if (delegate == null) {
            throw new NullPointerException("Null delegate factory of " + owner);
        }
        return delegate;
    }

    /** The model of the given class from the factory's one-argument create. */
    public static BaseViewModel createDefault(ViewModelFactory factory, Class modelClass) {
        return (BaseViewModel) factory.create(modelClass);
    }
}

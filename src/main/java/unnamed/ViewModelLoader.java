package unnamed;

/**
 * Gives a fragment its view model of a class: the one that its store holds, or a new one that the
 * factory makes and the store keeps from then on.
 */
public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    /** extras are what the model is made with (DrawableResolver.extrasFor); the factory reads none. */
    public static <T> T get(Class<T> modelClass, ViewModelStore store, ViewModelFactory factory, Object extras) {
        String key = modelClass.getName();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return modelClass.cast(model);
    }
}

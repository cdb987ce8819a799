package unnamed;

import android.content.Context;

/** Finds the entry point of a given type into the app's components. */
public final class EntryPoints {
    private EntryPoints() {}

    /**
     * The application's generated component when it is of that type, else what the application's
     * registry binds to it.
     */
    public static <T> T get(Context context, Class<T> type) {
        Object application = context.getApplicationContext();
        if (application instanceof ComponentHolder) {
            Object component = ((ComponentHolder) application).generatedComponent();
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return ComponentRegistry.get(context, type);
    }
}

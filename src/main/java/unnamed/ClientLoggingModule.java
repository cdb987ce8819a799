package unnamed;

import android.content.Context;

/** Binds the client logging service's component in the application's registry. */
public final class ClientLoggingModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == ClientLoggingComponent.class) {
            binder.bind(ClientLoggingComponent.class, new ClientLoggingComponent());
        }
    }
}

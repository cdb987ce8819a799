package unnamed;

import android.content.Context;

/** The app's ContextService: the application context that ServiceModules binds it with. */
public final class PlusContextService implements ContextService {
    private final Context context;

    public PlusContextService(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        return context;
    }
}

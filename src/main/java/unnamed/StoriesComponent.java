package unnamed;

import android.content.Context;

/**
 * The stories part of the app, as StoriesModule binds it for a context: the context that the
 * stories screens work in.
 */
public final class StoriesComponent {
    public final Context context;

    public StoriesComponent(Context context) {
        this.context = context;
    }
}

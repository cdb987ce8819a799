package unnamed;

import android.content.Context;

/**
 * Turns a resource id of the app into the android.resource URI that image loaders take for it
 * (ModuleProtoBuilder puts section icons into image messages this way).
 */
public final class ResourceResolver {
    private final Context context;

    public ResourceResolver(Context context) {
        this.context = context;
    }

    public final String resolve(int resId) {
        return "android.resource://" + context.getPackageName() + "/" + resId;
    }
}

package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Supplies what a context gives; kind picks what. Kind 19 (ModuleFactory2 case 1, when no
 * preferences are bound): the context's default shared preferences.
 */
public final class ContextCallable implements SupplierHolder {
    private final Context context;
    private final int kind;

    public ContextCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 19:
                return PreferenceManager.getDefaultSharedPreferences(context);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

package unnamed;

import android.content.Context;

public final class HelpConfigRegistrar {
    public static final String MODULE_CLASS_NAME = HelpComponent.class.getName();
    private static CommonUtils sharedHelper;

    /**
     * Makes sure the shared helper exists before registering a HelpComponent built from the
     * context.
     */
    public static void register(Context context, ComponentRegistry registry) {
        ensureInitialized();
        registry.bind(HelpComponent.class, CommonUtils.createHelpConfig(context));
    }

    /**
     * Synchronized so that concurrent first calls create only one helper.
     */
    private static synchronized void ensureInitialized() {
        if (sharedHelper == null) {
            sharedHelper = new CommonUtils((byte[]) null);
        }
    }
}

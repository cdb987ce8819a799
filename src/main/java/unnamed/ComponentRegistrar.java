/*
 * Binds a PermissionChecker into the given registry, choosing LegacyPermissionChecker below
 * Android M and ApiPermissionChecker(1) from M on, after making sure the shared SocialUtils
 * instance exists.
 */
package unnamed;

import android.os.Build;

public final class ComponentRegistrar {
    private static SocialUtils linkifyHelper;
    public static final String registryClassName = PermissionChecker.class.getName();

    public static void registerComponents(ComponentRegistry componentRegistry) {
        ensureLinkifyHelper();
        Object permissionChecker = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? new LegacyPermissionChecker() : new ApiPermissionChecker(1);
        componentRegistry.bind(PermissionChecker.class, permissionChecker);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    private static synchronized void ensureLinkifyHelper() {
        if (linkifyHelper == null) {
            linkifyHelper = new SocialUtils();
        }
    }
}

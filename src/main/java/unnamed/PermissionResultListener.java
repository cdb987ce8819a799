package unnamed;

/**
 * Told the outcome of a permission request that it was registered for.
 */
public interface PermissionResultListener {
    void onPermissionResult(PermissionResult permissionResult);
}

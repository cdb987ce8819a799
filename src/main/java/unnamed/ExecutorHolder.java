/*
 * Holds the ExecutorProvider class name and a NumberedExecutorKey built with 9, and creates one
 * shared CommonUtils on the first ensureInitialized call, synchronized on the class.
 */
package unnamed;

public final class ExecutorHolder {
    public static final String EXECUTOR_CLASS_NAME = ExecutorProvider.class.getName();
    private static CommonUtils sharedHelper;

    public static synchronized void ensureInitialized() {
        if (sharedHelper == null) {
            sharedHelper = new CommonUtils((byte[]) null);
        }
    }

    public static final NumberedExecutorKey executor;

    static {
        executor = new NumberedExecutorKey(9);
    }
}

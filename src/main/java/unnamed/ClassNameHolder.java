/*
 * Holds the class names of Key and Source, and creates one shared CommonUtils on the first
 * ensureInitialized call while holding the class lock.
 */
package unnamed;

public final class ClassNameHolder {
    public static final String KEY_CLASS_NAME = Key.class.getName();
    public static final String SOURCE_CLASS_NAME = Source.class.getName();

    private static CommonUtils sharedHelper;

    public static synchronized void ensureInitialized() {
        if (sharedHelper == null) {
            sharedHelper = new CommonUtils((byte[]) null);
        }
    }
}

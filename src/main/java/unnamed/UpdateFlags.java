package unnamed;

/**
 * The app-upgrade prompt's shared state: active while the upgrade dialog is showing (resumed),
 * cleared when it goes or when the prompt's callback ends it.
 */
public final class UpdateFlags {
    public static volatile boolean active;

    private UpdateFlags() {
    }
}

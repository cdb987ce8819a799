/*
 * Each newLauncher call builds a separate DialogLauncher; nothing is cached or shared.
 */
package unnamed;

/** Makes dialog launchers. */
public final class DialogLaunchers {
    private DialogLaunchers() {}

    public static DialogLauncher newLauncher() {
        return new DialogLauncher();
    }
}

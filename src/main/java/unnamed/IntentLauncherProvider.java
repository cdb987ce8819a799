package unnamed;

/** Hands out the intent launcher that the component graph holds. */
public interface IntentLauncherProvider {
    IntentLauncher get();
}

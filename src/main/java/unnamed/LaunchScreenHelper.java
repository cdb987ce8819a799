package unnamed;

/**
 * The launch screen's account refresh (HomeActivity runs it); its failures log here.
 */
public final class LaunchScreenHelper {
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/home/launchscreen/LaunchScreenHelper");

  private LaunchScreenHelper() {
  }
}

/*
 * Pairs a shared logger with one AppLifecycleCallbacks per host, which InteractionsDocumentBuilder
 * registers with the application.
 */
package unnamed;

public final class AppLifecycleTrackerHost {
  public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/home/metrics/AppLifecycleTracker");
  public final AppLifecycleCallbacks callbacks = new AppLifecycleCallbacks();
}

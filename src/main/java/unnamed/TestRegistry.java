package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Where the test runner reports each test's start (a()) and its matching finish (b()), on the
 * thread that runs the test: the finish is logged with the test's time. (This role of the
 * minified test-services class stood under the name of ProviderUris, which builds uris.)
 */
public final class TestRegistry {
  private static final String TAG = "TestRegistry";
  private static final ThreadLocal<Long> startTimes = new ThreadLocal<>();

  private TestRegistry() {
  }

  public static void a() {
    startTimes.set(SystemClock.uptimeMillis());
  }

  public static void b() {
    Long start = startTimes.get();
    startTimes.remove();
    if (start == null) {
      Log.w(TAG, "test finished without a start");
    } else {
      Log.i(TAG, "test finished in " + (SystemClock.uptimeMillis() - start) + " ms");
    }
  }
}

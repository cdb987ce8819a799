/*
 * Keeps one lazily created SocialIntentHelper, created under the class lock on first request.
 */
package unnamed;

public final class SearchStreamHolder {
  private static SocialIntentHelper instance;
  public static final String TAG = IntentFactoryApi.class.getName();

  public static synchronized void ensureInstance() {
    if (instance == null) {
      instance = new SocialIntentHelper();
    }
  }
}

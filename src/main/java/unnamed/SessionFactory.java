package unnamed;

import android.content.Context;

/**
 * A factory of sessions.
 */
public interface SessionFactory {
  /**
   * Creates a new session.
   *
   * @param context the Android context.
   */
  Session create(Context context);
}

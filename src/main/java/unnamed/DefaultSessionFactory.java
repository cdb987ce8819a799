package unnamed;

import android.content.Context;

/**
 * A default factory of sessions.
 */
public final class DefaultSessionFactory implements SessionFactory {
  /**
   * Each call builds a new session, so callers never share one.
   */
  @Override
  public final Session create(Context context) {
    return new Session(context);
  }
}

package unnamed;

import android.os.Bundle;

import java.util.UUID;

/**
 * Holds a random session id that is kept across saved instance state.
 */
public final class RankingSession implements Attachable, SaveStateListener, ActivityResultListener2 {

  /**
   * Null until first requested or restored.
   */
  private String sessionId;

  public RankingSession(ComponentRegistrar3 componentRegistrar) {
    componentRegistrar.register(this);
  }

  /** Returns the session id, creating a random UUID on first use. */
  public final String getSessionId() {
    if (sessionId == null) {
      // Example: a fresh session gets an id like a 36-character UUID string and keeps it until the
      // state is lost.
      sessionId = UUID.randomUUID().toString();
    }
    return sessionId;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // A restored bundle without the key sets this back to null, so a new id is made on next use.
      sessionId = savedInstanceState.getString(SAVED_STATE_KEY);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // May store null if getSessionId was never called.
    outState.putString(SAVED_STATE_KEY, sessionId);
  }

  private static final String SAVED_STATE_KEY = "ranking_session_id";
}

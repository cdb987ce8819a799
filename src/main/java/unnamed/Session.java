/*
 * Holds a context fixed at construction; title, label, tiles and state are public mutable fields
 * that callers assign after creating it.
 */
package unnamed;

import android.content.Context;

/**
 * A session tied to a {@link Context}.
 */
public final class Session {
  public final Context context;
  public SessionTile icon;
  public String title;
  public String label;
  public SessionTile subtitle;
  public SessionTile hint;
  public SessionTile action;
  public SessionState state;

  public Session(Context context) {
    this.context = context;
  }
}

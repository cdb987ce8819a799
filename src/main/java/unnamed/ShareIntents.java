package unnamed;

import android.content.Intent;

/** Fills a plain-text ACTION_SEND intent and wraps it in the system's share chooser. */
public final class ShareIntents {
  private ShareIntents() {}

  /** Marks the intent as sharing plain text. */
  public static void prepare(Intent intent) {
    intent.setType("text/plain");
  }

  public static void putText(CharSequence text, Intent intent) {
    intent.putExtra(Intent.EXTRA_TEXT, text);
  }

  public static Intent createChooser(Intent intent, CharSequence title) {
    return Intent.createChooser(intent, title);
  }
}

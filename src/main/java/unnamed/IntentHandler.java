package unnamed;

import android.content.Intent;

/** Handles the intents that an IntentQueue hands on, one at a time. */
public interface IntentHandler {
  void handle(Intent intent);
}

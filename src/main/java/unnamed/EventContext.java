package unnamed;

import android.content.Context;

/**
 * Where an event was logged from; gives the name that an event without a name of its own is
 * logged under.
 */
public interface EventContext {
  String resolve(Context context);
}

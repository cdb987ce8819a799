package unnamed;

import android.content.Context;

/**
 * An analytics event that an {@link EventLogger} writes.
 */
public interface LoggableEvent {
  /** The name that the event is logged under; null when it has none. */
  String resolve(Context context, EventContext eventContext);

  /** Called once as the event is logged, so that timed events take their end. */
  void finish();
}

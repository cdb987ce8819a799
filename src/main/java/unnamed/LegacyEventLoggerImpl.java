package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

/**
 * The legacy analytics' event logger, bound by AnalyticsLegacyModule. There is no analytics server
 * to send to: each event is finished, named and written to the device log.
 */
public final class LegacyEventLoggerImpl implements LegacyEventLogger {
  private static final String TAG = "EventLogger";

  /** Names an event after the screen that logged it, or the app when no screen did. */
  private static final EventContext SCREEN = context -> {
    for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
      if (c instanceof Activity) {
        return c.getClass().getSimpleName();
      }
    }
    return context.getPackageName();
  };

  @Override
  public void log(Context context, LoggableEvent event) {
    event.finish();
    String name = event.resolve(context, SCREEN);
    Log.i(TAG, (name == null ? "" : name + ": ") + event);
  }

  @Override
  public void log(String name) {
    Log.i(TAG, name);
  }
}

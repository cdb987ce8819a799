package unnamed;

import android.util.Log;

/**
 * Stand-in for the metrics service that the people-intelligence services send their events to:
 * no metrics service on this machine, so each event goes to the Android log with the client and
 * user it was made for; nothing is sent.
 */
public final class LogMetricEventSink implements MetricEventSink {
  private static final String TAG = "PeopleIntelligence";
  private final Object clientInfo;
  private final Object userInfo;

  public LogMetricEventSink(Object clientInfo, Object userInfo) {
    this.clientInfo = clientInfo;
    this.userInfo = userInfo;
  }

  @Override
  public void send(ServiceEnvironment environment, Bundle2 event) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "metric event for " + environment + " (" + clientInfo + ", " + userInfo + "): " + event);
    }
  }
}

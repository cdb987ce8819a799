/*
 * Callback adapter that passes the status from each onLogged call, unchanged, to its
 * StatusReceiver.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class LoggerStatusAdapter extends ClearcutLoggerCallbacks {
    final StatusReceiver handler;

    public LoggerStatusAdapter(StatusReceiver handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onLogged(Status status) {
        this.handler.deliverStatus(status);
    }
}

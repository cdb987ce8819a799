/*
 * Callback adapter that hands the status of onLogEventsDone to its PeerWrapper as the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultAdapter extends ClearcutLoggerCallbacks {
    final PeerWrapper callback;

    public ResultAdapter(PeerWrapper callback) {
        this.callback = callback;
    }

    @Override
    public final void onLogEventsDone(Status status) {
        this.callback.setResult(status);
    }
}

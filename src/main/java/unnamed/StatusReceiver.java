package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Takes the status that a logging call reports when it is done.
 */
public interface StatusReceiver {
    void deliverStatus(Status status);
}

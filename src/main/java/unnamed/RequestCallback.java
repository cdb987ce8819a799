package unnamed;

import com.google.android.apps.plus.network.ChromiumNetworkRequest;

/**
 * Told when a native network request has finished, before the request is recycled, so that it
 * can still read the response and the error.
 */
public interface RequestCallback {
    void onRequestFinished(ChromiumNetworkRequest request);
}

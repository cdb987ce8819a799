package unnamed;

import android.os.IInterface;

/**
 * The interface of the secondary service's binder (SecondaryServiceOperation's target): send
 * hands it a request with its options; the service answers on the callback with a status.
 */
public interface SecondaryService extends IInterface {
    void send(StatusCallbackBase callback, SecondaryRequest request, SecondaryOptions options);
}

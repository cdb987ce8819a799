/*
 * One operation run against a service binder that returns an untyped result or fails with
 * IOException or AuthException.
 */
package unnamed;

import android.os.IBinder;

import java.io.IOException;

interface ServiceCall {
    Object callService(IBinder binder) throws IOException, AuthException;
}

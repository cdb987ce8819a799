/*
 * Runs one operation against a content provider client for a URI's authority and releases the
 * client afterwards. callProvider gets the client through a ProviderClientAcquirer built with this
 * object. A failure inside the operation is wrapped in ProviderOperationException. When no client
 * is obtained, the package manager decides between a not-found error and an unavailable error, and
 * any SecurityException raised while acquiring is attached to it.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/**
 * Runs an operation on a content provider's client and tells a missing provider from one that would not answer.
 * Split off SquaresDatabaseHelper, a class merged under that name (see README, "Left out"):
 * nothing constructs it.
 */
public final class ContentProviderCaller {
    public Object extra;

    /**
     * Holds the PackageManager, which callProvider casts back to look up the authority.
     */
    public Object handle;

    public ContentProviderCaller(Context context, PackageManager packageManager) {
        this.extra = context;
        this.handle = packageManager;
    }

    /** Releases the content provider client. */
    private static void releaseClient(ContentProviderClient client) {
        if (Build.VERSION.SDK_INT >= 24) {
            client.release();
            return;
        }
    	client.release();
    }

    public final Object callProvider(Uri uri, ProviderOperation operation)
            throws ProviderOperationException, ProviderNotFoundException, ProviderUnavailableException {
        String authority = uri.getAuthority();
        ClientSupplier clientSupplier = new ProviderClientAcquirer(this, uri, 6);
        // A SecurityException is kept rather than thrown, so it can travel with whichever error is
        // raised later.
        Object client = null;
        SecurityException securityException;
        try {
            client = clientSupplier.get();
            securityException = null;
        } catch (SecurityException e) {
            securityException = e;
        }
        if (client != null) {
            try {
                // Lets the checked exceptions below be caught.
                if (false) {
                    throw (OperationApplicationException) null;
                }
                if (false) {
                    throw (FileNotFoundException) null;
                }
                return operation.run((ContentProviderClient) client);
            } catch (OperationApplicationException | RemoteException | RuntimeException | FileNotFoundException e) {
                throw new ProviderOperationException(e);
            } finally {
                // Runs on both success and failure, after any exception has already been wrapped.
                releaseClient((ContentProviderClient) client);
            }
        }
        // This lookup is reached only when no client was obtained. A null result means nothing
        // resolves this authority.
        ProviderInfo info = ((PackageManager) handle).resolveContentProvider(authority, 786944);
        if (info == null) {
            throw new ProviderNotFoundException(authority, securityException);
        }
        // The provider resolves but handed out no client.
        throw new ProviderUnavailableException(info, securityException);
    }
}

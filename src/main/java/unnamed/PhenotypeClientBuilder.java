/*
 * Client builder behind Phenotype.API: buildClientLegacy creates the PhenotypeServiceClient
 * connection from the given context, looper, settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PhenotypeClientBuilder extends CommonUtils
{

    public PhenotypeClientBuilder()
    {
        super((float[]) null);
    }

    @Override
    public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig settings, Object obj, ConnectionListener connectedCallback, ConnectionFailureListener failedCallback)
    {
        obj = (ClientOptions)obj;
        return new PhenotypeServiceClient(context, looper, settings, connectedCallback, failedCallback);
    }
}

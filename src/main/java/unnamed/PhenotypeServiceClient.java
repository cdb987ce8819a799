/*
 * Connection object for the Phenotype service. It gives ServiceClientBase the start action,
 * interface descriptor, version and required features, and turns the binder it receives into the
 * PhenotypeServiceProxy that operations fetch through getService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends ServiceClientBase
{

    public PhenotypeServiceClient(Context context, Looper looper, ClientConfig settings, ConnectionListener connectedCallback, ConnectionFailureListener failedCallback)
    {
        super(context, looper, 51, settings, connectedCallback, failedCallback);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder ibinder)
    {
        PhenotypeServiceProxy phenotypeserviceproxy;
        // A null binder yields null. When queryLocalInterface finds an in-process
        // PhenotypeServiceProxy, that object is used directly; otherwise a new proxy wraps the
        // binder for cross-process calls.
        if (ibinder == null)
        {
            phenotypeserviceproxy = null;
        } else
        {
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
            if (iinterface instanceof PhenotypeServiceProxy)
            {
                phenotypeserviceproxy = (PhenotypeServiceProxy)iinterface;
            } else
            {
                phenotypeserviceproxy = new PhenotypeServiceProxy(ibinder);
            }
        }
        return phenotypeserviceproxy;
    }

    @Override
    protected final String getServiceDescriptor()
    {
        // Must equal the descriptor string in createServiceInterface and in
        // PhenotypeServiceProxy's constructor, since binder interfaces are matched by this token.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getStartServiceAction()
    {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final ApiFeature[] getRequiredFeatures()
    {
        // Every feature in PhenotypeFeatures.ALL is declared as required for this connection.
        return PhenotypeFeatures.ALL;
    }

    @Override
    public final int getServiceVersion()
    {
        return 9410000;
    }

    @Override
    public final boolean requiresGooglePlayServices()
    {
        return true;
    }
}

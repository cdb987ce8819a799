/*
 * Entry point for the Phenotype API: it holds the API descriptor and creates a new
 * PhenotypeApiClient on each getClient call.
 */
package unnamed;

import android.content.Context;

public final class Phenotype
{

    @Deprecated
    public static final DialogPeer4 API;
    private static final CommonUtils sClientSettings = new CommonUtils((byte[]) null);
    private static final CommonUtils sClientBuilder = new PhenotypeClientBuilder();

    public static PhenotypeApiClient getClient(Context context)
    {
        return new PhenotypeApiClient(context);
    }

    /**
     * Runs after both static fields above, since statics initialize in text order, so API receives
     * them non-null.
     */
    static 
    {
        API = new DialogPeer4("Phenotype.API", sClientBuilder, sClientSettings);
    }
}

/*
 * Client facade for Phenotype requests. Each request becomes an ApiCall placed in a RequestBuilder
 * and handed to ApiClientBase.submit, which returns an AsyncResult; the call executes later
 * against the connected PhenotypeServiceClient. getAccount and isAvailable work locally and send
 * no request.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class PhenotypeApiClient extends ApiClientBase
{

    static 
    {
        Pair.create(new SocialIntentHelper(), ConsentHelpers.completedTask(null));
    }

    /**
     * Binds to Phenotype.API with no options; Phenotype.getClient is the caller.
     */
    protected PhenotypeApiClient(Context context)
    {
        super(context, Phenotype.API, ApiOptions.NO_OPTIONS, RequestSettings.DEFAULT);
    }

    public static AsyncResult failedResult()
    {
        // Returns a task that has already failed with an ApiException; no request is sent.
        return ConsentHelpers.failedTask(new ApiException(new Status(16)));
    }

    public final AsyncResult commitFlags(String s, int i, String values[], byte bytes[])
    {
        RequestBuilder requestbuilder = RequestBuilders.newBuilder();
        // The arguments pass unchanged to ConfigsOperation, which sends them as transaction 1.
        requestbuilder.request = new ConfigsOperation(s, i, values, bytes);
        return submit(requestbuilder.build());
    }

    public final AsyncResult updateFlag(String s, TypedMessage typedmessage)
    {
        RequestBuilder requestbuilder = RequestBuilders.newBuilder();
        // This constructor stores the message in name and s in payload. Kind 2 then sends the
        // message's bytes with s through sendOverrides, so the message must be a GeneratedMessage
        // or execute throws ClassCastException.
        requestbuilder.request = new PhenotypeOperation(s, typedmessage, 2);
        requestbuilder.features = (new ApiFeature[] {
            PhenotypeFeatures.OVERRIDES
        });
        requestbuilder.disableAutoResolve();
        return submit(requestbuilder.build());
    }

    /** Reads the current configuration of the package for the user. */
    public final AsyncResult getConfigurationSnapshot(String packageName, String user)
    {
        RequestBuilder requestbuilder = RequestBuilders.newBuilder();
        // Kind 4 falls to PhenotypeOperation's default branch, which sends "CURRENT:" + user + ":"
        // + packageName; package "p" with user "u" sends "CURRENT:u:p".
        requestbuilder.request = new PhenotypeOperation(packageName, user, 4);
        return submit(requestbuilder.build());
    }

    /** The device's account of that name, as an Optional2; a name that no account has fails. */
    public final ListenableFuture getAccount(String accountName)
    {
        // The first account whose name matches exactly, case included, wins; a null accountName
        // matches none and yields the failed future.
        for (android.accounts.Account account : android.accounts.AccountManager.get(context).getAccounts())
        {
            if (account.name.equals(accountName))
            {
                return FutureUtils2.immediateFuture(Optional2.of(account));
            }
        }
        return FutureUtils2.immediateFailedFuture(new AuthException("No account " + accountName));
    }

    public final boolean isAvailable(int i)
    {
        // Only a check result of 0 counts as available; any other code gives false.
        return AvailabilityChecker.INSTANCE.check(context, i) == 0;
    }
}

/*
 * Runs one load against a connected PeopleServiceClient for the request's account index, and
 * reports a failure as a PeopleResult that holds only the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class PeopleLoadCall extends ApiMethodCall {
    final PeopleParams request;

    public PeopleLoadCall(ApiConnection googleApiClient, PeopleParams request) {
        super(PeopleApiHolder.peopleApi, googleApiClient);
        this.request = request;
    }

    @Override
    protected final void doExecute(ApiClient client) {
        ((PeopleServiceClient) client).startLoad(this, this.request.accountIndex);
    }

    @Override
    public final void setResult(Object obj) {
        // Accepts an Object but requires a Result; anything else fails the cast.
        super.setResultValue((Result) obj);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new PeopleResult(status);
    }
}

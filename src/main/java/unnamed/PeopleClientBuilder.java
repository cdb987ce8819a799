/*
 * Builds a PeopleServiceClient from the API options, which must be PeopleOptions. A different type
 * fails the cast with ClassCastException, and the options are also passed to
 * checkNotNullWithMessage with an explanatory message.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PeopleClientBuilder extends CommonUtils {

    @Override
    public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig clientSettings,
            Object apiOptions, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        PeopleOptions peopleOptions = (PeopleOptions) apiOptions;
        CommonUtils.checkNotNullWithMessage(peopleOptions, "Must provide valid PeopleOptions!");
        // The account index is passed on as a decimal string, so index 2 becomes "2".
        return new PeopleServiceClient(context, looper, connectionCallbacks,
                connectionFailedListener, String.valueOf(peopleOptions.accountIndex), clientSettings);
    }

    public PeopleClientBuilder() {
        super((float[]) null);
    }
}

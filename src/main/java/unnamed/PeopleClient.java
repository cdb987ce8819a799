/*
 * Deprecated client that binds a Context and PeopleOptions to the people API with the default
 * request settings.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class PeopleClient extends ApiClientBase {

    public PeopleClient(Context paramContext, PeopleOptions paramPeopleOptions) {
        super(paramContext, PeopleApiHolder.peopleApi, paramPeopleOptions, RequestSettings.DEFAULT);
    }
}

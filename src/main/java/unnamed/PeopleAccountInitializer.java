package unnamed;

import android.content.Context;

/** Initializes an account's people, added by PeopleServiceModule. */
public final class PeopleAccountInitializer implements AccountInitializer {
    public PeopleAccountInitializer(Context context) {
    }
}

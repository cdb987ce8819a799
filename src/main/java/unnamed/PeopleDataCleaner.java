package unnamed;

import android.content.Context;

/** Cleans the people's data, added by PeopleServiceModule. */
public final class PeopleDataCleaner implements DataCleaner {
    public PeopleDataCleaner(Context context) {
    }
}

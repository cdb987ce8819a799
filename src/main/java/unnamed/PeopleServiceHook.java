package unnamed;

import android.content.Context;

/** The people service's hook, added by PeopleServiceModule under Hook. */
public final class PeopleServiceHook {
    public PeopleServiceHook(Context context) {
    }
}

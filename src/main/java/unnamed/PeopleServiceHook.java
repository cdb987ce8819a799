package unnamed;

import android.content.Context;

/** The people service's hook, added by PeopleServiceModule under Hook. */
public final class PeopleServiceHook implements Hook {
    public PeopleServiceHook(Context context) {
    }
}

package unnamed;

import android.content.Context;

/** The people part's context hook (kind 1 is the one PeopleModules binds), for its context. */
public final class PeopleContextHookImpl implements PeopleContextHook {
    public final Context context;
    public final int kind;

    public PeopleContextHookImpl(Context context, int kind, byte[] unused) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}

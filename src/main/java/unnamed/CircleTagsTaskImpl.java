package unnamed;

import android.content.Context;

/** The people part's circle tags task (kind 2 is the one PeopleModules binds), for its context. */
public final class CircleTagsTaskImpl implements CircleTagsTask {
    public final Context context;
    public final int kind;

    public CircleTagsTaskImpl(Context context, int kind, char[] unused) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}

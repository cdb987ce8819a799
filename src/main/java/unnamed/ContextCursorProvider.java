package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * The cursor provider that ModuleInstaller.installListener binds for its context. It holds no
 * cursor of its own, so PhotoCursorLoader goes on to the next provider for every position, and a
 * cache invalidation leaves it nothing to drop.
 */
public final class ContextCursorProvider implements CursorProvider2 {
    public final Context context;

    public ContextCursorProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final Cursor getCursor(int position) {
        return null;
    }

    @Override
    public final void onCacheInvalidated() {
    }
}

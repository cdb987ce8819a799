package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.phone.EsCursorLoader;

/**
 * A cursor loader whose subclasses build their cursor in {@link #loadCursor()}; a notification
 * address, when given, loads it again on a change announced there.
 */
public abstract class BaseCursorLoader extends EsCursorLoader {
    protected final Context context;
    protected String[] projection;

    public BaseCursorLoader(Context context) {
        super(context);
        this.context = context;
    }

    public BaseCursorLoader(Context context, Uri notificationUri) {
        super(context, notificationUri);
        this.context = context;
    }

    @Override
    public Cursor esLoadInBackground() {
        return loadCursor();
    }

    /** Builds the cursor off the main thread; by default queries the loader's address. */
    public Cursor loadCursor() {
        if (projection != null) {
            setProjection(projection);
        }
        return super.esLoadInBackground();
    }
}

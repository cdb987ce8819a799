package unnamed;

import android.content.Loader;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches data for a loader: a change that it is told of makes the loader load again (or mark
 * itself changed while it is stopped).
 */
public final class ChangeObserver extends ContentObserver {
    private final Loader<?> loader;

    public ChangeObserver(Loader<?> loader) {
        super(new Handler(Looper.getMainLooper()));
        this.loader = loader;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        loader.onContentChanged();
    }
}

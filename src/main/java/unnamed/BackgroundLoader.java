package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A loader that loads its data on a background thread and delivers it on the main thread; a result
 * that comes after its load was cancelled goes to {@link #cancelDelivery}.
 */
public abstract class BackgroundLoader extends AsyncTaskLoader<Object> {
    /** The loader's context, as getContext() gives it. */
    public final Context context;

    public BackgroundLoader(Context context) {
        super(context);
        this.context = getContext();
    }

    @Override
    public final void onCanceled(Object data) {
        cancelDelivery(data);
    }

    /** Receives a result whose load was cancelled, to free it. */
    public void cancelDelivery(Object data) {
    }
}

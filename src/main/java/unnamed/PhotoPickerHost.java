package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a photo picker for a result and tells its listener of the photo that was picked, or that
 * the pick was cancelled (ActivityResultHandler case 9 reads the result).
 */
public final class PhotoPickerHost {
    /** Told of the outcome of a pick. */
    public interface Listener {
        void onPhoto(BannerPhoto photo);

        void onCancel();
    }

    /** The context that the picked photo refs are made in. */
    public final Context mediaSource;
    public final Listener listener;
    private final FragmentViewBinder launcher;
    private final int requestCode;

    public PhotoPickerHost(Context mediaSource, FragmentViewBinder launcher, int requestCode, Listener listener) {
        this.mediaSource = mediaSource;
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.listener = listener;
        launcher.register(requestCode, new ActivityResultHandler(this, 9));
    }

    /** Starts the picker that intent names. */
    public void pick(Intent intent) {
        launcher.startForResult(requestCode, intent);
    }
}

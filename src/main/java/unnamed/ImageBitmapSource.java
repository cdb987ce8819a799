package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap that an app binds to stand for the images ImageCache would load (MediaHelper asks it
 * first, when one is bound).
 */
public interface ImageBitmapSource {
    Bitmap get();
}

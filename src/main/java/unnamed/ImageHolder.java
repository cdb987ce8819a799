package unnamed;

import android.graphics.Bitmap;
import android.content.Context;

/** An image kept for a context: null until one is set. */
public final class ImageHolder {
    public final Context context;
    public Bitmap image;

    public ImageHolder(Context context, Bitmap image) {
        this.context = context;
        this.image = image;
    }
}

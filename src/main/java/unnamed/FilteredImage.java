package unnamed;

import android.graphics.Bitmap;

/**
 * An image of the photo editor with its edits applied: the source bitmap and the rendered copy
 * that the enhancer writes into.
 */
public final class FilteredImage {
    public final Bitmap source;
    public Bitmap rendered;

    public FilteredImage(Bitmap source) {
        this.source = source;
        this.rendered = source;
    }
}

/*
 * Contract for optional image shrinking: a size check, then the resize, then release.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface ImagePreprocessor {
    boolean shouldPreprocess(int width, int height);

    ResizedImage preprocess(int width, int height, Uri fileUri) throws IOException;

    void release();
}

/*
 * Never asks for preprocessing. preprocess returns null, so callers must honour shouldPreprocess
 * returning false before calling it.
 */
package unnamed;

import android.net.Uri;

public final class NoopImagePreprocessor implements ImagePreprocessor {

    @Override
    public final boolean shouldPreprocess(int width, int height) {
        return false;
    }

    @Override
    public final ResizedImage preprocess(int width, int height, Uri fileUri) {
        return null;
    }

    @Override public final void release() {
    }
}

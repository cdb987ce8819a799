package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Deletes the app's cached copy of a selected media (kind 0), the file that MediaProcessor made in
 * the cache directory; a media whose uri is no file there is left alone. Gives whether a file was
 * deleted.
 */
public final class FileDeleteTask implements Callable<Boolean> {
    private final MediaProcessor processor;
    private final SelectedMedia media;
    private final int kind;

    public FileDeleteTask(MediaProcessor processor, SelectedMedia media, int kind) {
        this.processor = processor;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public Boolean call() throws IOException {
        Uri uri = media.uri;
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        File file = new File(uri.getPath()).getCanonicalFile();
        File cacheDir = processor.context.getCacheDir().getCanonicalFile();
        if (!cacheDir.equals(file.getParentFile())) {
            return false;
        }
        return file.delete();
    }
}

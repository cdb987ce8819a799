package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Uploads the files of a queued post, one future each, through the media uploader; every upload
 * still running can be cancelled at once.
 */
public final class ScottyUploadClient {
    private final MediaUploader uploader;
    private final Executor executor;
    private final List<ListenableFuture> running = new ArrayList<>();

    public ScottyUploadClient(MediaUploader uploader, Executor executor) {
        this.uploader = uploader;
        this.executor = executor;
    }

    /**
     * Uploads the file (its SHA-1 hash, MIME type and media type are given) and returns a future of
     * its UploadResult.
     */
    public ListenableFuture upload(String fileHash, File file, String mimeType, int mediaType) {
        UploadRequestBuilder builder = new UploadRequestBuilder();
        builder.uri = Uri.fromFile(file);
        builder.contentType = mimeType;
        ResultFuture future = FutureUtils2.submit(() -> uploader.upload(new UploadRequest(builder)), executor);
        synchronized (running) {
            running.add(future);
        }
        future.addListener(() -> {
            synchronized (running) {
                running.remove(future);
            }
        }, DirectExecutor.INSTANCE);
        return future;
    }

    public void cancelAll() {
        List<ListenableFuture> copy;
        synchronized (running) {
            copy = new ArrayList<>(running);
        }
        for (ListenableFuture future : copy) {
            future.cancel(true);
        }
    }
}

/*
 * Joins the results of two finished futures. Only kind 1 is handled, and any other kind makes call
 * throw IllegalStateException. For kind 1 the first future holds a downloaded file and the second
 * its MIME type. The file's bytes are copied into a new MediaStore item, and that item's uri is
 * returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Runs once two futures are done and joins their results. Kind 1 (MediaDownloader): the
 * downloaded media file and its MIME type (from the HEAD request) become a new item of the
 * device's shared media, a video under Movies and anything else under Pictures; the call gives
 * the item's uri.
 */
public final class CombinedResultCallable implements Callable {
    private final int kind;
    /**
     * Kept as Object and cast to MediaDownloader in kind 1, which reads its context.
     */
    private final Object owner;
    private final ListenableFuture first;
    private final ListenableFuture second;

    public CombinedResultCallable(MediaDownloader downloader, ListenableFuture download, ListenableFuture mimeType, int kind) {
        this.kind = kind;
        this.owner = downloader;
        this.first = download;
        this.second = mimeType;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 1: {
                File file = (File) FutureUtils2.getDone(first);
                String mimeType = (String) FutureUtils2.getDone(second);
                // A null MIME type throws NullPointerException here. For example, "video/mp4"
                // picks the video collection and Movies, while "image/png" or any other type picks
                // the images collection and Pictures.
                boolean video = mimeType.startsWith("video/");
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                // The RELATIVE_PATH column exists only from API 29, so older devices leave it out.
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
                }
                ContentResolver resolver = ((MediaDownloader) owner).context.getContentResolver();
                Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the provider makes no row; this is reported as an
                // IOException that names the MIME type.
                if (uri == null) {
                    throw new IOException("Could not add the media to the device: " + mimeType);
                }
                // try-with-resources closes both streams, even when the copy throws.
                try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies 8 KB chunks until read returns -1 at end of file, writing only the
                    // bytes actually read.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                return uri;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

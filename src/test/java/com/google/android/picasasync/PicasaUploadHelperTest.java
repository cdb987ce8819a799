/*
 * Writes small files into the app's cache directory and wraps each in an upload task from
 * createUploadTask or createBackgroundUploadTask via UploadTaskEntry.createNew. It then runs
 * PicasaUploadHelper.fillRequest on the task and checks what the task holds afterwards. A typed,
 * non-empty file gets its album, byte count, fingerprint, priority, upload URL and header template
 * filled in. A task without a MIME type, or with an empty file, makes fillRequest throw an
 * IOException whose message starts with a fixed reason.
 */
package com.google.android.picasasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import com.android.gallery3d.common.Fingerprint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A queued upload is given its size, fingerprint, request headers and upload address. */
@RunWith(RobolectricTestRunner.class)
public class PicasaUploadHelperTest {

    /**
     * Writes the text as UTF-8, replacing any file of that name, and returns a file Uri that the
     * content resolver can open; "12345" gives 5 bytes.
     */
    private static Uri file(Context context, String name, String content) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(file);
    }

    @Test
    public void requestIsFilledFromTheContentAndTheCameraSyncAlbum() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = file(context, "photo.jpg", "12345");
        // Priority 3 is passed here; with null in the fifth argument the task lands in the
        // camera-sync album, as the first assertion shows.
        UploadTaskEntry task = UploadTaskEntry.createNew(PicasaUploadHelper.createUploadTask(
                "me@example.com", uri, "image/jpeg", 3, null, null), 0);

        // Fills the task in place; every check below reads the result back from the task or from
        // its stored row.
        PicasaUploadHelper.fillRequest(context, task);

        assertEquals("camera-sync", task.getAlbumId());
        assertEquals(5, task.getBytesTotal());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A fingerprint computed again from a fresh stream of the same Uri must match the
            // stored one, so fillRequest fingerprints the whole content.
            assertEquals(Fingerprint.fromInputStream(in, null), task.getFingerprint());
        }
        // The stream id appears twice in the request: as caid in the upload URL and as
        // gphoto:streamId in the template body.
        String streamId = task.getFingerprint().toStreamId();
        // The row is rendered as name=value text for the three named columns, with a comma after
        // each value, which is why the expected pieces end in a comma.
        String row = UploadTaskEntry.SCHEMA.toDebugString(task, "priority", "url",
                "request_template");
        assertTrue(row, row.contains("priority=3,"));
        assertTrue(row, row.contains("/albumid/camera-sync?caid=" + streamId + "&xmlerrors=1,"));
        // Header lines end in CRLF; Slug carries the file's name.
        assertTrue(row, row.contains("Slug: photo.jpg\r\n"));
        assertTrue(row, row.contains("X-Upload-Content-Type: image/jpeg\r\n"));
        // The declared length matches the 5 bytes counted above.
        assertTrue(row, row.contains("X-Upload-Content-Length: 5\r\n"));
        assertTrue(row, row.contains("<gphoto:streamId>" + streamId + "</gphoto:streamId>"));
    }

    @Test
    public void contentWithoutTypeOrBytesIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The background task is built without a MIME type; its file holds the 3 bytes of "xyz".
        UploadTaskEntry untyped = UploadTaskEntry.createNew(
                PicasaUploadHelper.createBackgroundUploadTask("me@example.com",
                        file(context, "data", "xyz")), 0);
        UploadTaskEntry empty = UploadTaskEntry.createNew(PicasaUploadHelper.createUploadTask(
                "me@example.com", file(context, "empty.jpg", ""), "image/jpeg", 1, "a1", null), 0);
        empty.setFingerprint(new Fingerprint(new byte[20]));
        UploadTaskEntry[] tasks = {untyped, empty};
        // Each reason belongs to the task at the same index; a message only has to start with it.
        String[] reasons = {"MIME type not known", "no bytes to upload"};
        for (int i = 0; i < tasks.length; i++) {
            try {
                PicasaUploadHelper.fillRequest(context, tasks[i]);
                // Reached only if fillRequest returns normally; the AssertionError from fail() is
                // not an IOException, so the catch does not swallow it.
                fail();
            } catch (IOException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(reasons[i]));
            }
        }
        // Although it was refused, the untyped task still has its size recorded: 3 bytes from
        // "xyz".
        assertEquals(3, untyped.getBytesTotal());
    }
}

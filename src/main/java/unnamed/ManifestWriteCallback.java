/*
 * Receives the HTTP response for the resource manifest and then starts downloads for changed
 * resources. Response bytes are written through the channel, and on success manifestBytes is
 * parsed: after a header line, the lines come in key/version pairs. A key whose version differs
 * from the one stored in owner.prefs is marked "PENDING", and every stored PENDING key then gets a
 * file in the download directory and its own ResourceDownloadCallback request. On both success and
 * failure, clearUpdating runs under the owner's lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import j$.nio.channels.DesugarChannels;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

final class ManifestWriteCallback extends ResponseHandler {
    final DownloadManager owner;
    final WritableByteChannel channel;
    final ByteArrayOutputStream manifestBytes;

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) throws IOException {
        ((Buffer) buffer).flip();
        // Writes only the filled part of the buffer, then clears it and reuses the same buffer for
        // the next read until the request completes.
        channel.write(buffer);
        ((Buffer) buffer).clear();
        request.read(buffer);
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String url) {
        // Every redirect is followed.
        request.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        // One 1 KB direct buffer is allocated per response and reused by every onReadCompleted
        // call.
        request.read(ByteBuffer.allocateDirect(1024));
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        try {
            byte[] bytes = manifestBytes.toByteArray();
            SharedPreferences.Editor editor = owner.prefs.edit();
            String[] lines = new String(bytes, Charset.forName("UTF-8")).split("\n");
            // The stored version_number is this fixed string, not a value read from the manifest.
            editor.putString("version_number", "2014.04.01.09.48-535953481848de8b285f566daae315b7");
            // Given half the line count, which equals the number of pairs when the count is odd;
            // for example, 5 lines (a header plus 2 pairs) gives 2.
            Map versionMap = new LruMap(lines.length >> 1);
            // After the first line, the manifest alternates resource key and version lines.
            for (int i = 1; i + 1 < lines.length; i += 2) {
                // A final key line with no following version line is ignored.
                versionMap.put(lines[i], lines[i + 1]);
                // Compares against the stored version, which is an empty string when the key is
                // absent. For example, stored "3" and manifest "4" marks the key PENDING, while an
                // unchanged key keeps its stored version.
                if (!lines[i + 1].equals(owner.prefs.getString(lines[i], ""))) {
                    editor.putString(lines[i], "PENDING");
                }
            }
            // When no pairs were parsed, the editor is never applied, so neither version_number
            // nor any PENDING mark is saved and no download starts.
            if (!versionMap.isEmpty()) {
                editor.apply();
                DownloadManager downloadManager = owner;
                // Scans every stored key after apply, so PENDING keys left over from earlier runs
                // are picked up as well as the ones just marked.
                for (String key : downloadManager.prefs.getAll().keySet()) {
                    String version = downloadManager.prefs.getString(key, "PENDING");
                    if (version.equals("PENDING")) {
                        File file = new File(downloadManager.directory, key);
                        // Resolving "." yields the canonical download directory; a key such as
                        // "../x" resolves outside it and is logged and skipped.
                        if (!isWithinDirectory(file, new File(downloadManager.directory, "."))) {
                            Log.e("DlResUtil", "Resource path outside download directory: " + key);
                            continue;
                        }
                        // Creates any missing parent folders for keys that contain separators,
                        // such as "a/b.png".
                        file.getParentFile().mkdirs();
                        FileChannel channel;
                        try {
                            // Mode "rws" creates the file if it is absent and writes content and
                            // metadata synchronously.
                            channel = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(new RandomAccessFile(file, "rws").getChannel());
                        } catch (FileNotFoundException ex) {
                            Log.e("DlResUtil", "Error creating file", ex);
                            // Returning here ends the loop, so pending keys not yet reached are
                            // not started in this pass; the finally block still runs.
                            return;
                        }
                        // Each request gets its own callback holding the key, the open channel,
                        // the parsed versions and the target file, and runs on the registered
                        // ExecutorService.
                        RequestBuilder3 requestBuilder = ComponentRegistry.get(downloadManager.context, Transport.class).newRequestBuilder(DownloadManager.resourceUrl(key), new ResourceDownloadCallback(downloadManager, key, channel, versionMap, file), (Executor) ComponentRegistry.get(downloadManager.context, ExecutorService.class));
                        ((RequestBuilderImpl) requestBuilder).priority = 2;
                        ((RequestBuilderImpl) requestBuilder).build().start();
                    }
                }
            }
        } finally {
            // Runs even if parsing or starting a request throws, so clearUpdating is always
            // reached after a successful response.
            synchronized (owner) {
                DownloadManager.clearUpdating(owner);
            }
        }
    }

    /**
     * Compares canonical paths, which resolve "..", against the base with a trailing separator
     * added, so "/data/dl2/x" does not match base "/data/dl". Any IOException counts as outside.
     */
    private static boolean isWithinDirectory(File file, File directory) {
        try {
            String base = directory.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException ex) {
            return false;
        }
    }

    public ManifestWriteCallback(DownloadManager oWner, WritableByteChannel channel, ByteArrayOutputStream manifestBytes) {
        this.owner = oWner;
        this.channel = channel;
        this.manifestBytes = manifestBytes;
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, RequestException exception) {
        // A failed manifest request only clears the updating state; nothing is parsed or
        // downloaded.
        synchronized (owner) {
            DownloadManager.clearUpdating(owner);
        }
    }
}

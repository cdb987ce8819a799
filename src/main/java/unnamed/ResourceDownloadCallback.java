/*
 * Streams one resource download into its file through the given channel and records the result in
 * owner.prefs under the resource key. A 200 response closes the channel and stores the version
 * from expectedVersions. A failure, a cancellation, a non-200 status or an error on close instead
 * closes the channel, deletes the partial file and stores "FAILED".
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Map;

final class ResourceDownloadCallback extends ResponseHandler {
    final DownloadManager owner;
    final String resourceKey;
    final WritableByteChannel channel;
    final Map expectedVersions;
    final File file;

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, RequestException exception) {
        markFailed();
    }

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) throws IOException {
        ((Buffer) buffer).flip();
        channel.write(buffer);
        ((Buffer) buffer).clear();
        request.read(buffer);
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String url) {
        request.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        // An 8 KB direct buffer, reused for every read of this response.
        request.read(ByteBuffer.allocateDirect(8192));
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        // Any non-200 final status counts as a failure even though the transfer finished.
        if (info.httpStatusCode != 200) {
            markFailed();
            return;
        }
        try {
            channel.close();
            SharedPreferences.Editor editor = owner.prefs.edit();
            // Storing the manifest's version means the next manifest pass finds a match for this
            // key and does not mark it PENDING again.
            editor.putString(resourceKey, (String) expectedVersions.get(resourceKey)).apply();
        } catch (IOException ex) {
            markFailed();
        }
    }

    final void markFailed() {
        try {
            // The channel may already be closed, for example when onSucceeded closed it before
            // something else failed. A close error is ignored so that the file is still deleted
            // and the key is still marked.
            if (channel.isOpen()) {
                channel.close();
            }
        } catch (IOException ex) {
        }
        if (file.exists()) {
            file.delete();
        }
        owner.prefs.edit().putString(resourceKey, "FAILED").apply();
    }

    @Override
    public final void onCanceled(UrlRequest request, UrlResponseInfo info) {
        markFailed();
    }

    public ResourceDownloadCallback(DownloadManager oWner, String resourceKey, WritableByteChannel channel, Map expectedVersions, File file) {
        this.owner = oWner;
        this.resourceKey = resourceKey;
        this.channel = channel;
        this.expectedVersions = expectedVersions;
        this.file = file;
    }
}

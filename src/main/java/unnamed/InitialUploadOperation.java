/*
 * The constructor builds the session description once, as URL-encoded form bytes. prepare then
 * assembles a POST request that carries the transport's headers for the URL, the resumable-start
 * headers and those bytes as its body. newRequest hands back the request that prepare built, so
 * prepare has to run first or newRequest gives null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Opens a resumable upload session: a POST to the upload URL that describes the media to come; the
 * server answers with the session's URL in the Location header, where UploadStreamOperation then
 * sends the bytes.
 */
public final class InitialUploadOperation extends UploadOperation {
    private final Transport transport2;
    private final String url;
    private final UploadTask task;
    private final byte[] metadata;
    private UrlRequest request;

    public InitialUploadOperation(Context context, AccountData account, String url, UploadRequest uploadRequest,
            UploadTask task, String accountName, String clientId, StoragePolicy storagePolicy, boolean optedIn) {
        super(account);
        // This transport, taken from the component registry, builds the request; the base class's
        // transport only supplies the headers for the URL.
        this.transport2 = ComponentRegistry.get(context, Transport.class);
        this.url = url;
        this.task = task;
        // The session's description, as a form: who uploads, where it is stored, and the file.
        Uri.Builder form = new Uri.Builder()
                .appendQueryParameter("account_name", accountName == null ? "" : accountName)
                .appendQueryParameter("client_id", clientId == null ? "" : clientId)
                .appendQueryParameter("storage_policy", storagePolicy.name())
                .appendQueryParameter("opted_in", String.valueOf(optedIn))
                .appendQueryParameter("upload_kind", String.valueOf(uploadRequest.kind));
        // A missing display name leaves out the file name parameter, while a missing account name
        // or client id is sent as an empty value.
        if (task.displayName != null) {
            form.appendQueryParameter("file_name", task.displayName);
        }
        // The bytes are encoded once here, so every request and every rewind of the body sends the
        // same bytes.
        this.metadata = form.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final void prepare() {
        RequestBuilderImpl builder = (RequestBuilderImpl) transport2.newRequestBuilder(url, callback, taskQueue);
        // The transport's headers for this URL are added first; the upload headers below are added
        // after them.
        for (Map.Entry entry : ((Map<String, String>) transport.getHeaders(url)).entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        builder.addHeader("X-Goog-Upload-Protocol", "resumable");
        builder.addHeader("X-Goog-Upload-Command", "start");
        if (task.contentType != null) {
            builder.addHeader("X-Goog-Upload-Header-Content-Type", task.contentType);
        }
        builder.addHeader("X-Goog-Upload-Header-Content-Length", String.valueOf(task.fileSize));
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder.method = "POST";
        builder.setBody(new UploadDataProvider() {
            private int offset;

            @Override
            public long getLength() {
                return metadata.length;
            }

            @Override
            public void read(UploadSink sink, ByteBuffer buffer) {
                // Copies as much as fits: with 100 metadata bytes and a 64-byte buffer, the first
                // read puts 64 bytes and reports not finished, and the second puts 36, reaches 100
                // and reports finished.
                int count = Math.min(buffer.remaining(), metadata.length - offset);
                buffer.put(metadata, offset, count);
                offset += count;
                sink.finish(offset == metadata.length);
            }

            @Override
            public void rewind(UploadSink sink) {
                // Going back to byte 0 lets the request send the whole body again.
                offset = 0;
                sink.rewind();
            }
        }, taskQueue);
        request = builder.build();
    }

    @Override
    protected final UrlRequest newRequest() {
        return request;
    }
}

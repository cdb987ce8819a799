package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * Answers the video player's requests to a video fragment's local server: the video's stream,
 * typed by the extension of its address, under the server's random path; any other path is not
 * found.
 */
public final class VideoRequestHandler implements HttpRequestHandler {
    private final String path;
    private final String uri;
    private final VideoStreamSource streamSource;

    public VideoRequestHandler(String path, String uri, VideoStreamSource streamSource) {
        this.path = path;
        this.uri = uri;
        this.streamSource = streamSource;
    }

    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws IOException {
        if (uri == null || !Uri.parse(request.getRequestLine().getUri()).getPath().equals(path)) {
            response.setStatusCode(HttpStatus.SC_NOT_FOUND);
            return;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri));
        InputStreamEntity entity = new InputStreamEntity(streamSource.open(Uri.parse(uri)), -1);
        entity.setContentType(mimeType != null ? mimeType : "application/octet-stream");
        response.setStatusCode(HttpStatus.SC_OK);
        response.setEntity(entity);
    }
}

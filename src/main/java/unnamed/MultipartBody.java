/*
 * Streams a multipart/related body in three phases tracked by one byte position: the prebuilt
 * head, the content source's own bytes, then the closing boundary. length, size and isExhausted
 * add the head and tail to the content's figures, and rewind restarts both this body and the
 * content.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * A multipart/related upload body: the metadata part (JSON), then the media part with its own
 * headers and the content's bytes, each opened by the boundary.
 */
public final class MultipartBody implements BodySource {
    private final byte[] head;
    private final BodySource content;
    private final byte[] tail;
    private long position;

    public MultipartBody(String boundary, String metadata, HeaderMap contentHeaders, BodySource content) {
        StringBuilder head = new StringBuilder();
        head.append("--").append(boundary).append("\r\n");
        head.append("Content-Type: application/json; charset=UTF-8\r\n\r\n");
        // A null metadata still writes the JSON part, with an empty body.
        head.append(metadata == null ? "" : metadata).append("\r\n");
        head.append("--").append(boundary).append("\r\n");
        for (Iterator names = contentHeaders.names().iterator(); names.hasNext(); ) {
            String name = (String) names.next();
            for (Object value : contentHeaders.get(name)) {
                head.append(name).append(": ").append(value).append("\r\n");
            }
        }
        head.append("\r\n");
        this.head = head.toString().getBytes(StandardCharsets.UTF_8);
        this.content = content;
        this.tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public long length() {
        long contentLength = content.length();
        // An unknown content length (-1) makes the whole length unknown; otherwise, for example, a
        // 100-byte head, 50 bytes of content and boundary b (a 9-byte tail) give 159.
        return contentLength == -1 ? -1 : head.length + contentLength + tail.length;
    }

    @Override
    public long position() {
        return position;
    }

    @Override
    public long start() {
        return 0L;
    }

    @Override
    public long size() {
        long length = length();
        return length == -1 ? Long.MAX_VALUE : length;
    }

    @Override
    public int read(byte[] buffer, int count) throws IOException {
        int read;
        if (position < head.length) {
            read = Math.min(count, head.length - (int) position);
            System.arraycopy(head, (int) position, buffer, 0, read);
        } else if (!content.isExhausted()) {
            // A negative read from content is counted as 0, so position only grows by bytes
            // actually copied.
            read = Math.max(content.read(buffer, count), 0);
        } else {
            // Offset into the tail, taking content.position() as the bytes content has given: with
            // position 155, a 100-byte head and content at 50, it is 5, and at most 4 bytes are
            // left to copy.
            long tailPosition = position - head.length - content.position();
            if (tailPosition >= tail.length) {
                return -1;
            }
            read = Math.min(count, tail.length - (int) tailPosition);
            System.arraycopy(tail, (int) tailPosition, buffer, 0, read);
        }
        position += read;
        return read;
    }

    @Override
    public boolean isExhausted() {
        return content.isExhausted() && position >= head.length + content.position() + tail.length;
    }

    @Override
    public void rewind() {
        position = 0;
        content.rewind();
    }

    @Override
    public void close() {
        content.close();
    }
}

package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The status and headers of a response. */
public final class UrlResponseInfo {
    public final String url;
    public final int httpStatusCode;
    private final List<Map.Entry<String, String>> headerEntries;
    /** The bytes of the body read so far. */
    public volatile long receivedByteCount;

    public UrlResponseInfo(String url, int httpStatusCode, List<Map.Entry<String, String>> headerEntries) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.headerEntries = Collections.unmodifiableList(new ArrayList<>(headerEntries));
    }

    /** The headers in the order that they came, names as the server wrote them. */
    public final List getHeaderEntries() {
        return headerEntries;
    }

    /** Each header's values by name; the names are looked up without regard to case. */
    public final Map getAllHeaders() {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, String> entry : headerEntries) {
            List<String> values = headers.get(entry.getKey());
            if (values == null) {
                values = new ArrayList<>();
                headers.put(entry.getKey(), values);
            }
            values.add(entry.getValue());
        }
        return Collections.unmodifiableMap(headers);
    }

    static Map.Entry<String, String> header(String name, String value) {
        return new AbstractMap.SimpleImmutableEntry<>(name, value);
    }
}

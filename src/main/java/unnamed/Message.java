package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An embed of a post: its embed types and its parts, each under its extension. */
public final class Message {
    public int[] types = new int[0];
    private final Map<Extension, Object> extensions = new HashMap<>();

    public void setExtension(Extension extension, Object value) {
        extensions.put(extension, value);
    }

    public Object getExtension(Extension extension) {
        return extensions.get(extension);
    }

    public boolean hasExtension(Extension extension) {
        return extensions.containsKey(extension);
    }

    /** Copies this embed's types and parts into target. */
    public void writeTo(Message target) {
        target.types = types.clone();
        target.extensions.putAll(extensions);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An item that a post embeds (a story, ...): its types, and the data of each kind it carries, by key. */
public final class ClientItem {
    public int[] types = new int[0];
    private final Map<String, Object> extensions = new HashMap<>();

    /** The data under the key (StoryExtensions.STORY), or null. */
    @SuppressWarnings("unchecked")
    public <T> T getExtension(String key) {
        return (T) extensions.get(key);
    }

    public void setExtension(String key, Object value) {
        extensions.put(key, value);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One part of a review entry (ReviewEntry): its type (1 a review, 3 photos) and its content, held
 * under the key of its kind (ReviewExtension, PhotoExtension).
 */
public final class EntryComponent {
    public int type;
    private final Map<EntryExtension<?>, Object> extensions = new HashMap<>();

    /** The content held under the key, or null. */
    @SuppressWarnings("unchecked")
    public final <T> T getExtension(EntryExtension<T> extension) {
        return (T) extensions.get(extension);
    }

    public final <T> void setExtension(EntryExtension<T> extension, T value) {
        extensions.put(extension, value);
    }
}

package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The objects that a context's registry binds for one class (ComponentRegistry.getAll), looked up
 * by their keys; keys keep the order in which they were bound.
 */
public class TypedRegistry {
    private final ArrayList keys = new ArrayList();
    private final HashMap entries = new HashMap();

    public TypedRegistry(Context context, Class cls) {
        List all = ComponentRegistry.getAll(context, cls);
        for (Object entry : all) {
            Object key = ((RegistryEntry) entry).getValue();
            if (!entries.containsKey(key)) {
                keys.add(key);
            }
            entries.put(key, entry);
        }
    }

    /** The object bound under the key (a name, or a message for the stores bound by content type), or null. */
    public final Object get(Object key) {
        return entries.get(key);
    }

    public final ArrayList getKeys() {
        return keys;
    }

    /** {@link #getKeys}, under the name that the stream's parts use. */
    public final ArrayList keys() {
        return keys;
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The view models of a fragment, one per key (see ViewModelLoader). */
public final class ViewModelStore {
    private final Map<String, Object> models = new HashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }
}

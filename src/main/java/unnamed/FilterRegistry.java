package unnamed;

import com.google.android.libraries.photoeditor.filterparameters.FilterParameter;

import java.util.HashMap;
import java.util.Map;

/** The classes of the photo filters' parameters by filter type; each class registers itself when it loads. */
public final class FilterRegistry {
    private static final Map<Integer, Class<? extends FilterParameter>> classes = new HashMap<>();

    private FilterRegistry() {
    }

    public static synchronized void register(int filterType, Class<? extends FilterParameter> cls) {
        classes.put(filterType, cls);
    }
}

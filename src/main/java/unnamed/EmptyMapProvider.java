/*
 * Returns the shared EmptyMap.INSTANCE as its injector map on every call.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapProvider implements InjectorMapSource, GeneratedComponentMarker {
    @Override
    public final Map getEmptyMap() {
        return EmptyMap.INSTANCE;
    }
}

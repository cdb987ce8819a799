package unnamed;

import java.util.Map;

/**
 * Supplies the map of bindings that an injector starts from.
 */
public interface InjectorMapSource {
    Map getEmptyMap();
}

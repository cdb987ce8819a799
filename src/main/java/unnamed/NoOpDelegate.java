package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The allowed visual elements when no module binds an OptionalDelegate: none for any class. */
final class NoOpDelegate extends AbstractMap<Class, Set> implements OptionalDelegate {
    @Override
    public Set<Entry<Class, Set>> entrySet() {
        return Collections.emptySet();
    }
}

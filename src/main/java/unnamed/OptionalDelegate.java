package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The visual elements that may be logged for each class of the app, which a module may bind; a
 * RejectionService built from a context checks against it (see {@link NoOpDelegate} when none is
 * bound).
 */
public interface OptionalDelegate extends Map<Class, Set> {
}

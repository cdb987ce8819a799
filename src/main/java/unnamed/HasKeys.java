package unnamed;

import java.util.Set;

/**
 * Declares one method that returns a raw Set of keys.
 */
public interface HasKeys {
    Set keys();
}

/*
 * Declares one operation that maps a page request to a list.
 */
package unnamed;

import java.util.List;

public interface CardTagProvider {
    /**
     * The list is raw, so callers cast each element themselves.
     */
    List filter(PageRequest context);
}

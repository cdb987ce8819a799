/*
 * Single-method interface that returns a raw List of items for an int configuration and a
 * delegate.
 */
package unnamed;

import java.util.List;

public interface ListItemProvider {
    List listItems(int configuration, ObjectDelegate delegate);
}

/*
 * A ListItemProvider that always yields an immutable empty list, ignoring both arguments.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyMenuProvider implements ListItemProvider {
    @Override
    public final List listItems(int index, ObjectDelegate event) {
        return Collections.emptyList();
    }
}

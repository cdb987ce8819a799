/*
 * Gives a label string and an item list for a PageRequest.
 */
package unnamed;

import java.util.List;

public interface LabelSource {
    String getLabel(PageRequest id);
    List getItems(PageRequest id);
}

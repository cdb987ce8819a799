/*
 * Supplies an untyped list of items through its single method.
 */
package unnamed;

import java.util.List;

public interface ItemSource
{

    List getItems();
}

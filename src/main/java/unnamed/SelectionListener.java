/*
 * Callback that receives a list of chosen items plus one extra object.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsChosen(ArrayList arrayList, Object obj);
}

/*
 * Package-private contract that decides whether two raw ArrayLists count as equal.
 */
package unnamed;

import java.util.ArrayList;

interface ListComparator {
    boolean areListsEqual(ArrayList arrayList, ArrayList otherList);
}

package unnamed;

import java.util.ArrayList;

/**
 * A fragment back stack that pops its entries as operations (ListFilterCallback hands it the
 * entry id and the flags to pop with).
 */
public interface BackStackManager {
    boolean popBackStackState(ArrayList records, ArrayList isRecordPop, int id, int flags);
}

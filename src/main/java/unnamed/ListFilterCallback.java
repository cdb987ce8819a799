/*
 * Supplies back stack operations by asking the owner to pop its state into both lists with the
 * stored mode and a fixed final argument of 1.
 */
package unnamed;

import java.util.ArrayList;

final class ListFilterCallback implements BackStackOpGenerator {
    final BackStackManager owner;
    final int mode;

    @Override
    public final boolean generateOps(ArrayList list, ArrayList list2) {
        return owner.popBackStackState(list, list2, mode, 1);
    }

    public ListFilterCallback(BackStackManager owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}

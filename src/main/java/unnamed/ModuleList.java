package unnamed;

import java.util.ArrayList;

/**
 * The section fragments of an audience picker, in the order that the picker shows them.
 */
public final class ModuleList extends ArrayList<BaseFragment> {
    /** Starts empty; the callers pass null and nothing is read from the argument. */
    public ModuleList(Object unused) {
    }
}

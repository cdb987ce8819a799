package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The class names registered with a view recycler, in the order they were added. */
public final class FragmentNameList {
    public final List<String> names = new ArrayList<>();

    public FragmentNameList() {
    }

    public FragmentNameList(byte[] marker) {
    }
}

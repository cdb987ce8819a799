package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** A set kept in a list, for the few elements (such as stream ids) that a write names. */
public final class SmallArraySet extends AbstractSet {
    private final ArrayList elements = new ArrayList(2);

    @Override
    public final boolean add(Object element) {
        if (elements.contains(element)) {
            return false;
        }
        elements.add(element);
        return true;
    }

    @Override
    public final Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public final int size() {
        return elements.size();
    }
}

package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set, which holds nothing and takes nothing. */
public final class EmptySet2 extends AbstractSet {
    public static final EmptySet2 INSTANCE = new EmptySet2();

    private EmptySet2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}

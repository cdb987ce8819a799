package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of items read by index; size follows what it holds. */
public class IndexedList extends SizedList {
    private final List<Object> items = new ArrayList<>();

    public final void add(Object item) {
        items.add(item);
        size = items.size();
    }

    public final Object get(int index) {
        return items.get(index);
    }
}

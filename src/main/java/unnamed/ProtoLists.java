package unnamed;

import java.util.List;

/** Adds values to the repeated field of a message, which holds no null. */
public final class ProtoLists {
    private ProtoLists() {
    }

    public static void addAll(Iterable values, List list) {
        int index = list.size();
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}

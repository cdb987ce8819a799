package unnamed;

import java.util.Iterator;
import java.util.List;

/** The owners (accounts of the device) that the people service answered a load with, in its order. */
public final class OwnerBuffer implements Iterable<OwnerRecord> {
    private final List<OwnerRecord> records;

    public OwnerBuffer(List<OwnerRecord> records) {
        this.records = records;
    }

    @Override
    public Iterator<OwnerRecord> iterator() {
        return records.iterator();
    }
}

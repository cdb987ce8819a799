package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only view of a repeated enum field: each stored number is given through the converter. */
public final class ConvertingList extends AbstractList implements RandomAccess {
    private final IntList source;
    private final Converter converter;

    public ConvertingList(IntList source, Converter converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object get(int index) {
        return converter.convert(Integer.valueOf(source.getInt(index)));
    }

    @Override
    public final int size() {
        return source.size();
    }
}

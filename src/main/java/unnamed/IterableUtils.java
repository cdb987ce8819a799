/*
 * Builds lazy iterable views. Each returned Iterable makes a fresh iterator over its sources each
 * time it is iterated, so nothing is read or copied until a caller steps through it. filter looks
 * ahead inside hasNext for the next accepted item, transform applies its function on each next
 * call, and concat walks two iterables one after the other.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Views of iterables: filtered, transformed or joined, each read lazily from its source. */
public final class IterableUtils {
    private IterableUtils() {}

    /** The items of the source that the predicate accepts, in order. */
    public static Iterable filter(Iterable source, Predicate predicate) {
        return () -> new Iterator() {
            private final Iterator items = source.iterator();
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // The look-ahead happens here, and the found item is buffered in next. ready keeps
                // repeated hasNext calls from skipping items. Example: with source 1,2,3 and a
                // test for odd numbers, the first hasNext reads 1 and stops, and next returns 1.
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    if (predicate.apply(item)) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready lets the following hasNext search again, while the buffered item
                // is still returned.
                ready = false;
                return next;
            }
        };
    }

    /** Each item of the source passed through the function. */
    public static Iterable transform(Iterable source, Function2 function) {
        return () -> new Iterator() {
            private final Iterator items = source.iterator();

            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // Nothing is cached, so the function runs again on every call and on every pass.
                return function.apply(items.next());
            }
        };
    }

    /** The items of the first iterable, then those of the second. */
    public static Iterable concat(Iterable first, Iterable second) {
        List<Iterable> parts = new ArrayList<>(2);
        parts.add(first);
        parts.add(second);
        return () -> new Iterator() {
            private int part;
            // part is the index of the iterable whose iterator is held in items, starting at the
            // first.
            private Iterator items = parts.get(0).iterator();

            @Override
            public boolean hasNext() {
                // This loop skips exhausted or empty parts while a later part exists. Example:
                // with an empty first part and a second part holding one item, the first hasNext
                // moves to part 1 and returns true.
                while (!items.hasNext() && part < parts.size() - 1) {
                    part++;
                    items = parts.get(part).iterator();
                }
                return items.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return items.next();
            }
        };
    }
}

/*
 * Drives a store that holds a map of metadata values and an observed value. Once a key has been
 * observed, trySetState returns false and holds the new state pending until commitPending, while
 * reads still see the old state. If nothing has been observed, the write applies at once and
 * trySetState returns true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A main-thread metadata store: a write made while its values are observed waits for commit. */
@RunWith(RobolectricTestRunner.class)
public class MutableStoreTest {

    @Test
    public void aWriteWhileObservedWaitsForCommitAndIsToldOnce() {
        MetadataValue first = new MetadataValue() {};
        MetadataValue second = new MetadataValue() {};
        ObservedValue before = new ObservedValue("a", "b", null, "x");
        ObservedValue after = new ObservedValue("c", "d", null, "y");
        // Starts with key k holding first and the observed value before.
        MutableStore store = new MutableStore(Collections.singletonMap("k", first), before);
        List<Object> told = new ArrayList<>();

        // observe returns the key's current value and registers the callback.
        assertSame(first, store.observe("k", told::add));
        assertFalse(store.trySetState(Collections.singletonMap("k", second), after, false));
        assertTrue(store.hasPendingWrites());
        // While the write is pending, both the map and getValue still give the old state.
        assertSame(first, store.observe("k", told::add));
        assertSame(before, store.getValue());

        store.commitPending();
        assertFalse(store.hasPendingWrites());
        assertSame(after, store.getValue());
        assertSame(second, store.observe("k", told::add));
        // There were three observe calls but only two entries in told: the observed value from
        // before the commit, then the one after it.
        assertEquals(Arrays.asList(before, after), told);
    }

    @Test
    public void aWriteBeforeAnyObserveAppliesAtOnce() {
        MetadataValue second = new MetadataValue() {};
        MutableStore store = new MutableStore(Collections.emptyMap(), new ObservedValue("a", "b", null, "x"));

        // Nothing has been observed yet, so the write goes straight in.
        assertTrue(store.trySetState(Collections.singletonMap("k", second), null, false));
        assertFalse(store.hasPendingWrites());
        assertSame(second, store.observe("k", value -> null));
    }
}

/*
 * Builds inset snapshots with values in slots 0 and 3 and checks three pieces of arithmetic. These
 * are combining types by bit mask, subtracting per-side amounts with a floor of zero, and changing
 * one type through a builder. The last must leave other types and the source snapshot alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The inset arithmetic that the insets animation interpolates with. */
@RunWith(RobolectricTestRunner.class)
public class InsetsSnapshotTest {

    private static InsetsSnapshot snapshot(InsetValues statusBars, InsetValues ime) {
        InsetValues[] values = new InsetValues[InsetsSnapshot.TYPE_COUNT];
        // Every other type gets zero insets, so it cannot affect a combined result.
        Arrays.fill(values, InsetValues.of(0, 0, 0, 0));
        values[0] = statusBars;
        values[3] = ime;
        return new InsetsSnapshot(values, null);
    }

    @Test
    public void typesTogetherTakeTheLargestSideAndInsetStopsAtZero() {
        InsetsSnapshot insets = snapshot(InsetValues.of(0, 40, 0, 0), InsetValues.of(0, 0, 0, 300));
        // Mask 1 picks slot 0 and mask 8 picks slot 3. Combined, each side takes the larger value:
        // top 40 from the status bars and bottom 300 from the ime.
        assertEquals(InsetValues.of(0, 40, 0, 300), insets.getInsets(1 | 8));
        assertEquals(InsetValues.of(0, 0, 0, 300), insets.getInsets(8));
        // Side by side: left 0 minus 5 and top 10 minus 20 both stop at 0, right stays 0, and
        // bottom 300 minus 225 gives 75.
        assertEquals(InsetValues.of(0, 0, 0, 75),
                InsetsSnapshot.inset(InsetValues.of(0, 10, 0, 300), 5, 20, 0, 225));
    }

    @Test
    public void builderChangesOnlyTheMaskedTypes() {
        InsetsSnapshot start = snapshot(InsetValues.of(0, 40, 0, 0), InsetValues.of(0, 0, 0, 300));
        InsetsBuilder builder = new InsetsBuilderLegacy(start);
        PermissionOpString.setInsets(8, InsetValues.of(0, 0, 0, 100), builder);
        InsetsSnapshot built = PermissionOpString.build(builder);
        assertEquals(InsetValues.of(0, 0, 0, 100), built.getInsets(8));
        assertEquals(InsetValues.of(0, 40, 0, 0), built.getInsets(1));
        // The source snapshot keeps its bottom of 300 after the builder set 100.
        assertEquals(InsetValues.of(0, 0, 0, 300), start.getInsets(8));
    }
}

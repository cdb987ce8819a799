package unnamed;

import java.util.Arrays;

/**
 * Placement of one grid item; the top margins array length is fixed to the column count given at
 * construction.
 */
public final class GridItemState
{
    /**
     * Column that the item is located on.
     */
    public int column;

    /**
     * Height of the item.
     */
    public int height;

    /**
     * The number of columns item spans.
     */
    public int span;

    /**
     * Top margins of the item, one per column.
     */
    public final int[] topMargins;

    public GridItemState(int columnCount) {
        topMargins = new int[columnCount];
    }

    @Override
    public String toString() {
        return "column=" + column
                +", height=" + height
                +", span=" + span
                +", topMargins=" + Arrays.toString(topMargins);
    }
}

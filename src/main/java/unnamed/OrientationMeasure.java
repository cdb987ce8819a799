package unnamed;

import android.view.View;

/**
 * Measures item views along a list's scrolling direction (the scrollbar helpers of CompatUtils read
 * it): where a view starts and ends with its decorations, and the space that the items have.
 */
public abstract class OrientationMeasure {
    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    /** The space between the list's padding along its scrolling direction. */
    public abstract int getTotalSpace();

    /** Where the items' space starts (after the start padding). */
    public abstract int getStartAfterPadding();
}

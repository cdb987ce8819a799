package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * A list decoration that draws under the items, such as dividers between them.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawDividers(canvas, parent);
    }

    /** Draws under the list's children. */
    public void drawDividers(Canvas canvas, RecyclerView parent) {
    }
}

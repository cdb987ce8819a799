package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin divider of the color under every item of a list but the last, inset by offsetStart
 * and offsetEnd from the list's edges. Set the offsets, then call init and finish before adding it.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final int color;
    public int offsetStart;
    public int offsetEnd;
    private final Paint paint = new Paint();
    private int dividerHeight;
    private boolean ready;

    public SpacingItemDecoration(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    /** Sets up the paint and a divider one density-independent pixel high. */
    public final void init() {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        dividerHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    /** Ends the setup; the decoration draws from then on. */
    public final void finish() {
        ready = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, ready ? dividerHeight : 0);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!ready) {
            return;
        }
        int left = parent.getPaddingLeft() + offsetStart;
        int right = parent.getWidth() - parent.getPaddingRight() - offsetEnd;
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}

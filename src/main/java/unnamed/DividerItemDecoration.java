/*
 * Draws one divider under each NotificationItemView child of a RecyclerView, spanning the list's
 * width inside its left and right padding; other kinds of child get no divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DividerItemDecoration extends ItemDecorationBase {
    private final Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = DrawableLoader.getDrawable(context, 2131231534);
    }

    @Override
    public final void drawDividers(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof NotificationItemView) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                // The divider starts below the child's bottom margin: a child ending at 300 with a
                // 10 bottom margin and a 2-pixel-tall drawable gets a divider from 310 to 312.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }

    }
}

package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider right below every visible child, inside the parent's horizontal padding.
 */
final class DividerDecoration extends ItemDecorationBase
{
	private final Drawable divider;

	public DividerDecoration(Context context)
	{
		divider = DrawableLoader.getDrawable(context, R.drawable.divider_horizontal_bright_opaque);
	}

	@Override
	public void drawDividers(Canvas canvas, RecyclerView parent)
	{
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for (int index = 0; index < childCount; ++index)
		{
			View child = parent.getChildAt(index);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Starting at the bottom margin keeps the divider from covering the child's own
			// margin.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}
}

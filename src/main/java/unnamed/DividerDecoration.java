package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider right below every visible child, inside the parent's horizontal padding and the
 * decoration's insets. Optionally also above the first item and below the last; when a filter is
 * set, only children at positions that it accepts get dividers.
 */
final class DividerDecoration extends ItemDecorationBase
{
	private final Drawable divider;
	private final int dividerHeight;
	public int insetStart;
	public int insetEnd;
	public PositionFilter filter;
	private boolean topDivider;
	private boolean bottomDivider = true;

	public DividerDecoration(Context context)
	{
		divider = DrawableLoader.getDrawable(context, R.drawable.divider_horizontal_bright_opaque);
		dividerHeight = divider.getIntrinsicHeight();
	}

	/** A divider of one density-independent pixel in the given colour. */
	public DividerDecoration(Context context, int color)
	{
		divider = new ColorDrawable(color);
		dividerHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
	}

	public void showTopDivider()
	{
		topDivider = true;
	}

	public void showBottomDivider()
	{
		bottomDivider = true;
	}

	/** No divider above the first item (the default). */
	public void hideFirstDivider()
	{
		topDivider = false;
	}

	/** No divider below the last item. */
	public void hideLastDivider()
	{
		bottomDivider = false;
	}

	@Override
	public void drawDividers(Canvas canvas, RecyclerView parent)
	{
		int left = parent.getPaddingLeft() + insetStart;
		int right = parent.getWidth() - parent.getPaddingRight() - insetEnd;

		int childCount = parent.getChildCount();
		int itemCount = parent.getAdapter() == null ? childCount : parent.getAdapter().getItemCount();
		for (int index = 0; index < childCount; ++index)
		{
			View child = parent.getChildAt(index);
			int position = parent.getChildAdapterPosition(child);
			if (filter != null && !filter.accepts(position))
			{
				continue;
			}
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			if (topDivider && position == 0)
			{
				int bottom = child.getTop() - params.topMargin;
				divider.setBounds(left, bottom - dividerHeight, right, bottom);
				divider.draw(canvas);
			}
			if (!bottomDivider && position == itemCount - 1)
			{
				continue;
			}
			// Starting at the bottom margin keeps the divider from covering the child's own
			// margin.
			int top = child.getBottom() + params.bottomMargin;
			divider.setBounds(left, top, right, top + dividerHeight);
			divider.draw(canvas);
		}
	}
}

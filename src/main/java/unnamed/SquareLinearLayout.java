package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class SquareLinearLayout extends LinearLayout {
	public SquareLinearLayout(Context context) {
		super(context);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures at the smaller allowed side and forces children to exactly that size
		// (EXACTLY), so the view is always square.
		int min = Math.min(resolveSize(Integer.MAX_VALUE, widthMeasureSpec), resolveSize(Integer.MAX_VALUE, heightMeasureSpec));
		setMeasuredDimension(min, min);
		int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY);
		super.onMeasure(makeMeasureSpec, makeMeasureSpec);
	}
}

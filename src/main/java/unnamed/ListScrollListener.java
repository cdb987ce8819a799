/*
 * Calls ActivityUtil.hideKeyboard on the list when a touch scroll starts (state 1); all other
 * scroll events are ignored.
 */
package unnamed;

import android.widget.AbsListView;

final class ListScrollListener
implements android.widget.AbsListView.OnScrollListener
{

	@Override
	public final void onScroll(AbsListView abslistview, int i, int j, int k)
	{
	}

	@Override
	public final void onScrollStateChanged(AbsListView abslistview, int i)
	{
		if (i == 1)
		{
			ActivityUtil.hideKeyboard(abslistview);
		}
	}

	public ListScrollListener()
	{
	}
}

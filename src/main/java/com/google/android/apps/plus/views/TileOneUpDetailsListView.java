/*
 * A ListView for tile one-up details. It can cap its width, and after each layout it tells its
 * SettableItemAdapter the measured height of every visible row. Each constructor installs a
 * TileScrollListener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.plus.fragments.SettableItemAdapter;
import unnamed.TileScrollListener;

public class TileOneUpDetailsListView extends ListView
{
  /**
   * -1 means no cap; only positive values are applied in onMeasure.
   */
  private int maxWidth = -1;

  public TileOneUpDetailsListView(Context paramContext)
  {
    super(paramContext);
    setOnScrollListener(new TileScrollListener());
  }

  public TileOneUpDetailsListView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setOnScrollListener(new TileScrollListener());
  }

  public TileOneUpDetailsListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    setOnScrollListener(new TileScrollListener());
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    // Measures a second time only when over the cap: with a cap of 600 and a measured width of
    // 800, the width is measured again as exactly 600 with the height spec unchanged.
    if ((this.maxWidth > 0) && (getMeasuredWidth() > this.maxWidth))
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.maxWidth, View.MeasureSpec.EXACTLY), paramInt2);
  }

  @Override
  protected void layoutChildren()
  {
    super.layoutChildren();
    // The adapter must be a SettableItemAdapter, since the cast fails for any other type; a null
    // adapter skips the reporting.
    SettableItemAdapter localTileAdapter = (SettableItemAdapter)getAdapter();
    if (localTileAdapter != null)
    {
      int i = getFirstVisiblePosition();
      for (int j = -1 + getChildCount(); j >= 0; j--)
      {
        // Child index j maps to adapter position first + j, so a first visible position of 5 with
        // 3 children reports positions 5, 6 and 7.
        int k = i + j;
        View localView = getChildAt(j);
        localTileAdapter.setItemHeight(k, localView.getMeasuredHeight());
      }
    }
  }
}

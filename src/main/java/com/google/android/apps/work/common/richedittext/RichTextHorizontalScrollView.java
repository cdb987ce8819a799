/*
 * Shows a drawable at the right edge of a horizontal scroll view while its content extends past
 * the visible area. Measuring records how far the first child overhangs the view and loads the
 * drawable once. Drawing compares the scroll offset with that overhang. onDraw uses the drawable
 * without a null check, so onMeasure must have run first.
 */
package com.google.android.apps.work.common.richedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class RichTextHorizontalScrollView
  extends HorizontalScrollView
{
  private Drawable overflowIndicator;
  private int indicatorWidth;
  private int scrollRange;
  
  public RichTextHorizontalScrollView(Context paramContext)
  {
    super(paramContext);
  }
  
  public RichTextHorizontalScrollView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public RichTextHorizontalScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  // Draws the indicator at the right edge while content remains to the right.
  protected final void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    int i = getScrollX();
    int j = this.scrollRange - i;
    if (j > 0)
    {
      // Narrows the indicator near the end: with scrollRange 300, scrollX 280 and indicatorWidth
      // 48, j is 20, so k is 20.
      int k = j >= this.indicatorWidth ? this.indicatorWidth : j;
      // The canvas is translated by the scroll offset, so the visible right edge sits at scrollX
      // plus the canvas width.
      int m = i + paramCanvas.getWidth();
      this.overflowIndicator.setBounds(new Rect(m - k, 0, m, paramCanvas.getHeight()));
      this.overflowIndicator.draw(paramCanvas);
    }
  }
  
  protected final void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    // This is zero or negative when the child fits, so onDraw then draws nothing.
    this.scrollRange = (getChildAt(0).getMeasuredWidth() - getMeasuredWidth());
    // The drawable and its width are fetched on the first measure only and reused afterwards.
    if (this.overflowIndicator == null)
    {
      this.overflowIndicator = getContext().getResources().getDrawable(2131232054);
      this.indicatorWidth = this.overflowIndicator.getIntrinsicWidth();
    }
  }
}

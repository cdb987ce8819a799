/*
 * Promo card that lists up to three popular searches as PopularSearchView rows. initCard reads a
 * serialized promo from cursor column 40 and rebuilds the row children. createCard builds the
 * title layout, adds its height and paddings, records where the rows begin in mFirstChildY, and
 * adds the measured height of each row. layoutCard stacks the rows downward from mFirstChildY, so
 * it depends on values createCard stored. drawCard draws the title, and the rows draw themselves.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbPromoPopularSearches;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;

public class PopularSearchesPromoCardViewGroup extends PromoCardViewGroup {
  protected DbPromoPopularSearches mDbPromoPopularSearches;
  protected int mFirstChildY;
  protected StaticLayout mTitleLayout;

  public PopularSearchesPromoCardViewGroup(Context context) {
    this(context, null);
  }

  public PopularSearchesPromoCardViewGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PopularSearchesPromoCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The card itself is not clickable; each row handles its own click.
    setClickable(false);
  }

  @Override
  protected final void initCard(Cursor cursor, StreamLayoutInfo streamLayoutInfo,
      int maximumHoleSize) {
    super.initCard(cursor, streamLayoutInfo, maximumHoleSize);

    byte[] blob = cursor.getBlob(40);
    mDbPromoPopularSearches = DbPromoPopularSearches.deserialize(blob);

    // Old rows are removed before new ones are added, so rebinding does not pile up children.
    recycleAndRemoveChildren();
    Context context = getContext();
    // At most three rows are shown. Five searches give 3 rows, and zero give none.
    int count = Math.min(mDbPromoPopularSearches.getNumPopularSearches(), 3);
    for (int i = 0; i < count; i++) {
      PopularSearchView view = new PopularSearchView(context);
      view.init(mPromoActionListener, mDbPromoPopularSearches.getTopic(i),
          mDbPromoPopularSearches.getDirection(i), (i == count - 1 ? false : true));
      addView(view);
    }
    requestLayout();
    invalidate();
  }

  @Override
  protected final int createCard(int widthDimension, int heightDimension, int maxContentHeight,
      int maxContentWidth, int x, int contentWidth) {
    Context context = getContext();
    mTitleLayout = new StaticLayout(context.getString(R.string.popular_searches_promo_title),
        TextFactory.getTextPaint(context, 34), contentWidth,
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

    // The title block adds the top padding, the title height and a default padding. This running
    // total is where the first row starts.
    heightDimension += sStaticData.popularSearchTopPadding + mTitleLayout.getHeight()
        + sStaticData.defaultPadding;
    mFirstChildY = heightDimension;

    // This pass measures at the same width layoutCard uses (inner card width less two default
    // paddings) to total the height, so row heights match between the two passes.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(widthDimension - mCardPadding.left
        - mCardPadding.right - (sStaticData.defaultPadding * 2), MeasureSpec.EXACTLY);
    int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      child.measure(childWidthSpec, childHeightSpec);
      heightDimension += child.getMeasuredHeight();
    }

    return heightDimension;
  }

  @Override
  protected final void layoutCard(boolean changed, int left, int top, int right, int bottom) {
    super.layoutCard(changed, left, top, right, bottom);

    int innerX = mCardPadding.left + sStaticData.defaultPadding;
    int innerWidth = mWidthDimension - mCardPadding.left - mCardPadding.right
        - (sStaticData.defaultPadding * 2);
    int y = mFirstChildY;

    // Rows are measured again here at the same width createCard used, then placed one under
    // another with no gap.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
    // UNSPECIFIED, so each row takes its own measured height.
    int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      child.measure(childWidthSpec, childHeightSpec);
      int halfHeight = child.getMeasuredHeight();
      child.layout(innerX, y, innerX + innerWidth, y + halfHeight);
      y += halfHeight;
    }
  }

  @Override
  protected final int drawCard(Canvas canvas, int maxContentHeight, int maxContentWidth,
      int contentX, int contentWidth, int contentHeight) {
    // The title is drawn one top padding below the incoming content height.
    int startY = contentHeight + sStaticData.popularSearchTopPadding;
    if (mTitleLayout != null) {
      canvas.translate(contentX, startY);
      mTitleLayout.draw(canvas);
      canvas.translate(-contentX, -startY);
    }

    return contentHeight + getHeight();
  }

  /**
   * Drops the rows and cached promo data; initCard rebuilds them on the next bind.
   */
  public void onRecycle() {
    super.onRecycle();
    recycleAndRemoveChildren();
    mDbPromoPopularSearches = null;
    mTitleLayout = null;
    mFirstChildY = 0;
  }
}

/*
 * Draws one clickable row with a search topic on the left and a trend icon on the right. init
 * supplies the listener, topic, direction and separator flag. onMeasure then builds the text
 * layout in the width left beside the icon, and onDraw centers the text and icon vertically. A
 * click hands the topic to the listener's onLaunchSearch. Paints, bitmaps and paddings come from a
 * shared StreamCardViewGroupData instance.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;

public class PopularSearchView extends View implements View.OnClickListener, Recyclable {
  private static StreamCardViewGroupData sStaticData;
  private PromoCardViewGroup.PromoCardActionListener mCardActionListener;
  private StaticLayout mTopicLayout;
  private String mTopic;
  /**
   * getIcon chooses the icon from this value: 0 gives up, 2 gives down, and any other value gives
   * neutral.
   */
  private int mDirection;
  private boolean mDrawLineAtBottom;

  public PopularSearchView(Context context) {
    this(context, null);
  }

  public PopularSearchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PopularSearchView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    if (sStaticData == null) {
      sStaticData = StreamCardViewGroupData.getInstance(context);
    }

    setFocusable(true);
    setClickable(true);
    setOnClickListener(this);
  }

  public final void init(PromoCardViewGroup.PromoCardActionListener listener, String topic,
      int pictureType, boolean drawLineAtBottom) {
    mCardActionListener = listener;
    mTopic = topic;
    mDirection = pictureType;
    mDrawLineAtBottom = drawLineAtBottom;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    Bitmap bitmap = getIcon();
    // The text width is the measured width less one default padding and the icon width. For
    // example, 400 − 16 − 24 gives 360 px.
    mTopicLayout = new StaticLayout(mTopic, TextFactory.getTextPaint(getContext(), 12),
        width - sStaticData.defaultPadding - bitmap.getWidth(),
        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    setContentDescription(mTopic);
    // For example, text 40 px tall, an icon 24 px tall and padding 16 give max(40, 24) + 32 = 72
    // px.
    int height = Math.max(mTopicLayout.getHeight(), bitmap.getHeight()) + sStaticData.defaultPadding
        * 2;
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int width = getWidth();
    int height = getHeight();
    if (mTopicLayout != null) {
      // Centers the text vertically, then undoes the translation so the icon and line are drawn in
      // untranslated coordinates.
      int translateY = (height - mTopicLayout.getHeight()) / 2;
      canvas.translate(0.0f, translateY);
      mTopicLayout.draw(canvas);
      canvas.translate(0.0f, -translateY);
    }

    Bitmap bitmap = getIcon();
    int left = width - bitmap.getWidth();
    int top = (height - bitmap.getHeight()) / 2;
    canvas.drawBitmap(bitmap, left, top, sStaticData.resizePaint);
    if (mDrawLineAtBottom) {
      canvas.drawLine(0.0f, height, getWidth(), height, sStaticData.separatorPaint);
    }

    // The pressed or focused overlay is drawn last, on top of the text and icon.
    if (isPressed() || isFocused()) {
      sStaticData.pressedStateBackground.setBounds(0, 0, width, height);
      sStaticData.pressedStateBackground.draw(canvas);
    }
  }

  @Override
  public void onRecycle() {
    // Clears all bound state. init must run again before the next measure, because onMeasure
    // builds its layout from mTopic.
    mCardActionListener = null;
    mTopicLayout = null;
    mTopic = null;
    mDirection = 0;
    mDrawLineAtBottom = false;
  }

  @Override
  public void onClick(View view) {
    if (mCardActionListener != null) {
      mCardActionListener.onLaunchSearch(mTopic);
    }
  }

  @Override
  protected void drawableStateChanged() {
    // Forces a redraw so the pressed or focused overlay in onDraw appears or disappears when the
    // state changes.
    invalidate();
    super.drawableStateChanged();
  }

  private final Bitmap getIcon() {
    switch (mDirection) {
      case 0 /* UP */:
        return sStaticData.popularSearchUpBitmap;
      case 2 /* DOWN */:
        return sStaticData.popularSearchDownBitmap;
      case 1 /* NEUTRAL */:
      default:
        return sStaticData.popularSearchNeutralBitmap;
    }
  }
}

package com.google.android.libraries.social.cardkit.basiccard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseCardView;
import unnamed.BasicCardController;
import unnamed.CardAttrs;
import unnamed.HasBasicCardController;
import unnamed.LayoutAware;

/**
 * A basic card: header media, a small media icon, title, subtitle and caption, stacked inside the
 * card's padding. Its controller (from the view's component) holds the views and their state; the
 * card measures and lays them out from it.
 */
public final class BasicCardView extends BaseCardView implements LayoutAware {
  private BasicCardController controller;
  /** The attributes of the layout that made the card; null when it was made in code. */
  private AttributeSet attrs;

  public BasicCardView(Context context) {
    super(context);
  }

  public BasicCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.attrs = attrs;
  }

  /** The card's styled attributes (CardAttrs), which its controller reads when its component makes it. */
  @Override
  public final TypedArray getTypedAttributes() {
    return attrs == null ? null : getContext().obtainStyledAttributes(attrs, CardAttrs.ATTRS);
  }

  /** The card's controller, made by the view's component on first use. */
  public final BasicCardController fc() {
    if (controller == null) {
      controller = ((HasBasicCardController) generatedComponent()).getBasicCardController();
    }
    return controller;
  }

  private View[] stack(BasicCardController c) {
    return new View[] {c.roundedMediaView, c.mediaView, c.titleView, c.subtitleView, c.captionView};
  }

  /** The space below a child of the stack. */
  private static int spacingBelow(BasicCardController c, View child) {
    if (child == c.roundedMediaView || child == c.mediaView) {
      return c.mediaSpacing;
    }
    return child == c.titleView ? c.currentTitleSpacing : c.textSpacing;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    BasicCardController c = fc();
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int inner = Math.max(0, width - 2 * c.currentPadding);
    int height = c.currentPadding;
    for (View child : stack(c)) {
      if (child == null || child.getVisibility() == GONE) {
        continue;
      }
      int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      if (child == c.roundedMediaView && c.useAspectRatio && c.aspectRatio > 0) {
        heightSpec = MeasureSpec.makeMeasureSpec((int) (inner * c.aspectRatio), MeasureSpec.EXACTLY);
      }
      int widthSpec = child == c.mediaView
          ? MeasureSpec.makeMeasureSpec(inner, MeasureSpec.AT_MOST)
          : MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY);
      child.measure(widthSpec, heightSpec);
      height += child.getMeasuredHeight() + spacingBelow(c, child);
    }
    if (c.badgeView.getVisibility() != GONE) {
      c.badgeView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
    setMeasuredDimension(width, resolveSize(height + c.currentPadding, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    BasicCardController c = fc();
    c.overlayLayouter.setBounds(left, top, right, bottom);
    int y = c.currentPadding;
    int mediaTop = y;
    for (View child : stack(c)) {
      if (child == null || child.getVisibility() == GONE) {
        continue;
      }
      if (child == c.roundedMediaView) {
        mediaTop = y;
      }
      child.layout(c.currentPadding, y, c.currentPadding + child.getMeasuredWidth(), y + child.getMeasuredHeight());
      y += child.getMeasuredHeight() + spacingBelow(c, child);
    }
    c.positionBadge(mediaTop);
  }
}

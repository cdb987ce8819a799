/*
 * Lays out one row of a social bar: a share button, a comment counter and a reshare counter. bind
 * fills the counters and the button, sets their visibility and returns a fixed width. onMeasure
 * then fits the visible children into the allowed width and turns any that do not fit GONE.
 * onLayout places the share button at one end and the counters at the other, mirrored for
 * right-to-left text. Because onMeasure changes child visibility, bind must run again before each
 * reuse to bring hidden children back. onClick sends taps to the CardSocialBarListener set in
 * bind, and release drops it.
 */
package com.google.android.libraries.social.cardkit.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.text.NumberFormat;

import unnamed.CardSocialBarListener;
import unnamed.CounterView;
import unnamed.ElementIds;
import unnamed.ElementTag;
import unnamed.Releasable;
import unnamed.SocialActionButton;
import unnamed.SocialBarBinding;
import unnamed.SocialBarClickListener;
import unnamed.DefaultBitmapLoader;
import unnamed.SocialCardItem;
import unnamed.TextAppender;
import unnamed.ViewUtils2;

@Deprecated
public final class CardSocialBarViewGroup extends ViewGroup implements View.OnClickListener,
    Releasable {
  /**
   * Public so callers can reach the button directly; release recycles it.
   */
  public SocialActionButton shareButton;
  /**
   * The item last passed to bind; its plus-one state picks the button's selected state and the
   * spoken announcement in onClick.
   */
  public SocialCardItem cardItem;
  public SocialBarBinding bindingHelper;
  /**
   * Used as the outer margin on both sides in onMeasure, as the top offset of every child in
   * onLayout (margin / 2), and added once to the measured height.
   */
  private final int margin;
  private final int buttonWidth;
  /**
   * Holds the width last returned by bind.
   */
  private int totalWidth;
  private CounterView reshareCounter;
  private CounterView commentCounter;
  /**
   * Set by bind and cleared by release; onClick does nothing while it is null.
   */
  private CardSocialBarListener actionListener;
  /**
   * Default-locale formatter for the counts, so for example 1234 shows as "1,234" in English
   * locales.
   */
  private NumberFormat numberFormat;

  /**
   * All three constructors run the same setup: read the size resources, then add the children in
   * the order share button, comment counter, reshare counter.
   */
  public CardSocialBarViewGroup(Context context) {
    super(context);

    context = getContext();
    Resources resources = context.getResources();
    buttonWidth = resources.getDimensionPixelOffset(2131559082);
    margin = resources.getDimensionPixelOffset(2131559109);
    int counterHorizontalPadding = resources.getDimensionPixelOffset(2131559074);
    int leftCommentCounterPadding = resources.getDimensionPixelOffset(2131559084);
    int topReshareCounterPadding = resources.getDimensionPixelOffset(2131559085);
    shareButton = new SocialActionButton(context);
    addView(shareButton);
    commentCounter = new CounterView(context);
    commentCounter.setIcon(2130838835);
    // The comment counter gets the horizontal padding on its left and a separate right padding;
    // requestLayout makes the new padding count at the next measure.
    commentCounter.contentView.setPadding(counterHorizontalPadding, 0, leftCommentCounterPadding, 0);
    commentCounter.requestLayout();
    ViewUtils2.attachVisualElement(commentCounter, new ElementTag(ElementIds.COMMENT_COUNTER));
    addView(commentCounter);
    reshareCounter = new CounterView(context);
    reshareCounter.setIcon(2130838779);
    // The reshare counter gets the same padding on both sides plus top padding.
    reshareCounter.contentView.setPadding(counterHorizontalPadding, topReshareCounterPadding,
        counterHorizontalPadding, 0);
    reshareCounter.requestLayout();
    ViewUtils2.attachVisualElement(reshareCounter, new ElementTag(ElementIds.RESHARE_COUNTER));
    addView(reshareCounter);
    numberFormat = NumberFormat.getInstance();
  }

  public CardSocialBarViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);

    context = getContext();
    Resources resources = context.getResources();
    buttonWidth = resources.getDimensionPixelOffset(2131559082);
    margin = resources.getDimensionPixelOffset(2131559109);
    int counterHorizontalPadding = resources.getDimensionPixelOffset(2131559074);
    int leftCommentCounterPadding = resources.getDimensionPixelOffset(2131559084);
    int topReshareCounterPadding = resources.getDimensionPixelOffset(2131559085);
    shareButton = new SocialActionButton(context);
    addView(shareButton);
    commentCounter = new CounterView(context);
    commentCounter.setIcon(2130838835);
    commentCounter.contentView.setPadding(counterHorizontalPadding, 0, leftCommentCounterPadding, 0);
    commentCounter.requestLayout();
    ViewUtils2.attachVisualElement(commentCounter, new ElementTag(ElementIds.COMMENT_COUNTER));
    addView(commentCounter);
    reshareCounter = new CounterView(context);
    reshareCounter.setIcon(2130838779);
    reshareCounter.contentView.setPadding(counterHorizontalPadding, topReshareCounterPadding,
        counterHorizontalPadding, 0);
    reshareCounter.requestLayout();
    ViewUtils2.attachVisualElement(reshareCounter, new ElementTag(ElementIds.RESHARE_COUNTER));
    addView(reshareCounter);
    numberFormat = NumberFormat.getInstance();
  }

  public CardSocialBarViewGroup(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);

    context = getContext();
    Resources resources = context.getResources();
    buttonWidth = resources.getDimensionPixelOffset(2131559082);
    margin = resources.getDimensionPixelOffset(2131559109);

    int counterHorizontalPadding = resources.getDimensionPixelOffset(2131559074);
    int leftCommentCounterPadding = resources.getDimensionPixelOffset(2131559084);
    int topReshareCounterPadding = resources.getDimensionPixelOffset(2131559085);
    shareButton = new SocialActionButton(context);
    addView(shareButton);
    commentCounter = new CounterView(context);
    commentCounter.setIcon(2130838835);
    commentCounter.contentView.setPadding(counterHorizontalPadding, 0, leftCommentCounterPadding, 0);
    commentCounter.requestLayout();
    ViewUtils2.attachVisualElement(commentCounter, new ElementTag(ElementIds.COMMENT_COUNTER));
    addView(commentCounter);
    reshareCounter = new CounterView(context);
    reshareCounter.setIcon(2130838779);
    reshareCounter.contentView.setPadding(counterHorizontalPadding, topReshareCounterPadding,
        counterHorizontalPadding, 0);
    reshareCounter.requestLayout();
    ViewUtils2.attachVisualElement(reshareCounter, new ElementTag(ElementIds.RESHARE_COUNTER));
    addView(reshareCounter);
    numberFormat = NumberFormat.getInstance();
  }

  /**
   * Fills the children from the arguments and returns 2 * margin + buttonWidth whatever the flags
   * are, e.g. margin 8 and buttonWidth 48 give 64.
   */
  public final int bind(SocialCardItem item, boolean showShareButton, boolean showCommentCounter,
      int reshareCount, int commentCount, CardSocialBarListener listener) {
    this.cardItem = item;
    this.actionListener = listener;
    Resources resources = getContext().getResources();
    if (showCommentCounter) {
      // Clears the old count first, so a zero count after a positive one shows no stale number.
      this.commentCounter.clearCount();
      // onMeasure may set a child GONE, so each bind restores it.
      this.commentCounter.setVisibility(View.VISIBLE);
      this.commentCounter.setOnClickListener(new SocialBarClickListener(this));
      // Only positive counts show a number, with a plural-aware description built from the count;
      // zero or negative counts get a plain description string.
      if (commentCount > 0) {
        String countText = this.numberFormat.format(commentCount);
        this.commentCounter.setCountText(countText);
        this.commentCounter.setContentDescription(resources.getQuantityString(
            2131886129, commentCount, new Object[] {
                Integer.valueOf(commentCount) }));
      } else {
        String description = resources.getString(2131429022);
        this.commentCounter.setContentDescription(description);
      }
    } else {
      this.commentCounter.setVisibility(View.GONE);
    }

    // Unlike the comment counter, the reshare counter is made visible on every bind, with no flag
    // to turn it off.
    this.reshareCounter.clearCount();
    this.reshareCounter.setVisibility(View.VISIBLE);
    this.reshareCounter.setOnClickListener(new SocialBarClickListener(this));
    if (reshareCount > 0) {
       String countText = this.numberFormat.format(reshareCount);
       this.reshareCounter.setCountText(countText);
       this.reshareCounter.setContentDescription(resources.getQuantityString(
           2131886130, reshareCount, new Object[] {
               Integer.valueOf(reshareCount) }));
    } else {
       String description = resources.getString(2131429023);
       this.reshareCounter.setContentDescription(description);
    }

    if (showShareButton) {
      this.shareButton.resetState();
      // A null item leaves the button unselected.
      this.shareButton
          .setSelectedState((this.cardItem != null) && (this.cardItem.isPlusOned()));
      this.shareButton.setSocialData(item.getSocialData());
      this.shareButton.setOnClickListener(new SocialBarClickListener(this));
      this.shareButton.setVisibility(View.VISIBLE);
    } else {
      this.shareButton.setVisibility(View.GONE);
    }

    this.totalWidth = (2 * this.margin + this.buttonWidth);
    return this.totalWidth;
  }

  /**
   * Offers the share button the whole free width, or half of it when a counter is visible, then
   * splits what is left between the visible counters. Example: allowed width 400 and margin 10
   * leave 380; with both counters visible the button gets AT_MOST 190, and if it measures 100 each
   * counter gets 140 plus its own padding. The height is the tallest child that fits plus margin,
   * or 0 when none fit.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A GONE bar takes no space and leaves its children's visibility as it was.
    if (getVisibility() == View.GONE) {
      setMeasuredDimension(0, 0);
      return;
    }

    // The width comes from DefaultBitmapLoader.resolveWidth, and the bar always reports this full
    // width, however much of it the children use.
    int getMaxAllowedWidth = DefaultBitmapLoader.resolveWidth(getContext(), widthMeasureSpec);

    int availableWidth = getMaxAllowedWidth - 2 * margin;
    // Children choose their own height; only their width is limited.
    int unspecifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    boolean isCommentCounterVisible = commentCounter.getVisibility() != View.GONE;
    boolean isReshareCounterVisible = reshareCounter.getVisibility() != View.GONE;
    boolean isShareButtonVisible = shareButton.getVisibility() != View.GONE;

    int maxHeight = 0;
    if (isShareButtonVisible)
    {
      int exactWidthMeasureSpec;
      if (!isCommentCounterVisible && !isReshareCounterVisible) {
        exactWidthMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth,
            MeasureSpec.AT_MOST);
      } else {
        exactWidthMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth / 2,
            MeasureSpec.AT_MOST);
      }
      shareButton.measure(exactWidthMeasureSpec, unspecifiedHeightMeasureSpec);

      // The button is checked against the whole free width, not the half it was offered.
      if (availableWidth < shareButton.getMeasuredWidth()) {
        shareButton.setVisibility(View.GONE);
      } else {
        maxHeight = shareButton.getMeasuredHeight();
        // Subtracted only when the button stays visible, so the counters get all the free room.
        availableWidth -= shareButton.getMeasuredWidth();
      }
    }

    // Both counters share the remaining width.
    if (isCommentCounterVisible && isReshareCounterVisible && availableWidth > 0) {
      availableWidth /= 2;
    }

    // The counter's padding is added on top of its share because onLayout shifts it outward by
    // that padding. A counter wider than its offer is hidden, and with no free width left it is
    // hidden without being measured.
    if ((isReshareCounterVisible) && (availableWidth > 0)) {
      int reshareCounterWidth = reshareCounter.getPaddingLeft() + availableWidth
          + reshareCounter.getPaddingRight();
      int reshareCounterMeasureSpec = MeasureSpec.makeMeasureSpec(reshareCounterWidth,
          MeasureSpec.AT_MOST);
      reshareCounter.measure(reshareCounterMeasureSpec, unspecifiedHeightMeasureSpec);

      if (reshareCounterWidth < reshareCounter.getMeasuredWidth()) {
        reshareCounter.setVisibility(View.GONE);
      } else {
        maxHeight = Math.max(maxHeight, reshareCounter.getMeasuredHeight());
      }

    } else if (isReshareCounterVisible) {
      reshareCounter.setVisibility(View.GONE);
    }

    if ((isCommentCounterVisible) && (availableWidth > 0)) {
      int commentCounterWidth = commentCounter.getPaddingLeft() + availableWidth
          + commentCounter.getPaddingRight();
      int commentCounterMeasureSpec = MeasureSpec.makeMeasureSpec(commentCounterWidth,
          MeasureSpec.AT_MOST);
      commentCounter.measure(commentCounterMeasureSpec, unspecifiedHeightMeasureSpec);

      if (commentCounterWidth < commentCounter.getMeasuredWidth()) {
        commentCounter.setVisibility(View.GONE);
      } else {
        maxHeight = Math.max(maxHeight, commentCounter.getMeasuredHeight());
      }

    } else if (isCommentCounterVisible) {
      commentCounter.setVisibility(View.GONE);
    }

    // With every child hidden the height stays 0. Since a GONE bar returned early, setting VISIBLE
    // here only changes an INVISIBLE bar.
    if (maxHeight > 0) {
      maxHeight += margin;
      setVisibility(View.VISIBLE);
    }

    setMeasuredDimension(getMaxAllowedWidth, maxHeight);
  }

  /**
   * Puts every child's top at margin / 2 and uses measured sizes only, so it depends on onMeasure
   * having hidden the children that did not fit.
   */
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    boolean isRTL = TextAppender.isRtl(getContext());

    int width = right - left;
    int centerY = margin / 2;
    if (isRTL) {
      boolean isCommentCounterVisible = commentCounter.getVisibility() != View.GONE;
      // In right-to-left order the counters start at the left margin, comment counter first.
      int x = margin;
      if (isCommentCounterVisible) {
        // Shifting left by the padding lines the counter's content up with the margin, e.g. margin
        // 10 and padding 4 start it at x = 6.
        x -= commentCounter.getPaddingLeft();
        commentCounter.layout(x, centerY, x + commentCounter.getMeasuredWidth(),
            centerY + commentCounter.getMeasuredHeight());
        x += commentCounter.getMeasuredWidth();
      }

      boolean isReshareCounterVisible = reshareCounter.getVisibility() != View.GONE;
      if (isReshareCounterVisible) {
        // The reshare counter takes the padding shift only when it is first in the row; otherwise
        // it starts where the comment counter ends.
        if (!isCommentCounterVisible) {
          x -= reshareCounter.getPaddingLeft();
        }
        reshareCounter.layout(x, centerY, x + reshareCounter.getMeasuredWidth(),
            centerY + reshareCounter.getMeasuredHeight());
      }

      boolean isShareButtonInvisible = shareButton.getVisibility() == View.GONE;
      if (!isShareButtonInvisible) {
        // The padding is added here, so the button's right edge sits outside the margin as the
        // counters do.
        x = width - margin + shareButton.getPaddingRight();
        int y1 = x - shareButton.getMeasuredWidth();
        int y2 = x;
        shareButton.layout(y1, centerY, y2,
            centerY + shareButton.getMeasuredHeight());
      }

    } else {
      // In left-to-right order the share button sits at the left margin, shifted by its left
      // padding, and the counters fill in from the right edge.
      boolean isShareButtonVisible = shareButton.getVisibility() != View.GONE;
      if (isShareButtonVisible) {
        int x = margin - shareButton.getPaddingLeft();
        shareButton.layout(x, centerY, x + shareButton.getMeasuredWidth(),
            centerY + shareButton.getMeasuredHeight());
      }

      boolean isCommentCounterVisible = commentCounter.getVisibility() != View.GONE;
      int x = width - margin;
      if (isCommentCounterVisible) {
        x += commentCounter.getPaddingRight();
        commentCounter.layout(x - commentCounter.getMeasuredWidth(), centerY, x,
            centerY + commentCounter.getMeasuredHeight());
        // Moves x left by the comment counter's width, so the reshare counter ends where the
        // comment counter begins.
        x += -commentCounter.getMeasuredWidth();
      }

      boolean isReshareCounterVisible = reshareCounter.getVisibility() != View.GONE;
      if (isReshareCounterVisible) {
        boolean isCommentCounterInvisible = commentCounter.getVisibility() == View.GONE;
        // Only when the reshare counter is alone on the right does it get the right-padding shift.
        if (isCommentCounterInvisible) {
          x += reshareCounter.getPaddingRight();
        }
        reshareCounter.layout(x - reshareCounter.getMeasuredWidth(), centerY, x,
            centerY + reshareCounter.getMeasuredHeight());
      }

    }

  }

  /**
   * Each tap goes to one listener method, chosen by which child was tapped.
   */
  @Override
  public final void onClick(View view) {
    if (actionListener == null) {
      return;
    }

    if (view == this.shareButton) {

      Context context = getContext();
      // With accessibility on, a share tap first announces a string chosen by whether the item is
      // already plus-oned, then tells the listener.
      boolean isAccessibilityEnabled = TextAppender.isAccessibilityEnabled(context);
      if (isAccessibilityEnabled) {
        boolean isPlusedOne = (cardItem != null) && (cardItem.isPlusOned());
        int stringResId = isPlusedOne ? 2131429082 : 2131429081;
        AccessibilityEvent event = AccessibilityEvent.obtain(16384);
        event.getText().add(getResources().getString(stringResId));
        if (Build.VERSION.SDK_INT >= 14) {
          // Clears the description that onInitializeAccessibilityEvent copies from this view, so
          // the event carries just the added string.
          onInitializeAccessibilityEvent(event);
          event.setContentDescription(null);
          requestSendAccessibilityEvent(this, event);
        }
      }

      actionListener.onShareButtonClicked();

    } else if (view == this.commentCounter) {

      Bundle bundle;
      // From API 16 on, the comments callback gets a scale-up animation that starts from the
      // counter's bounds; on older versions it gets null.
      if (Build.VERSION.SDK_INT >= 16)
      {
        bundle = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(),
            view.getHeight()).toBundle();
      }
      else
      {
        bundle = null;
      }
      actionListener.onCommentsClicked(bundle);
    } else if (view == this.reshareCounter) {
      actionListener.onResharesClicked();
    }

  }

  /**
   * Recycles the share button and drops the item and listener, so later clicks do nothing until
   * bind runs again.
   */
  @Override
  public final void release() {
    this.shareButton.recycle();
    this.cardItem = null;
    this.actionListener = null;
  }
}

/*
 * Draws a photo caption bar as one custom view: an author avatar on the left, and to its right the
 * author's name, an optional caption and an optional count line. Callers bind the author with
 * bindTile and set the caption, count and flag values. onMeasure turns these into the avatar
 * rectangle and positioned text layouts, and onDraw paints only from those results, so new values
 * show after the next measure pass. Text paints, dimensions and bitmaps are static and shared by
 * every instance, and are loaded by whichever constructor runs first. The avatar tile is bound to
 * its image source while the view is attached and is dropped on recycle.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import unnamed.AvatarUtils;
import unnamed.CaptionListener;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.TextPaintUtils;

public class PhotoTileOneUpCaptionBarView
  extends View
  implements ResourceConsumer, Recyclable
{
  /**
   * Shared by all instances. They are set once, by the first constructor that finds
   * captionTextPaint null, so that field acts as the loaded flag.
   */
  private static float lineSpacing;
  private static TextPaint nameTextPaint;
  private static TextPaint captionTextPaint;
  private static TextPaint countTextPaint;
  private static Bitmap defaultAvatar;
  private static Bitmap overlayBitmap;
  private static int avatarTextGap;
  private static int captionCountGap;
  private static int countTopGap;
  private static int nameTopOffset;
  private static int leftPadding;
  private static int topPadding;
  private static int bottomPadding;
  private static int avatarSize;
  private static int rightMarginWithCount;
  private static int rightMarginFlagged;
  private static Paint backgroundPaint;
  private static Paint bitmapPaint;
  /**
   * Per-instance integer format that setCount uses to print the count in the current locale's
   * style before it goes into the plural string.
   */
  private final NumberFormat numberFormat;
  /**
   * Top padding recorded in onMeasure. onDraw starts the background fill at this y.
   */
  private int topOffset;
  private String authorName;
  private Spannable caption;
  private String countText;
  /**
   * Author avatar. It is null until bindTile and again after unbindResources or onRecycle, and
   * while it is null the view measures to zero and draws nothing.
   */
  private ClickableAvatar tile;
  private CaptionListener listener;
  /**
   * Built in onMeasure, each with its own left and top. A null layout means that row is skipped in
   * onDraw.
   */
  private PositionedStaticLayout nameLayout;
  private PositionedStaticLayout captionLayout;
  private PositionedStaticLayout countLayout;
  /**
   * When true, onMeasure reserves rightMarginFlagged, and this takes precedence over the count
   * margin.
   */
  private boolean flagged;
  private boolean showWhenEmpty;
  /**
   * Holds the current tile while it is bound. onRecycle sets it to null and bindTile recreates it.
   */
  private Set<ClickableItem> activeTiles;
  private ImageCache provider;
  
  public PhotoTileOneUpCaptionBarView(Context context)
  {
    super(context);
    this.activeTiles = new HashSet();
    this.numberFormat = NumberFormat.getIntegerInstance();
    // One-time static setup guarded by captionTextPaint. The same block appears in each
    // constructor so that any inflation path loads it.
    if (captionTextPaint == null)
    {
      Resources resources = getContext().getResources();
      
      lineSpacing = resources.getDimension(2131427733);
      avatarSize = resources.getDimensionPixelOffset(2131427744);
      topPadding = resources.getDimensionPixelOffset(2131427752);
      bottomPadding = resources.getDimensionPixelOffset(2131427753);
      leftPadding = resources.getDimensionPixelOffset(2131427754);
      nameTopOffset = resources.getDimensionPixelOffset(2131427759);
      avatarTextGap = resources.getDimensionPixelOffset(2131427756);
      captionCountGap = resources.getDimensionPixelOffset(2131427757);
      countTopGap = resources.getDimensionPixelOffset(2131427758);
      rightMarginWithCount = resources.getDimensionPixelOffset(2131427760);
      rightMarginFlagged = resources.getDimensionPixelOffset(2131427755);
      
      defaultAvatar = AvatarUtils.getDefaultAvatar(getContext(), 1);
      overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
      
      nameTextPaint = new TextPaint();
      nameTextPaint.setAntiAlias(true);
      nameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
      nameTextPaint.setColor(resources.getColor(17170443));
      nameTextPaint.setTextSize(resources.getDimension(2131427531));
      TextPaintUtils.registerTextPaint(nameTextPaint, 2131427531);
      
      captionTextPaint = new TextPaint();
      captionTextPaint.setAntiAlias(true);
      captionTextPaint.setColor(resources.getColor(17170443));
      captionTextPaint.linkColor = resources.getColor(2131361974);
      captionTextPaint.setTextSize(resources.getDimension(2131427530));
      TextPaintUtils.registerTextPaint(captionTextPaint, 2131427530);
      
      countTextPaint = new TextPaint();
      countTextPaint.setAntiAlias(true);
      countTextPaint.setColor(resources.getColor(2131361970));
      countTextPaint.setTextSize(resources.getDimension(2131427528));
      TextPaintUtils.registerTextPaint(countTextPaint, 2131427528);
      

      backgroundPaint = new Paint();
      backgroundPaint.setColor(0);
      backgroundPaint.setStyle(Paint.Style.FILL);
      
      bitmapPaint = new Paint(2);
    }
  }
  
  public PhotoTileOneUpCaptionBarView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.activeTiles = new HashSet();
    this.numberFormat = NumberFormat.getIntegerInstance();
    // Same one-time static setup as in the one-argument constructor.
    if (captionTextPaint == null)
    {
      Resources resources = getContext().getResources();
      
      lineSpacing = resources.getDimension(2131427733);
      avatarSize = resources.getDimensionPixelOffset(2131427744);
      topPadding = resources.getDimensionPixelOffset(2131427752);
      bottomPadding = resources.getDimensionPixelOffset(2131427753);
      leftPadding = resources.getDimensionPixelOffset(2131427754);
      nameTopOffset = resources.getDimensionPixelOffset(2131427759);
      avatarTextGap = resources.getDimensionPixelOffset(2131427756);
      captionCountGap = resources.getDimensionPixelOffset(2131427757);
      countTopGap = resources.getDimensionPixelOffset(2131427758);
      rightMarginWithCount = resources.getDimensionPixelOffset(2131427760);
      rightMarginFlagged = resources.getDimensionPixelOffset(2131427755);
      
      defaultAvatar = AvatarUtils.getDefaultAvatar(getContext(), 1);
      overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
      
      nameTextPaint = new TextPaint();
      nameTextPaint.setAntiAlias(true);
      nameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
      nameTextPaint.setColor(resources.getColor(17170443));
      nameTextPaint.setTextSize(resources.getDimension(2131427531));
      TextPaintUtils.registerTextPaint(nameTextPaint, 2131427531);
      
      captionTextPaint = new TextPaint();
      captionTextPaint.setAntiAlias(true);
      captionTextPaint.setColor(resources.getColor(17170443));
      captionTextPaint.linkColor = resources.getColor(2131361974);
      captionTextPaint.setTextSize(resources.getDimension(2131427530));
      TextPaintUtils.registerTextPaint(captionTextPaint, 2131427530);
      
      countTextPaint = new TextPaint();
      countTextPaint.setAntiAlias(true);
      countTextPaint.setColor(resources.getColor(2131361970));
      countTextPaint.setTextSize(resources.getDimension(2131427528));
      TextPaintUtils.registerTextPaint(countTextPaint, 2131427528);
      

      backgroundPaint = new Paint();
      backgroundPaint.setColor(0);
      backgroundPaint.setStyle(Paint.Style.FILL);
      
      bitmapPaint = new Paint(2);
    }
  }
  
  public PhotoTileOneUpCaptionBarView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    this.activeTiles = new HashSet();
    this.numberFormat = NumberFormat.getIntegerInstance();
    // Same one-time static setup as in the one-argument constructor.
    if (captionTextPaint == null)
    {
      Resources resources = getContext().getResources();
      
      lineSpacing = resources.getDimension(2131427733);
      avatarSize = resources.getDimensionPixelOffset(2131427744);
      topPadding = resources.getDimensionPixelOffset(2131427752);
      bottomPadding = resources.getDimensionPixelOffset(2131427753);
      leftPadding = resources.getDimensionPixelOffset(2131427754);
      nameTopOffset = resources.getDimensionPixelOffset(2131427759);
      avatarTextGap = resources.getDimensionPixelOffset(2131427756);
      captionCountGap = resources.getDimensionPixelOffset(2131427757);
      countTopGap = resources.getDimensionPixelOffset(2131427758);
      rightMarginWithCount = resources.getDimensionPixelOffset(2131427760);
      rightMarginFlagged = resources.getDimensionPixelOffset(2131427755);
      
      defaultAvatar = AvatarUtils.getDefaultAvatar(getContext(), 1);
      overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
      
      nameTextPaint = new TextPaint();
      nameTextPaint.setAntiAlias(true);
      nameTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
      nameTextPaint.setColor(resources.getColor(17170443));
      nameTextPaint.setTextSize(resources.getDimension(2131427531));
      TextPaintUtils.registerTextPaint(nameTextPaint, 2131427531);
      
      captionTextPaint = new TextPaint();
      captionTextPaint.setAntiAlias(true);
      captionTextPaint.setColor(resources.getColor(17170443));
      captionTextPaint.linkColor = resources.getColor(2131361974);
      captionTextPaint.setTextSize(resources.getDimension(2131427530));
      TextPaintUtils.registerTextPaint(captionTextPaint, 2131427530);
      
      countTextPaint = new TextPaint();
      countTextPaint.setAntiAlias(true);
      countTextPaint.setColor(resources.getColor(2131361970));
      countTextPaint.setTextSize(resources.getDimension(2131427528));
      TextPaintUtils.registerTextPaint(countTextPaint, 2131427528);
      

      backgroundPaint = new Paint();
      backgroundPaint.setColor(0);
      backgroundPaint.setStyle(Paint.Style.FILL);
      
      bitmapPaint = new Paint(2);
    }
  }
  
  /**
   * Replaces any previous author. The old tile is unbound and removed from activeTiles first, a
   * null name is stored as an empty string and logged when INFO is loggable, and the new tile is
   * added and bound at once. No new measure pass is requested here.
   */
  public final void bindTile(String gaiaId, String name, String avatarUrl)
  {
    unbindResources();
    this.authorName = (name != null ? name : "");
    if ((name == null) && (Log.isLoggable("PhotoOneUpCaptionBar", Log.INFO))) {
      Log.i("PhotoOneUpCaptionBar", "===> Author name was null for gaia id: " + gaiaId);
    }
    this.tile = new ClickableAvatar(this, gaiaId, avatarUrl, this.authorName, null, 1);
    // activeTiles is null after onRecycle, so recreating it lets a recycled view be bound again.
    if (this.activeTiles == null) {
      this.activeTiles = new HashSet();
    }
    this.activeTiles.add(this.tile);
    
    bindResources();
  }
  
  /**
   * Null or empty text clears the caption. Other text is turned into spans by
   * ClickableStaticLayout.buildStateSpans. The caption layout itself is rebuilt in the next
   * onMeasure.
   */
  public final void setCaption(String captionText)
  {
    this.caption = null;
    if (!TextUtils.isEmpty(captionText)) {
      this.caption = ClickableStaticLayout.buildStateSpans(captionText);
    }
  }
  
  public final void setMediaProvider(ImageCache mediaProvider)
  {
    this.provider = mediaProvider;
  }
  
  public final void setListener(CaptionListener captionListener)
  {
    this.listener = captionListener;
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Without a bound tile the bar takes no space.
    if (this.tile == null)
    {
      setMeasuredDimension(0, 0);
      return;
    }
    int left = getPaddingLeft() + leftPadding;
    int top = getPaddingTop() + topPadding;
    this.topOffset = getPaddingTop();
    // The right margin comes off the measured width itself, so the bar reports itself narrower
    // than it was offered. When neither flagged nor count applies, the full width is kept.
    int width = getMeasuredWidth();
    if (this.flagged)
    {
      width -= rightMarginFlagged;
    }
    else if (this.countText != null) {
      width -= rightMarginWithCount;
    }
    int availableWidth = width - getPaddingRight();
    int n;
    int y;
    if (this.tile == null)
    {
      n = 0;
    }
    else
    {
      // n becomes the x where all text starts. For example, left 8, avatarSize 40 and a gap of 8
      // give n = 56, and a 400-wide bar with no right padding then leaves 400 - 56 = 344 for text.
      y = top;
      n = left + avatarSize + avatarTextGap;
      availableWidth -= n;
      
      this.tile.setRect(left, top, left + avatarSize, top + avatarSize);
      
      // The name is cut to one width with a trailing ellipsis. Its layout is only as wide as the
      // text needs, capped at the available width.
      CharSequence nameText = TextPaintUtils.ellipsize(this.authorName, nameTextPaint, availableWidth, TextUtils.TruncateAt.END);
      int nameWidth = Math.min(availableWidth, TextPaintUtils.measureText(nameTextPaint, nameText));
      this.nameLayout = new PositionedStaticLayout(nameText, nameTextPaint, nameWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0F, false);
      // With a name alone, the name is moved down by nameTopOffset instead of starting at the
      // avatar's top.
      if ((this.caption == null) && (this.countText == null)) {
        y += nameTopOffset;
      }
      this.nameLayout.setPosition(n, y);
      
      y += this.nameLayout.getHeight();
      // The count's width is measured first so it can be taken from the caption's width and both
      // fit on one row.
      int countWidth = TextPaintUtils.measureText(countTextPaint, this.countText);
      if (this.caption == null)
      {
        this.captionLayout = null;
      }
      else
      {
        // The caption gets the width left after the count. For example, 344 minus a 60-wide count
        // leaves 284, and longer text is ellipsized to fit.
        int captionWidth = availableWidth - countWidth;
        CharSequence captionText = TextPaintUtils.ellipsize(this.caption, captionTextPaint, captionWidth, TextUtils.TruncateAt.END);
        this.captionLayout = new PositionedStaticLayout(captionText, captionTextPaint, captionWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0F, false);
        this.captionLayout.setPosition(n, y);
        
        // n moves past the caption's drawn width, plus captionCountGap when a count follows, so
        // the count starts just after the caption text.
        n += TextPaintUtils.measureText(captionTextPaint, captionText);
        if (this.countText != null) {
          n += captionCountGap;
        }
      }
      if (this.countText == null)
      {
        this.countLayout = null;
      }
      else
      {
        this.countLayout = new PositionedStaticLayout(this.countText, countTextPaint, countWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0F, false);
        
        // The count's y is the bottom of the name plus countTopGap. The caption's height is not
        // added to y.
        y += countTopGap;
        this.countLayout.setPosition(n, y);
        
        y += this.countLayout.getHeight();
      }
      // Content height is at least the avatar's. With top 10 and text ending at y 60, this gives
      // 10 + max(40, 50) = 60. If the text ended at 40, the avatar's 40 would win and give 50.
      n = top + Math.max(avatarSize, y - top);
    }
    setMeasuredDimension(width, n + bottomPadding + getPaddingBottom());
    // The listener receives the final height after every measure pass.
    if (this.listener != null) {
      this.listener.onCaptionBarMeasured(getMeasuredHeight());
    }
    // Hides the bar when there is no author name and no caption, unless showWhenEmpty is set.
    // Nothing in this class makes it visible again.
    if (!this.showWhenEmpty && TextUtils.isEmpty(this.authorName) && (this.caption == null)) {
      setVisibility(View.GONE);
    }
  }
  
  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    if (this.tile == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    canvas.drawRect(0.0F, this.topOffset, width, height, backgroundPaint);
    
    // defaultAvatar stands in until the tile has a bitmap. The overlay is then drawn over the same
    // rectangle, and a null source rect scales each whole bitmap into it.
    canvas.drawBitmap(this.tile.getBitmap() != null ? this.tile.getBitmap() : defaultAvatar, null, this.tile.getRect(), bitmapPaint);
    canvas.drawBitmap(overlayBitmap, null, this.tile.getRect(), bitmapPaint);
    if (this.tile.isClicked()) {
      this.tile.drawSelectionRect(canvas);
    }
    int dx;
    int dy;
    // A layout draws at the canvas origin, so each one is drawn by translating to its stored
    // position and translating back afterwards.
    if (this.nameLayout != null)
    {
      dx = this.nameLayout.getLeft();
      dy = this.nameLayout.getTop();
      canvas.translate(dx, dy);
      this.nameLayout.draw(canvas);
      canvas.translate(-dx, -dy);
    }
    if (this.captionLayout != null)
    {
      dx = this.captionLayout.getLeft();
      dy = this.captionLayout.getTop();
      canvas.translate(dx, dy);
      this.captionLayout.draw(canvas);
      canvas.translate(-dx, -dy);
    }
    if (this.countLayout != null)
    {
      dx = this.countLayout.getLeft();
      dy = this.countLayout.getTop();
      canvas.translate(dx, dy);
      this.countLayout.draw(canvas);
      canvas.translate(-dx, -dy);
    }
  }
  
  @Override
  public final void onRecycle()
  {
    // The tile is detached before activeTiles is cleared, because unbindResources removes the tile from
    // that set. After onRecycle the set is null.
    unbindResources();
    this.nameLayout = null;
    this.captionLayout = null;
    this.countLayout = null;
    this.activeTiles.clear();
    this.activeTiles = null;
    this.authorName = null;
    this.caption = null;
    this.countText = null;
    this.provider = null;
    this.listener = null;
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // The tile is only unbound here, not dropped. After reattaching, bindResources binds it again.
    if (this.tile != null) {
      this.tile.unbindResources();
    }
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    
    bindResources();
  }
  
  /**
   * Called from onAttachedToWindow and bindTile. It binds only the tile and does nothing when none
   * is bound.
   */
  @Override
  public final void bindResources()
  {
    if (this.tile != null) {
      this.tile.bindResources();
    }
  }
  
  /**
   * Unlike onDetachedFromWindow, this drops the tile, so the view measures to zero until bindTile
   * runs again.
   */
  @Override
  public final void unbindResources()
  {
    if (this.tile != null)
    {
      this.tile.unbindResources();
      this.activeTiles.remove(this.tile);
      this.tile = null;
    }
  }
  
  /**
   * Any status change from the image source only schedules a redraw. onDraw then reads the tile's
   * current bitmap.
   */
  @Override
  public final void onResourceStatusChange(Resource resource, Object data)
  {
    invalidate();
  }
  
  /**
   * Stored only. The reserved right margin changes on the next measure pass.
   */
  public final void setFlagged(boolean flagged)
  {
    this.flagged = flagged;
  }
  
  /**
   * When true, onMeasure does not hide the bar even if both name and caption are empty.
   */
  public final void setShowWhenEmpty(boolean showWhenEmpty)
  {
    this.showWhenEmpty = showWhenEmpty;
  }
  
  /**
   * Null or counts below 250 clear the count line. For example, 249 gives no count, while 1500
   * yields a plural string chosen by the count, with the locale-formatted number as its argument.
   * The layout changes on the next measure pass.
   */
  public final void setCount(Long count)
  {
    if ((count != null) && (count.longValue() >= 250L)) {
      this.countText = getResources().getQuantityString(2131820642, count.intValue(), this.numberFormat.format(count));
    } else {
      this.countText = null;
    }
  }
}

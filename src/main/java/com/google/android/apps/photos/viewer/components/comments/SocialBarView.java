/*
 * Draws a bar of up to three action buttons along one top row, a divider line under them and, when
 * a left button is set, a tappable count label below the divider. Callers assign the buttons,
 * socialData and listener. onMeasure then lays out the buttons, builds the label and its hit
 * rectangle, and sets the height; onDraw paints from those positions, so a measure pass must come
 * before drawing. Touches go through hitTargets to ClickableItem objects, whose callbacks reach
 * the two click methods and are forwarded to the listener. Paints, dimensions and icons are static
 * and loaded once for all instances.
 */
package com.google.android.apps.photos.viewer.components.comments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarUtils;
import unnamed.SocialBarListener;
import unnamed.ResourceCache;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.views.ClickableButton;
import com.google.android.apps.plus.views.ClickableItem;
import com.google.android.apps.plus.views.ClickableRect;
import com.google.android.apps.plus.views.PositionedStaticLayout;
import unnamed.ProfileAboutItem;
import unnamed.SocialData;

public class SocialBarView extends View implements ClickableButton.ClickableButtonListener, ClickableRect.ClickableRectListener, ProfileAboutItem {
    /**
     * Layout sizes in pixels, read from dimension resources by the first constructor call and
     * shared by every instance; onMeasure and onDraw both use them, so their positions agree.
     */
    private static int sideMargin;
    private static int topMargin;
    private static int rightMargin;
    private static int bottomPadding;
    private static int itemSpacing;
    private static int columnGap;
    private static int strokeWidth;
    /**
     * Also marks one-time loading: the constructor fills every static below only while this is
     * still null.
     */
    private static TextPaint textPaint;
    /**
     * Decoded once in the constructor and shared by every instance.
     */
    public static Bitmap primaryIcon;
    public static Bitmap secondaryIcon;
    private static Paint backgroundPaint;
    private static Paint dividerPaint;
    public ResourceCache resourceCache;
    /**
     * Items that receive touch events, searched from the end so later additions are asked first;
     * onMeasure replaces the count rectangle here on each pass.
     */
    public final List<ClickableItem> hitTargets = new ArrayList<>();
    /**
     * Target that accepted the last down event, kept so that a cancel is sent to it alone.
     */
    private ClickableItem pressedTarget;
    public ClickableButton leftAction;
    public ClickableButton middleAction;
    public ClickableButton rightAction;
    /**
     * Count label and its hit rectangle, rebuilt by onMeasure; the label is null when no left
     * button is set.
     */
    private PositionedStaticLayout countLayout;
    private ClickableRect countTarget;
    public SocialBarListener listener;
    public SocialData socialData;

    public SocialBarView(Context context) {
        this(context, null);
    }

    public SocialBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SocialBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Context context2 = getContext();
        // Creates the shared ResourceCache on first use; later views reuse the same instance.
        if (ResourceCache.instance == null) {
            ResourceCache.instance = new ResourceCache(context2);
        }
        this.resourceCache = ResourceCache.instance;

        // Runs only for the first view created in the process; later instances reuse the statics
        // set here.
        if (textPaint == null) {
            Resources resources = context.getResources();
            backgroundPaint = new Paint();
            backgroundPaint.setColor(context.getResources().getColor(R.color.photos_comments_background));
            backgroundPaint.setStyle(Paint.Style.FILL);

            topMargin = resources.getDimensionPixelOffset(R.dimen.photos_comments_topmargin);
            sideMargin = resources.getDimensionPixelOffset(R.dimen.photos_comments_sidemargin);
            rightMargin = resources.getDimensionPixelOffset(R.dimen.photos_comments_rightmargin);
            bottomPadding = resources.getDimensionPixelOffset(R.dimen.photos_comments_bottompadding);
            itemSpacing = resources.getDimensionPixelOffset(R.dimen.photos_comments_item_spacing);
            columnGap = resources.getDimensionPixelOffset(R.dimen.photos_comments_column_gap);

            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setColor(resources.getColor(R.color.photos_comments_countcolor));
            textPaint.setTextSize(resources.getDimension(R.dimen.photos_comments_countfont));
            TextPaintUtils.registerTextPaint(textPaint, R.dimen.photos_comments_countfont);

            strokeWidth = resources.getDimensionPixelOffset(R.dimen.photos_comments_stroke_width);
            dividerPaint = new Paint();
            dividerPaint.setColor(resources.getColor(R.color.photos_comments_bottomlinecolor));
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setStrokeWidth(strokeWidth);

            primaryIcon = AvatarUtils.decodeBitmap(resources, R.drawable.ic_thumbup_20dp);
            secondaryIcon = AvatarUtils.decodeBitmap(resources, R.drawable.ic_person_20dp);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int xOffset = sideMargin + this.getPaddingLeft();
        // All action buttons share the same top row.
        int rowTop = topMargin + this.getPaddingTop();
        // yOffset becomes the top of the count label; it stays at rowTop when no button is set.
        int yOffset = rowTop;
        int width = this.getMeasuredWidth();
        if (this.leftAction != null) {
            this.leftAction.getRect().set(xOffset, rowTop, xOffset + this.leftAction.getRect().width(), rowTop + this.leftAction.getRect().height());
            // Reserves spacing, the divider stroke and spacing again below the button; for
            // example, bottom 56, itemSpacing 8 and strokeWidth 2 give a label top of 74.
            yOffset = this.leftAction.getRect().bottom + itemSpacing + strokeWidth + itemSpacing;
        }
        // Each later button overwrites yOffset, so the label sits under the last button set, not
        // under the tallest one.
        if (this.middleAction != null) {
            int middleX = xOffset;
            if (this.leftAction != null) {
                // Placed columnGap to the right of the left button, or at the left edge when there
                // is none.
                middleX = this.leftAction.getRect().right + columnGap;
            }
            this.middleAction.getRect().set(middleX, rowTop, middleX + this.middleAction.getRect().width(), rowTop + this.middleAction.getRect().height());
            yOffset = this.middleAction.getRect().bottom + itemSpacing + strokeWidth + itemSpacing;
        }
        if (this.rightAction != null) {
            // Right-aligned, so its right edge sits itemSpacing in from the measured width.
            int rightX = width - itemSpacing;
            this.rightAction.getRect().set(rightX - this.rightAction.getRect().width(), rowTop, rightX, rowTop + this.rightAction.getRect().height());
            yOffset = this.rightAction.getRect().bottom + itemSpacing + strokeWidth + itemSpacing;
        }

        String label;
        // Missing data counts as zero, which shows the prompt string instead of a plural count.
        int count = this.socialData == null ? 0 : this.socialData.count;
        if (this.leftAction == null) {
            this.countLayout = null;
        } else {
            if (count > 0) {
                label = this.getContext().getResources().getQuantityString(R.plurals.photos_comments_countformat, count, count);
            } else {
                label = this.getContext().getResources().getString(R.string.photos_comments_likethis);
            }
            // The layout is sized to the measured text width, so the hit rectangle covers just the
            // text.
            int countTextWidth = TextPaintUtils.measureText(textPaint, label);
            countLayout = new PositionedStaticLayout(label, textPaint, countTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            countLayout.setPosition(xOffset, yOffset);
            // Removing the old rectangle first keeps repeated measure passes from adding duplicate
            // targets; on the first pass countTarget is null and the list is unchanged.
            this.hitTargets.remove(this.countTarget);
            this.countTarget = new ClickableRect(xOffset, yOffset, this.countLayout.getWidth(), this.countLayout.getHeight(), this, label);
            this.hitTargets.add(this.countTarget);
            yOffset += this.countLayout.getHeight();
        }
        // Keeps the width the parent gave and ends the height bottomPadding plus bottom padding
        // below the label, or below the reserved divider space when there is no label.
        this.setMeasuredDimension(width, yOffset + bottomPadding + this.getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        canvas.drawRect(0.0F, 0.0F, width, this.getHeight(), backgroundPaint);
        // The divider goes itemSpacing below the last button drawn, inside the gap onMeasure
        // reserved; with no buttons it sits itemSpacing from the top.
        int yOffset = itemSpacing;
        if (this.leftAction != null) {
            this.leftAction.draw(canvas);
            yOffset = this.leftAction.getRect().bottom + itemSpacing;
        }

        if (this.middleAction != null) {
            this.middleAction.draw(canvas);
            yOffset = this.middleAction.getRect().bottom + itemSpacing;
        }

        if (this.rightAction != null) {
            this.rightAction.draw(canvas);
            yOffset = this.rightAction.getRect().bottom + itemSpacing;
        }

        canvas.drawLine((float) sideMargin, (float) yOffset, (float)(width - rightMargin), (float)yOffset, dividerPaint);
        if (this.countLayout != null) {
            int l = this.countLayout.getLeft();
            int t = this.countLayout.getTop();
            // The layout draws relative to the canvas origin, so the canvas is moved to the label
            // position and moved back so later drawing is not shifted.
            canvas.translate((float) l, (float) t);
            this.countLayout.draw(canvas);
            canvas.translate((float) (-l), (float) (-t));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean rtn = false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asks targets from last to first, and the first that accepts becomes
                // pressedTarget; true is returned either way so this view keeps getting the
                // gesture. The codes 0, 1 and 3 passed to handleEvent equal MotionEvent's down, up
                // and cancel values.
                for (int i = this.hitTargets.size() - 1; i >= 0; --i) {
                    ClickableItem target = this.hitTargets.get(i);
                    if (target.handleEvent(x, y, 0)) {
                        this.pressedTarget = target;
                        this.invalidate();
                        break;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (this.pressedTarget != null) {
                    this.pressedTarget = null;
                    this.setPressed(false);
                    this.invalidate();
                }

                // Every target, not only the pressed one, receives the up event, and the result is
                // true if any of them handled it.
                for (int i = this.hitTargets.size() - 1; i >= 0; --i) {
                    rtn |= this.hitTargets.get(i).handleEvent(x, y, 1);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Only the pressed target hears the cancel; with none pressed the cancel is not
                // consumed.
                if (this.pressedTarget != null) {
                    this.pressedTarget.handleEvent(x, y, 3);
                    this.pressedTarget = null;
                    this.invalidate();
                    return true;
                }

                return false;
            // Moves and all other actions are left unhandled.
            default:
                return false;
        }

        return rtn;
    }

    @Override
    public final void onClickableButtonListenerClick(ClickableButton sourceButton) {
        // Clicks are dropped when no listener is set; the left button also needs socialData, whose
        // active flag is passed to onToggleClick.
        if (this.listener != null) {
            if (sourceButton.equals(this.leftAction)) {
                SocialBarListener listener = this.listener;
                if (this.socialData != null) {
                    listener.onToggleClick(this.socialData.active);
                }
            } else if (sourceButton.equals(this.middleAction)) {
                this.listener.onPlusOneClick();
            } else if (sourceButton.equals(this.rightAction)) {
                this.listener.onCommentsClick(true);
            }

        }
    }

    @Override
    public final void reset() {
        this.countLayout = null;
        this.hitTargets.clear();
        this.pressedTarget = null;
        this.leftAction = null;
        this.countTarget = null;
        this.middleAction = null;
        this.rightAction = null;
        this.listener = null;
        this.socialData = null;
    }

    @Override
    public final void onClickableRectClick(ClickableRect countButton) {
        // Forwards the item id and count from socialData, and only when both a listener and data
        // are present.
        if (this.listener != null && this.socialData != null) {
            this.listener.onCountClick(this.socialData.id, this.socialData.count);
        }
    }
}

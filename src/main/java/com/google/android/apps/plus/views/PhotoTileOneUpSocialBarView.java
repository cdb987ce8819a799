/*
 * Draws the social bar of a one-up photo: a row of up to three buttons, a divider line beneath
 * them and, when the first button exists, a clickable count label below the divider. The first
 * button's text and look come from SocialData; the plus-one and comment buttons are optional.
 * Setters rebuild buttons and swap them in touchTargets, onMeasure places them and builds the
 * label, and onDraw paints the result. dispatchTouchEvent routes touches to the targets, whose
 * click callbacks return here and are forwarded to the SocialBarListener.
 */
package com.google.android.apps.plus.views;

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

import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.PlusBarUtils;
import com.google.android.apps.plus.views.ClickableButton.ClickableButtonListener;
import com.google.android.apps.plus.views.ClickableRect.ClickableRectListener;
import unnamed.SocialBarListener;
import com.google.android.apps.plus.util.TextPaintUtils;
import unnamed.SocialData;

/**
 * Paints, bitmaps and spacings are static and loaded once; per-view state is the buttons, the
 * count label and the touch targets.
 */
public class PhotoTileOneUpSocialBarView extends View implements ClickableButtonListener, ClickableRectListener, Recyclable
{
    private static int barBottomPadding;
    private static int barLeftPadding;
    private static int barRightPadding;
    private static int barTopPadding;
    private static Bitmap commentIcon;
    private static TextPaint countPaint;
    private static Paint dividerPaint;
    private static int iconGap;
    private static int iconSpacing;
    private static Bitmap plusOneIcon;
    private static int strokeWidth;
    private static Paint backgroundPaint;
    /**
     * While this is null, every button and label click is dropped.
     */
    private SocialBarListener actionListener;
    private ClickableButton commentButton;
    private PositionedStaticLayout countLayout;
    /**
     * Touch area over the count label, recreated on every measure that builds the label.
     */
    private ClickableRect countTarget;
    private ClickableButton firstButton;
    private ClickableButton plusOneButton;
    private ClickableItem pressedTarget;
    private SocialData socialData;
    /**
     * Searched from its end on a down event, so a target added later wins over earlier ones where
     * they overlap.
     */
    private final List<ClickableItem> touchTargets;
    
    public PhotoTileOneUpSocialBarView(final Context context) {
        // Both shorter constructors chain to the three-argument one, so the shared setup lives in
        // one place.
        this(context, (AttributeSet)null);
    }
    
    public PhotoTileOneUpSocialBarView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public PhotoTileOneUpSocialBarView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.touchTargets = new ArrayList<ClickableItem>();
        final Context context2 = this.getContext();
        // The process-wide button looks, loaded by the first view that needs them; the comment
        // button's text paint is among them.
        PlusBarUtils.init(context2);
        // Shared resources are loaded once and reused by every instance.
        if (PhotoTileOneUpSocialBarView.countPaint == null) {
            final Resources resources = context.getResources();
            (PhotoTileOneUpSocialBarView.backgroundPaint = new Paint()).setColor(context.getResources().getColor(2131362043));
            PhotoTileOneUpSocialBarView.backgroundPaint.setStyle(Paint.Style.FILL);
            PhotoTileOneUpSocialBarView.barTopPadding = resources.getDimensionPixelOffset(2131427747);
            PhotoTileOneUpSocialBarView.barLeftPadding = resources.getDimensionPixelOffset(2131427748);
            PhotoTileOneUpSocialBarView.barRightPadding = resources.getDimensionPixelOffset(2131427749);
            PhotoTileOneUpSocialBarView.barBottomPadding = resources.getDimensionPixelOffset(2131427750);
            PhotoTileOneUpSocialBarView.iconSpacing = resources.getDimensionPixelOffset(2131427745);
            PhotoTileOneUpSocialBarView.iconGap = resources.getDimensionPixelOffset(2131427746);
            (PhotoTileOneUpSocialBarView.countPaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpSocialBarView.countPaint.setTypeface(Typeface.DEFAULT);
            PhotoTileOneUpSocialBarView.countPaint.setColor(resources.getColor(2131361970));
            PhotoTileOneUpSocialBarView.countPaint.setTextSize(resources.getDimension(2131427530));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpSocialBarView.countPaint, 2131427530);
            // Also used in onMeasure as the divider's height when stacking content below the
            // buttons.
            PhotoTileOneUpSocialBarView.strokeWidth = resources.getDimensionPixelOffset(2131427751);
            (PhotoTileOneUpSocialBarView.dividerPaint = new Paint()).setColor(resources.getColor(2131362045));
            PhotoTileOneUpSocialBarView.dividerPaint.setStyle(Paint.Style.STROKE);
            PhotoTileOneUpSocialBarView.dividerPaint.setStrokeWidth((float)PhotoTileOneUpSocialBarView.strokeWidth);
            PhotoTileOneUpSocialBarView.plusOneIcon = ImageUtils.loadBitmap(resources, 2130838482);
            PhotoTileOneUpSocialBarView.commentIcon = ImageUtils.loadBitmap(resources, 2130838055);
        }
    }
    
    @Override
    public final void onRecycle() {
        this.countLayout = null;
        this.touchTargets.clear();
        this.pressedTarget = null;
        this.firstButton = null;
        this.countTarget = null;
        this.plusOneButton = null;
        this.commentButton = null;
        this.actionListener = null;
        this.socialData = null;
    }
    
    @Override
    public final void onClickableButtonListenerClick(final ClickableButton button) {
        if (this.actionListener != null) {
            if (button.equals(this.firstButton)) {
                if (this.socialData != null) {
                    this.actionListener.onToggleClick(this.socialData.active);
                }
            }
            else if (button.equals(this.plusOneButton)) {
                this.actionListener.onPlusOneClick();
            }
            else if (button.equals(this.commentButton)) {
                this.actionListener.onCommentsClick(true);
            }
        }
    }
    
    @Override
    public final void onClickableRectClick(final ClickableRect rect) {
        // Needs both a listener and socialData; it reports the data's id and count.
        if (this.actionListener != null && this.socialData != null) {
            this.actionListener.onCountClick(this.socialData.id, this.socialData.count);
        }
    }
    
    public final void setActionListener(final SocialBarListener actionListener) {
        this.actionListener = actionListener;
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        final int n = (int)motionEvent.getX();
        final int n2 = (int)motionEvent.getY();
        boolean b = false;
        switch (motionEvent.getAction()) {
            default:
                b = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // The first target, counting from the end, that accepts the down event becomes
                // pressed, and the search stops there.
                for (int i = this.touchTargets.size() - 1; i >= 0; --i) {
                    final ClickableItem pressedTarget = this.touchTargets.get(i);
                    if (pressedTarget.handleEvent(n, n2, 0)) {
                        this.pressedTarget = pressedTarget;
                        this.invalidate();
                        break;
                    }
                }
                b = true;
                break;
            case MotionEvent.ACTION_UP:
                if (this.pressedTarget != null) {
                    this.pressedTarget = null;
                    // Clears the view's own pressed state as well as the target's.
                    this.setPressed(false);
                    this.invalidate();
                }
                for (int j = this.touchTargets.size() - 1; j >= 0; --j) {
                    // Every target sees the up event; the result is true if any of them reports
                    // handling it.
                    b |= this.touchTargets.get(j).handleEvent(n, n2, 1);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.pressedTarget != null) {
                    this.pressedTarget.handleEvent(n, n2, 3);
                    this.pressedTarget = null;
                    this.invalidate();
                    b = true;
                    break;
                }
                break;
        }
        return b;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = this.getWidth();
        canvas.drawRect(0.0f, 0.0f, (float)width, (float)this.getHeight(), PhotoTileOneUpSocialBarView.backgroundPaint);
        int n = PhotoTileOneUpSocialBarView.iconSpacing;
        if (this.firstButton != null) {
            this.firstButton.draw(canvas);
            // The divider sits iconSpacing below the bottom of the last button drawn, or at
            // iconSpacing from the top when there are no buttons.
            n = this.firstButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        if (this.plusOneButton != null) {
            this.plusOneButton.draw(canvas);
            n = this.plusOneButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        if (this.commentButton != null) {
            this.commentButton.draw(canvas);
            n = this.commentButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        // The divider runs from barLeftPadding to width - barRightPadding; unlike onMeasure, this
        // does not add the view's own padding.
        canvas.drawLine((float)PhotoTileOneUpSocialBarView.barLeftPadding, (float)n, (float)(width - PhotoTileOneUpSocialBarView.barRightPadding), (float)n, PhotoTileOneUpSocialBarView.dividerPaint);
        if (this.countLayout != null) {
            final int a = this.countLayout.getLeft();
            final int c = this.countLayout.getTop();
            canvas.translate((float)a, (float)c);
            this.countLayout.draw(canvas);
            canvas.translate((float)(-a), (float)(-c));
        }
    }
    
    @Override
    protected void onMeasure(final int n, final int n2) {
        // All buttons share the top row at n4. The first button sits at the left inset, the
        // plus-one button sits iconGap to its right (or at the inset when there is no first
        // button), and the comment button is right-aligned.
        super.onMeasure(n, n2);
        final int n3 = this.getPaddingLeft() + PhotoTileOneUpSocialBarView.barLeftPadding;
        final int n4 = this.getPaddingTop() + PhotoTileOneUpSocialBarView.barTopPadding;
        final int measuredWidth = this.getMeasuredWidth();
        final int n5 = measuredWidth - this.getPaddingRight() - PhotoTileOneUpSocialBarView.barRightPadding;
        int n6 = n4;
        if (this.firstButton != null) {
            // Keeps the button's own width and height and moves only its top-left corner.
            this.firstButton.getRect().set(n3, n4, this.firstButton.getRect().width() + n3, this.firstButton.getRect().height() + n4);
            // Content continues below the divider. Example: top 8, button height 32, iconSpacing
            // 6, strokeWidth 1 gives a bottom of 40, a divider drawn at 46, and n6 = 53.
            n6 = this.firstButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing + PhotoTileOneUpSocialBarView.strokeWidth + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        if (this.plusOneButton != null) {
            int n7;
            if (this.firstButton != null) {
                n7 = this.firstButton.getRect().right + PhotoTileOneUpSocialBarView.iconGap;
            }
            else {
                n7 = n3;
            }
            this.plusOneButton.getRect().set(n7, n4, this.plusOneButton.getRect().width() + n7, this.plusOneButton.getRect().height() + n4);
            n6 = this.plusOneButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing + PhotoTileOneUpSocialBarView.strokeWidth + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        if (this.commentButton != null) {
            // The comment button is aligned to the right edge.
            final int n8 = n5;
            this.commentButton.getRect().set(n8 - this.commentButton.getRect().width(), n4, n8, n4 + this.commentButton.getRect().height());
            n6 = this.commentButton.getRect().bottom + PhotoTileOneUpSocialBarView.iconSpacing + PhotoTileOneUpSocialBarView.strokeWidth + PhotoTileOneUpSocialBarView.iconSpacing;
        }
        int intValue;
        if (this.socialData == null) {
            intValue = 0;
        }
        else {
            intValue = this.socialData.count;
        }
        // The count label exists only with the first button; without it, no new count target is
        // made.
        if (this.firstButton == null) {
            this.countLayout = null;
        }
        else {
            String s;
            if (intValue > 0) {
                // A positive count uses the plural string formatted with the count; zero or no
                // data uses a fixed string.
                s = this.getContext().getResources().getQuantityString(2131820626, intValue, new Object[] { intValue });
            }
            else {
                s = this.getContext().getResources().getString(2131297713);
            }
            // The layout is exactly as wide as the measured text, and the touch rectangle below
            // matches it.
            final int a = TextPaintUtils.measureText(PhotoTileOneUpSocialBarView.countPaint, s);
            this.countLayout = new PositionedStaticLayout(s, PhotoTileOneUpSocialBarView.countPaint, a, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            this.countLayout.setPosition(n3, n6);
            // The old count target is removed before the new one is added, so repeated measures
            // keep only one.
            this.touchTargets.remove(this.countTarget);
            this.touchTargets.add(this.countTarget = new ClickableRect(n3, n6, this.countLayout.getWidth(), this.countLayout.getHeight(), this, s));
            n6 += this.countLayout.getHeight();
        }
        // The final height is the bottom of the label, or of the space below the divider, plus
        // both bottom paddings.
        this.setMeasuredDimension(measuredWidth, n6 + PhotoTileOneUpSocialBarView.barBottomPadding + this.getPaddingBottom());
    }
    
    /**
     * A button is shown when n > 0 or b is true. Examples: (0, false) gives no button; (3, false)
     * gives a "3" button that calls no listener; (0, true) gives a clickable button with no count
     * text.
     */
    public final void setCommentCount(final int n, final boolean b) {
        this.touchTargets.remove(this.commentButton);
        String value = null;
        if (n > 0) {
            value = String.valueOf(n);
        }
        if (value != null || b) {
            // Only when b is true is this view the button's listener, so only then does a click
            // reach onCommentsClick.
            this.commentButton = new ClickableButton(this.getContext(), PhotoTileOneUpSocialBarView.commentIcon, value, PlusBarUtils.sNotPlusOnedTextPaint, PlusBarUtils.sButtonDrawable, PlusBarUtils.sButtonPressedDrawable, b ? this : null, 0, 0);
            this.touchTargets.add(this.commentButton);
            this.requestLayout();
            this.invalidate();
            return;
        }
        this.commentButton = null;
        this.requestLayout();
        this.invalidate();
    }
    
    /**
     * This does not request a layout, so the button's position is set only at the next onMeasure.
     */
    public final void setPlusOneVisible(final boolean b) {
        this.touchTargets.remove(this.plusOneButton);
        if (b) {
            this.plusOneButton = new ClickableButton(this.getContext(), PhotoTileOneUpSocialBarView.plusOneIcon, PlusBarUtils.sButtonDrawable, PlusBarUtils.sButtonPressedDrawable, this, this.getResources().getString(2131297991));
            this.touchTargets.add(this.plusOneButton);
            return;
        }
        this.plusOneButton = null;
    }
    
    public final void setSocialData(final SocialData socialData) {
        this.socialData = socialData;
        int intValue;
        if (this.socialData == null) {
            intValue = 0;
        }
        else {
            intValue = this.socialData.count;
        }
        int n;
        if (this.socialData != null && this.socialData.active) {
            n = 1;
        }
        else {
            n = 0;
        }
        // The count is formatted as at least 1: a count of 0, or null data, formats as 1.
        final String string = this.getResources().getString(2131297896, new Object[] { Math.max(intValue, 1) });
        this.touchTargets.remove(this.firstButton);
        // An active socialData selects the plus-oned text paint and drawables; otherwise the plain
        // button styles are used. The old button is removed from the targets first.
        this.firstButton = new ClickableButton(this.getContext(), string, (n != 0) ? PlusBarUtils.sPlusOnedTextPaint : PlusBarUtils.sNotPlusOnedTextPaint, (n != 0) ? PlusBarUtils.sPlusOnedDrawable : PlusBarUtils.sButtonDrawable, (n != 0) ? PlusBarUtils.sPlusOnedPressedDrawable : PlusBarUtils.sButtonPressedDrawable, this, 0, 0);
        this.touchTargets.add(this.firstButton);
        this.requestLayout();
        this.invalidate();
    }
}

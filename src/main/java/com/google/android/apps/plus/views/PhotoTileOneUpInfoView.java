/*
 * Draws the info block of a one-up photo tile: an avatar tile with an overlay bitmap drawn over
 * it, a bold top text line, an optional timestamp line under it, and an optional clickable caption
 * below the header. Callers set the listener and data source, then call bindInfo (or setOwner),
 * setCaption and setTimestamp. onMeasure turns that state into positioned text layouts and the
 * avatar's rectangle, and onDraw paints only what onMeasure built. Touches are hit-tested by hand
 * against the ClickableItems in touchTargets, which holds the avatar tile and, when there is a
 * caption, its layout. The avatar's image is bound only while the view is attached, and it is
 * released on detach and on recycle.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.TextPaintUtils;
import unnamed.ViewUtils2;
import com.google.android.apps.plus.views.ClickableAvatar.AvatarClickListener;
import com.google.android.apps.plus.views.ClickableStaticLayout.SpanClickListener;

/**
 * Paints, metrics and bitmaps are static and shared by every instance; per-view state is the bound
 * text, the layouts rebuilt in onMeasure and the touch targets.
 */
public class PhotoTileOneUpInfoView extends View implements ResourceConsumer, Recyclable
{
    private static int bottomPadding;
    private static Bitmap overlayBitmap;
    private static TextPaint captionPaint;
    private static Paint bitmapPaint;
    private static int captionGap;
    private static int contentTopOffset;
    private static int iconLeftOffset;
    private static int iconSize;
    private static float lineSpacing;
    private static int leftMargin;
    private static int rightMargin;
    private static int topMargin;
    private static Bitmap placeholderBitmap;
    private static TextPaint subtitlePaint;
    private static TextPaint titlePaint;
    private static int textLeftOffset;
    private static int textTopOffset;
    private static Paint backgroundPaint;
    /**
     * Top edge of the filled background, set by onMeasure to paddingTop + topMargin; onDraw leaves
     * the strip above it unpainted.
     */
    private int barTop;
    private ClickableStaticLayout captionLayout;
    private Spannable captionText;
    /**
     * Handed to the avatar tile only when bindInfo creates it, so it must be set before bindInfo;
     * a later change does not reach an existing tile.
     */
    private AvatarClickListener dataSource;
    private PositionedStaticLayout subtitleLayout;
    /**
     * Text of the bold top line, which onMeasure lays out with titlePaint; bindInfo maps a null
     * argument to an empty string, so it is not null after a rebuild.
     */
    private String subtitle;
    /**
     * When non-null, onMeasure lays it out as a second line under the top line, followed by a
     * trailing space.
     */
    private String timestampText;
    private PositionedStaticLayout titleLayout;
    /**
     * Passed to the caption layout each time onMeasure rebuilds it, so a change takes effect only
     * after the next measure.
     */
    private SpanClickListener listener;
    private ClickableItem pressedTarget;
    /**
     * The key bindInfo compares against; an equal value skips the rebuild. It is also passed to
     * the avatar tile.
     */
    private String title;
    private ClickableAvatar overlayTile;
    /**
     * A HashSet, so the order in which targets are offered a touch is not fixed.
     */
    private final Set<ClickableItem> touchTargets = new HashSet<>();
    
    public PhotoTileOneUpInfoView(final Context context) {
        super(context);
        // Shared resources are loaded once and reused by every instance.
        if (PhotoTileOneUpInfoView.titlePaint == null) {
            final Resources resources = this.getContext().getResources();
            PhotoTileOneUpInfoView.lineSpacing = resources.getDimension(2131427733);
            PhotoTileOneUpInfoView.iconSize = resources.getDimensionPixelOffset(2131427734);
            PhotoTileOneUpInfoView.bottomPadding = resources.getDimensionPixelOffset(2131427735);
            PhotoTileOneUpInfoView.leftMargin = resources.getDimensionPixelOffset(2131427736);
            PhotoTileOneUpInfoView.rightMargin = resources.getDimensionPixelOffset(2131427737);
            PhotoTileOneUpInfoView.topMargin = resources.getDimensionPixelOffset(2131427738);
            PhotoTileOneUpInfoView.contentTopOffset = resources.getDimensionPixelOffset(2131427739);
            PhotoTileOneUpInfoView.iconLeftOffset = resources.getDimensionPixelOffset(2131427740);
            PhotoTileOneUpInfoView.textLeftOffset = resources.getDimensionPixelOffset(2131427741);
            PhotoTileOneUpInfoView.textTopOffset = resources.getDimensionPixelOffset(2131427742);
            PhotoTileOneUpInfoView.captionGap = resources.getDimensionPixelOffset(2131427743);
            PhotoTileOneUpInfoView.placeholderBitmap = EsAvatarData.getMediumDefaultAvatar(this.getContext(), false);
            PhotoTileOneUpInfoView.overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
            (PhotoTileOneUpInfoView.titlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            PhotoTileOneUpInfoView.titlePaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.titlePaint.setTextSize(resources.getDimension(2131427531));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.titlePaint, 2131427531);
            (PhotoTileOneUpInfoView.subtitlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.subtitlePaint.setColor(resources.getColor(2131361970));
            // linkColor is the colour TextPaint gives to link spans drawn with this paint; the
            // caption paint below gets the same colour.
            PhotoTileOneUpInfoView.subtitlePaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.subtitlePaint.setTextSize(resources.getDimension(2131427529));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.subtitlePaint, 2131427529);
            (PhotoTileOneUpInfoView.captionPaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.captionPaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.captionPaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.captionPaint.setTextSize(resources.getDimension(2131427530));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.captionPaint, 2131427530);
            (PhotoTileOneUpInfoView.backgroundPaint = new Paint()).setColor(resources.getColor(2131362044));
            PhotoTileOneUpInfoView.backgroundPaint.setStyle(Paint.Style.FILL);
            PhotoTileOneUpInfoView.bitmapPaint = new Paint(2);
        }
    }
    
    /**
     * Runs the same one-time shared setup as the single-argument constructor; the three copies of
     * this block must be kept in step.
     */
    public PhotoTileOneUpInfoView(final Context context, final AttributeSet set) {
        super(context, set);
        if (PhotoTileOneUpInfoView.titlePaint == null) {
            final Resources resources = this.getContext().getResources();
            PhotoTileOneUpInfoView.lineSpacing = resources.getDimension(2131427733);
            PhotoTileOneUpInfoView.iconSize = resources.getDimensionPixelOffset(2131427734);
            PhotoTileOneUpInfoView.bottomPadding = resources.getDimensionPixelOffset(2131427735);
            PhotoTileOneUpInfoView.leftMargin = resources.getDimensionPixelOffset(2131427736);
            PhotoTileOneUpInfoView.rightMargin = resources.getDimensionPixelOffset(2131427737);
            PhotoTileOneUpInfoView.topMargin = resources.getDimensionPixelOffset(2131427738);
            PhotoTileOneUpInfoView.contentTopOffset = resources.getDimensionPixelOffset(2131427739);
            PhotoTileOneUpInfoView.iconLeftOffset = resources.getDimensionPixelOffset(2131427740);
            PhotoTileOneUpInfoView.textLeftOffset = resources.getDimensionPixelOffset(2131427741);
            PhotoTileOneUpInfoView.textTopOffset = resources.getDimensionPixelOffset(2131427742);
            PhotoTileOneUpInfoView.captionGap = resources.getDimensionPixelOffset(2131427743);
            PhotoTileOneUpInfoView.placeholderBitmap = EsAvatarData.getMediumDefaultAvatar(this.getContext(), false);
            PhotoTileOneUpInfoView.overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
            (PhotoTileOneUpInfoView.titlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            PhotoTileOneUpInfoView.titlePaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.titlePaint.setTextSize(resources.getDimension(2131427531));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.titlePaint, 2131427531);
            (PhotoTileOneUpInfoView.subtitlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.subtitlePaint.setColor(resources.getColor(2131361970));
            PhotoTileOneUpInfoView.subtitlePaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.subtitlePaint.setTextSize(resources.getDimension(2131427529));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.subtitlePaint, 2131427529);
            (PhotoTileOneUpInfoView.captionPaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.captionPaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.captionPaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.captionPaint.setTextSize(resources.getDimension(2131427530));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.captionPaint, 2131427530);
            (PhotoTileOneUpInfoView.backgroundPaint = new Paint()).setColor(resources.getColor(2131362044));
            PhotoTileOneUpInfoView.backgroundPaint.setStyle(Paint.Style.FILL);
            PhotoTileOneUpInfoView.bitmapPaint = new Paint(2);
        }
    }
    
    public PhotoTileOneUpInfoView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        if (PhotoTileOneUpInfoView.titlePaint == null) {
            final Resources resources = this.getContext().getResources();
            PhotoTileOneUpInfoView.lineSpacing = resources.getDimension(2131427733);
            PhotoTileOneUpInfoView.iconSize = resources.getDimensionPixelOffset(2131427734);
            PhotoTileOneUpInfoView.bottomPadding = resources.getDimensionPixelOffset(2131427735);
            PhotoTileOneUpInfoView.leftMargin = resources.getDimensionPixelOffset(2131427736);
            PhotoTileOneUpInfoView.rightMargin = resources.getDimensionPixelOffset(2131427737);
            PhotoTileOneUpInfoView.topMargin = resources.getDimensionPixelOffset(2131427738);
            PhotoTileOneUpInfoView.contentTopOffset = resources.getDimensionPixelOffset(2131427739);
            PhotoTileOneUpInfoView.iconLeftOffset = resources.getDimensionPixelOffset(2131427740);
            PhotoTileOneUpInfoView.textLeftOffset = resources.getDimensionPixelOffset(2131427741);
            PhotoTileOneUpInfoView.textTopOffset = resources.getDimensionPixelOffset(2131427742);
            PhotoTileOneUpInfoView.captionGap = resources.getDimensionPixelOffset(2131427743);
            PhotoTileOneUpInfoView.placeholderBitmap = EsAvatarData.getMediumDefaultAvatar(this.getContext(), false);
            PhotoTileOneUpInfoView.overlayBitmap = ImageUtils.loadBitmap(resources, 2130837674);
            (PhotoTileOneUpInfoView.titlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            PhotoTileOneUpInfoView.titlePaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.titlePaint.setTextSize(resources.getDimension(2131427531));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.titlePaint, 2131427531);
            (PhotoTileOneUpInfoView.subtitlePaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.subtitlePaint.setColor(resources.getColor(2131361970));
            PhotoTileOneUpInfoView.subtitlePaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.subtitlePaint.setTextSize(resources.getDimension(2131427529));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.subtitlePaint, 2131427529);
            (PhotoTileOneUpInfoView.captionPaint = new TextPaint()).setAntiAlias(true);
            PhotoTileOneUpInfoView.captionPaint.setColor(resources.getColor(2131361973));
            PhotoTileOneUpInfoView.captionPaint.linkColor = resources.getColor(2131361974);
            PhotoTileOneUpInfoView.captionPaint.setTextSize(resources.getDimension(2131427530));
            TextPaintUtils.registerTextPaint(PhotoTileOneUpInfoView.captionPaint, 2131427530);
            (PhotoTileOneUpInfoView.backgroundPaint = new Paint()).setColor(resources.getColor(2131362044));
            PhotoTileOneUpInfoView.backgroundPaint.setStyle(Paint.Style.FILL);
            PhotoTileOneUpInfoView.bitmapPaint = new Paint(2);
        }
    }
    
    @Override
    public final void onRecycle() {
        this.unbindResources();
        this.titleLayout = null;
        this.subtitleLayout = null;
        this.captionLayout = null;
        this.touchTargets.clear();
        this.pressedTarget = null;
        this.captionText = null;
        this.dataSource = null;
        this.listener = null;
        this.title = null;
        this.subtitle = null;
        this.timestampText = null;
        this.barTop = 0;
    }
    
    @Override
    public final void onResourceStatusChange(final Resource resource, final Object data) {
        this.invalidate();
    }
    
    @Override
    public final void unbindResources() {
        if (this.overlayTile != null) {
            this.overlayTile.unbindResources();
            this.touchTargets.remove(this.overlayTile);
            this.overlayTile = null;
        }
    }
    
    /**
     * Rebuilds the avatar tile only when title changes; an equal title keeps the existing tile and
     * text even if subtitle or s differ. For example, bindInfo("a", "Ann", u1) followed by
     * bindInfo("a", "Bob", u2) leaves "Ann" shown. No layout is requested here.
     */
    public final void bindInfo(final String title, final String subtitle, final String s) {
        if (!TextUtils.equals((CharSequence)this.title, (CharSequence)title)) {
            this.unbindResources();
            this.title = title;
            String subtitle2;
            // A null subtitle becomes an empty string, so that onMeasure always has text to
            // ellipsize and measure.
            if (subtitle == null) {
                subtitle2 = "";
            }
            else {
                subtitle2 = subtitle;
            }
            this.subtitle = subtitle2;
            if (this.overlayTile != null) {
                this.touchTargets.remove(this.overlayTile);
            }
            // The new tile captures the current dataSource and is added as a touch target.
            this.overlayTile = new ClickableAvatar(this, this.title, s, this.subtitle, this.dataSource, 2);
            this.touchTargets.add(this.overlayTile);
            // This loads resources only if the view is attached; otherwise onAttachedToWindow
            // repeats the call later.
            this.bindResources();
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        final int n = (int)motionEvent.getX();
        final int n2 = (int)motionEvent.getY();
        boolean h = false;
        switch (motionEvent.getAction()) {
            default:
                h = false;
                break;
            case MotionEvent.ACTION_DOWN:
                // Every target that accepts the down event is offered it; if more than one
                // accepts, the last one in the set's iteration order becomes pressedTarget.
                for (final ClickableItem next : this.touchTargets) {
                    if (next.handleEvent(n, n2, 0)) {
                        this.pressedTarget = next;
                        this.invalidate();
                    }
                }
                // The gesture is claimed even when no target was hit, so its later events still
                // arrive at this view.
                h = true;
                break;
            case MotionEvent.ACTION_UP:
                this.pressedTarget = null;
                // Each target receives the up event and decides for itself whether it was tapped;
                // h stays false, so the up event reports as unhandled.
                final Iterator<ClickableItem> iterator2 = this.touchTargets.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().handleEvent(n, n2, 1);
                }
                this.invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel goes only to the target that took the down event.
                if (this.pressedTarget != null) {
                    this.pressedTarget.handleEvent(n, n2, 3);
                    this.pressedTarget = null;
                    this.invalidate();
                    h = true;
                    break;
                }
                break;
        }
        return h;
    }
    
    @Override
    public final void bindResources() {
        if (ViewUtils2.isAttached((View)this) && this.overlayTile != null) {
            this.overlayTile.bindResources();
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.bindResources();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the tile's bitmaps but keeps the tile, so reattaching can rebind it.
        if (this.overlayTile != null) {
            this.overlayTile.unbindResources();
        }
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The fill starts at barTop, not at 0, and runs to the bottom of the view.
        canvas.drawRect(0.0f, (float)this.barTop, (float)this.getWidth(), (float)this.getHeight(), PhotoTileOneUpInfoView.backgroundPaint);
        Bitmap bitmap;
        if (this.overlayTile.getBitmap() != null) {
            bitmap = this.overlayTile.getBitmap();
        }
        else {
            bitmap = PhotoTileOneUpInfoView.placeholderBitmap;
        }
        canvas.drawBitmap(bitmap, (Rect)null, this.overlayTile.getRect(), PhotoTileOneUpInfoView.bitmapPaint);
        // The overlay is scaled into the same rectangle as the avatar, on top of it.
        canvas.drawBitmap(PhotoTileOneUpInfoView.overlayBitmap, (Rect)null, this.overlayTile.getRect(), PhotoTileOneUpInfoView.bitmapPaint);
        if (this.overlayTile.isClicked()) {
            this.overlayTile.drawSelectionRect(canvas);
        }
        if (this.subtitleLayout != null) {
            final int a = this.subtitleLayout.getLeft();
            final int c = this.subtitleLayout.getTop();
            // Layouts draw at the origin, so the canvas is moved to the layout's position and
            // moved back afterwards; without the reverse translate, everything drawn after it
            // would be offset.
            canvas.translate((float)a, (float)c);
            this.subtitleLayout.draw(canvas);
            canvas.translate((float)(-a), (float)(-c));
        }
        final int a2 = this.titleLayout.getLeft();
        final int c2 = this.titleLayout.getTop();
        canvas.translate((float)a2, (float)c2);
        this.titleLayout.draw(canvas);
        canvas.translate((float)(-a2), (float)(-c2));
        if (this.captionLayout != null) {
            final int a3 = this.captionLayout.getLeft();
            final int c3 = this.captionLayout.getTop();
            canvas.translate((float)a3, (float)c3);
            this.captionLayout.draw(canvas);
            canvas.translate((float)(-a3), (float)(-c3));
        }
    }
    
    @Override
    protected void onMeasure(final int n, final int n2) {
        // The width comes from the parent's spec through super.onMeasure; the height is computed
        // from the content and replaces it. This method also rebuilds every text layout and the
        // caption's touch target, so text changes show only after a measure.
        super.onMeasure(n, n2);
        final int n3 = this.getPaddingLeft() + PhotoTileOneUpInfoView.leftMargin;
        final int n4 = this.getPaddingTop() + PhotoTileOneUpInfoView.topMargin;
        final int measuredWidth = this.getMeasuredWidth();
        // Content width. Example: width 400, no view padding, left and right margins of 10: n3 =
        // 10 and n5 = 380.
        final int n5 = measuredWidth - n3 - this.getPaddingRight() - PhotoTileOneUpInfoView.rightMargin;
        this.barTop = n4;
        final int n6 = n3 + PhotoTileOneUpInfoView.iconLeftOffset;
        final int n7 = n4 + PhotoTileOneUpInfoView.contentTopOffset;
        this.overlayTile.setRect(n6, n7, n6 + PhotoTileOneUpInfoView.iconSize, n7 + PhotoTileOneUpInfoView.iconSize);
        // The text starts to the right of the icon. Continuing the example with iconLeftOffset 0,
        // iconSize 48 and textLeftOffset 8: n6 = 10, n8 = 66, and n10 = 380 - 66 = 314.
        final int n8 = n6 + (PhotoTileOneUpInfoView.iconSize + PhotoTileOneUpInfoView.textLeftOffset);
        final int n9 = n7 + PhotoTileOneUpInfoView.textTopOffset;
        final int n10 = n5 - n8;
        // The top line shows subtitle, cut with an end ellipsis to fit n10; the layout is only as
        // wide as the cut text, and never wider than n10.
        final CharSequence a = TextPaintUtils.ellipsize(this.subtitle, PhotoTileOneUpInfoView.titlePaint, n10, TextUtils.TruncateAt.END);
        final int min = Math.min(n10, TextPaintUtils.measureText(PhotoTileOneUpInfoView.titlePaint, a));
        this.titleLayout = new PositionedStaticLayout(a, PhotoTileOneUpInfoView.titlePaint, min, Layout.Alignment.ALIGN_NORMAL, PhotoTileOneUpInfoView.lineSpacing, 0.0f, false);
        this.titleLayout.setPosition(n8, n9);
        // n11 is the running bottom of the text column, and it grows as lines are added.
        int n11 = n9 + this.titleLayout.getHeight();
        if (this.timestampText != null) {
            // The timestamp line gets the full text column width of n5 - n8.
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.timestampText);
            spannableStringBuilder.append(" ");
            (this.subtitleLayout = new PositionedStaticLayout((CharSequence)spannableStringBuilder, PhotoTileOneUpInfoView.subtitlePaint, n5 - n8, Layout.Alignment.ALIGN_NORMAL, PhotoTileOneUpInfoView.lineSpacing, 0.0f, false)).setPosition(n8, n11);
            n11 += this.subtitleLayout.getHeight();
        }
        // The text column is at least as tall as the icon.
        final int max = Math.max(PhotoTileOneUpInfoView.iconSize + PhotoTileOneUpInfoView.contentTopOffset, n11 - n4) + n4;
        int n12;
        // An empty caption drops both the layout and its touch target; removing null from the
        // HashSet is harmless.
        if (TextUtils.isEmpty((CharSequence)this.captionText)) {
            this.touchTargets.remove(this.captionLayout);
            this.captionLayout = null;
            n12 = max;
        }
        else {
            final int n13 = max + PhotoTileOneUpInfoView.captionGap;
            // The previous caption target is removed before the new one is added, so repeated
            // measures leave only one caption in the set.
            this.touchTargets.remove(this.captionLayout);
            this.captionLayout = new ClickableStaticLayout(this.captionText, PhotoTileOneUpInfoView.captionPaint, n5, Layout.Alignment.ALIGN_NORMAL, PhotoTileOneUpInfoView.lineSpacing, 0.0f, false, this.listener);
            // The caption starts at the left inset n3, not at the text column, spans the whole
            // content width n5, and sits captionGap below the header.
            this.captionLayout.setPosition(n3, n13);
            this.touchTargets.add(this.captionLayout);
            n12 = this.captionLayout.getBottom();
        }
        // The final height is the bottom of the caption, or of the header when there is no
        // caption, plus the bottom padding and bottomPadding.
        this.setMeasuredDimension(measuredWidth, n12 + PhotoTileOneUpInfoView.bottomPadding + this.getPaddingBottom());
    }
    
    /**
     * Null or empty input clears the caption; the spans are laid out only at the next measure.
     */
    public final void setCaption(final String s) {
        this.captionText = null;
        if (!TextUtils.isEmpty((CharSequence)s)) {
            this.captionText = ClickableStaticLayout.buildStateSpans(s);
        }
    }
    
    public final void setDataSource(final AvatarClickListener dataSource) {
        this.dataSource = dataSource;
    }
    
    public final void setListener(final SpanClickListener listener) {
        this.listener = listener;
    }
    
    public final void setTimestamp(final long n) {
        // Stored as plain text and laid out under the top line at the next measure.
        this.timestampText = Dates.getRelativeTimeSpanString(this.getContext(), n).toString();
    }

    /** The adapter's listener: taps on the owner's avatar and on the caption's links. */
    public final void setTileOneUpListener(final TileOneUpListener listener) {
        // Fills both roles at once; call it before setOwner so that the new avatar tile receives
        // the listener.
        this.setDataSource(listener);
        this.setListener(listener);
    }

    /** The photo's owner: id, name (the title line) and avatar. */
    public final void setOwner(final String ownerId, final String ownerName, final String avatarUrl) {
        // ownerId becomes the bindInfo key and ownerName the drawn line, so only a change of
        // ownerId replaces the name and avatar.
        this.bindInfo(ownerId, ownerName, avatarUrl);
    }
}

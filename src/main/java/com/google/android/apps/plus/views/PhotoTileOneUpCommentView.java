/*
 * A list row view that draws one photo comment: a square avatar, a bold author name, a relative
 * date and a +1 count on one line, with the wrapped comment body below them, over a background
 * fill and above a bottom divider. The setters store data and mark the content description dirty,
 * onMeasure rebuilds every layout and clickable item from those fields and fixes the row height,
 * onDraw paints the positioned layouts, and onTouchEvent routes presses to the avatar and body
 * items. Paints and dimensions are static and loaded by the first instance built. Avatar binding
 * follows window attachment, and onRecycle clears per-row state before the view is reused.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ViewUtils;

import java.util.HashSet;
import java.util.Set;

public class PhotoTileOneUpCommentView extends View implements View.OnClickListener, ResourceConsumer,
        Recyclable {
    /**
     * Shared by every row; onDraw sizes it to the row minus the divider strip and draws it when
     * the row is pressed or focused.
     */
    protected static Drawable sPressedStateBackground;

    // Shared drawing resources
    protected static Paint sCommentBackgroundPaint;
    private static Paint sBackgroundFadePaint;
    private static Paint sDividerPaint;

    private static int sDividerThickness;
    private static int sAvatarSize;
    private static int sAvatarMarginRight;
    private static int sNameMarginRight;
    private static int sDateMarginRight;
    private static int sMarginTop;
    private static int sMarginBottom;
    private static int sMarginLeft;
    private static int sMarginRight;
    private static int sPlusOneColor;
    private static int sPlusOneInverseColor;

    /**
     * Scratch rectangle that onDraw refills for each flagged comment, so drawing allocates
     * nothing; as a static it is shared by all rows.
     */
    private static Rect sFlaggedCommentFadeArea;
    private static Bitmap sDefaultAvatarBitmap;
    private static TextPaint sNamePaint;
    private static TextPaint sDatePaint;
    private static TextPaint sContentPaint;
    private static TextPaint sPlusOnePaint;

    private static Paint sResizePaint;

    /**
     * Passed as the line-spacing multiplier to the name, date and content layouts; the +1 layout
     * uses a fixed 1.0f.
     */
    private static float sFontSpacing;

    /** The listener object to be called when events occur */
    private TileOneUpListener mTileOneUpListener;

    /** Layout geometry */
    private PositionedStaticLayout mNameLayout;
    private PositionedStaticLayout mDateLayout;
    private PositionedStaticLayout mPlusOneLayout;
    private ClickableStaticLayout mContentLayout;
    private ClickableAvatar mAuthorImage;

    /**
     * Filled by onMeasure with the avatar and the content layout; onTouchEvent offers touches to
     * each entry. As a HashSet its iteration order is not defined.
     */
    private Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();

    /** The currently selected clickable item (if any) */
    private ClickableItem mCurrentClickableItem;

    /** Data model */
    private String mCommentId;
    private String mAuthorId;
    private String mAuthorName;
    private String mAuthorAvatarUrl;
    private String mCommentContent;
    private String mDate;
    private String mPlusOneId;
    private boolean mPlusOneByMe;
    private int mPlusOneCount;
    private boolean mIsFlagged;
    /**
     * Every data setter sets this, and invalidate rebuilds the content description only while it
     * is true; it starts true so the first invalidate builds one.
     */
    private boolean mContentDescriptionDirty = true;

    public PhotoTileOneUpCommentView(Context context) {
        this(context, null);
    }

    public PhotoTileOneUpCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoTileOneUpCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(this);

        // sNamePaint is assigned inside this block, so it serves as the flag: the first instance
        // loads every shared paint and dimension, and later instances skip the block.
        if (sNamePaint == null) {
            Resources resources = context.getResources();
            sCommentBackgroundPaint = new Paint();
            sCommentBackgroundPaint.setColor(context.getResources().getColor(
                    R.color.stream_one_up_list_background));
            sCommentBackgroundPaint.setStyle(Paint.Style.FILL);

            sPressedStateBackground = resources.getDrawable(R.drawable.list_selected_holo);

            sFontSpacing = resources.getDimension(R.dimen.tile_photo_one_up_font_spacing);
            sAvatarSize = resources.getDimensionPixelOffset(R.dimen.tile_photo_one_up_avatar_size);
            sMarginTop = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_margin_top);
            sMarginLeft = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_margin_left);
            sMarginRight = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_margin_right);
            sMarginBottom = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_margin_bottom);
            sAvatarMarginRight = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_avatar_margin_right);
            sNameMarginRight = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_name_margin_right);
            sDateMarginRight = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_date_margin_right);
            sDividerThickness = resources.getDimensionPixelOffset(
                    R.dimen.tile_photo_one_up_comment_divider_thickness);
            sPlusOneColor = resources.getColor(
                    R.color.tile_photo_one_up_comment_plus_one);
            sPlusOneInverseColor = resources.getColor(
                    R.color.tile_photo_one_up_comment_plus_one_inverse);
            // onDraw falls back to this bitmap while the author avatar has none loaded.
            sDefaultAvatarBitmap = EsAvatarData.getMediumDefaultAvatar(getContext(), false);

            sNamePaint = new TextPaint();
            sNamePaint.setAntiAlias(true);
            sNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
            sNamePaint.setColor(resources.getColor(R.color.tile_photo_one_up_comment_name));
            sNamePaint.setTextSize(
                    resources.getDimension(R.dimen.tile_photo_one_up_comment_name_text_size));
            TextPaintUtils.registerTextPaint(
                    sNamePaint, R.dimen.tile_photo_one_up_comment_name_text_size);

            sDatePaint = new TextPaint();
            sDatePaint.setAntiAlias(true);
            sDatePaint.setColor(resources.getColor(R.color.tile_photo_one_up_comment_date));
            sDatePaint.setTextSize(
                    resources.getDimension(R.dimen.tile_photo_one_up_comment_date_text_size));
            TextPaintUtils.registerTextPaint(
                    sDatePaint, R.dimen.tile_photo_one_up_comment_date_text_size);

            sContentPaint = new TextPaint();
            sContentPaint.setAntiAlias(true);
            sContentPaint.setColor(resources.getColor(R.color.tile_photo_one_up_comment_body));
            sContentPaint.linkColor = resources.getColor(R.color.tile_photo_one_up_link);
            sContentPaint.setTextSize(
                    resources.getDimension(R.dimen.tile_photo_one_up_comment_content_text_size));
            TextPaintUtils.registerTextPaint(
                    sContentPaint, R.dimen.tile_photo_one_up_comment_content_text_size);

            // Unlike the other text paints, no colour is set here; onMeasure sets it on a per-row
            // copy because it depends on whether the viewer gave the +1.
            sPlusOnePaint = new TextPaint();
            sPlusOnePaint.setTypeface(Typeface.DEFAULT_BOLD);
            sPlusOnePaint.setTextSize(
                    resources.getDimension(R.dimen.tile_photo_one_up_comment_plus_one_text_size));
            TextPaintUtils.registerTextPaint(
                    sPlusOnePaint, R.dimen.tile_photo_one_up_comment_plus_one_text_size);

            sBackgroundFadePaint = new Paint();
            sBackgroundFadePaint.setColor(resources.getColor(
                    R.color.tile_photo_one_up_list_background_fade));
            sBackgroundFadePaint.setStyle(Paint.Style.FILL);
            sFlaggedCommentFadeArea = new Rect();

            sDividerPaint = new Paint();
            sDividerPaint.setColor(resources.getColor(R.color.tile_photo_one_up_comment_divider));
            sDividerPaint.setStyle(Paint.Style.STROKE);
            sDividerPaint.setStrokeWidth(sDividerThickness);

            // FILTER_BITMAP_FLAG smooths the avatar bitmap as it is scaled into the sAvatarSize
            // square.
            sResizePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
    }

    /**
     * Also rebuilds the accessibility description when dirty: name, content and date, each
     * followed by a newline and skipped when null, then "+N" only for a positive count. For "Ann",
     * "Nice", "2h" and a count of 3 the result is "Ann\nNice\n2h\n+3"; with a count of 0 it ends
     * after "2h\n".
     */
    @Override
    public void invalidate() {
        super.invalidate();
        if (mContentDescriptionDirty) {
            StringBuffer description = new StringBuffer(256);
            if (mAuthorName != null) {
                description.append(mAuthorName).append('\n');
            }
            if (mCommentContent != null) {
                description.append(mCommentContent).append('\n');
            }
            if (mDate != null) {
                description.append(mDate).append('\n');
            }
            if (mPlusOneCount > 0) {
                description.append('+').append(mPlusOneCount);
            }
            setContentDescription(description.toString());
            mContentDescriptionDirty = false;
        }
    }

    /** Measures the views the take care of this composite view. */
    @Override
    protected void onMeasure(int measureSpecWidth, int measureSpecHeight) {
        // The superclass call sets the measured width from the spec; that width is read back below
        // and the height is replaced at the end.
        super.onMeasure(measureSpecWidth, measureSpecHeight);

        int leftPos = getPaddingLeft() + sMarginLeft;
        int textX = leftPos;
        int textY = getPaddingTop() + sMarginTop;
        int width = getMeasuredWidth();
        // Width usable for content after left padding and margin and right padding and margin.
        int wrapWidth = width - textX - getPaddingRight() - sMarginRight;

        // The old clickable items, current selection and avatar binding are dropped before new
        // ones are built, so the previous avatar's resources are released before it is replaced.
        mClickableItems.clear();
        mCurrentClickableItem = null;
        unbindResources();

        // Measure author image
        mAuthorImage = new ClickableAvatar(
                this, mAuthorId, mAuthorAvatarUrl, mAuthorName, mTileOneUpListener,
                2, false);
        mClickableItems.add(mAuthorImage);
        // The avatar square sits at the top-left of the content area, and name text starts after
        // it plus its right margin.
        mAuthorImage.setRect(textX, textY, textX + sAvatarSize, textY + sAvatarSize);
        textX += sAvatarSize + sAvatarMarginRight;

        // Measure the date.
        int dateWidth = (int)sDatePaint.measureText(mDate);
        // The layout width equals the measured text width, so the date stays on one line.
        mDateLayout = new PositionedStaticLayout(mDate, sDatePaint, dateWidth,
                Layout.Alignment.ALIGN_NORMAL, sFontSpacing, 0.0f, false);

        // Measure the plus one count
        String plusOneString = getResources().getString(
                R.string.tile_plus_one_count_with_plus, Math.max(mPlusOneCount, 1));
        int plusOneWidth = (int)sPlusOnePaint.measureText(plusOneString);
        // sPlusOnePaint is shared by every row, so this row's layout gets its own copy carrying
        // this row's colour.
        TextPaint plusOnePaint = new TextPaint(sPlusOnePaint);
        plusOnePaint.setColor(mPlusOneByMe ? sPlusOneInverseColor : sPlusOneColor);
        mPlusOneLayout = new PositionedStaticLayout(plusOneString,
                plusOnePaint, plusOneWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);

        // Measure ellipsized author name, limited to the space left beside date and +1 count
        int maxNameWidth =
                (wrapWidth - sAvatarSize - sAvatarMarginRight - dateWidth - plusOneWidth);
        CharSequence ellipsizedAuthorName = TextUtils.ellipsize(
                mAuthorName, sNamePaint, maxNameWidth, TextUtils.TruncateAt.END);
        // The layout width is the smaller of that room and the ellipsized name's own width, so a
        // short name measuring 120 against 302 gets width 120 and the date starts right after it.
        int clippedNameWidth = Math.min(wrapWidth - sAvatarSize - sAvatarMarginRight -
                dateWidth - plusOneWidth,
                (int)sNamePaint.measureText(ellipsizedAuthorName, 0, ellipsizedAuthorName.length()));
        mNameLayout = new PositionedStaticLayout(ellipsizedAuthorName, sNamePaint, clippedNameWidth,
                Layout.Alignment.ALIGN_NORMAL, sFontSpacing, 0.0f, false);

        // Position the name, date and +1 count bottoms to coincide at the baseline
        mNameLayout.setPosition(textX, textY);
        textX += mNameLayout.getWidth() + sNameMarginRight;
        // Ascents are negative and a line's baseline sits at top minus ascent, so this shift
        // aligns baselines: with name ascent -20 and date ascent -15 the date moves down 5,
        // putting both baselines 20 below textY.
        textY += sDatePaint.getFontMetricsInt().ascent - sNamePaint.getFontMetricsInt().ascent;
        mDateLayout.setPosition(textX, textY);
        textX += mDateLayout.getWidth() + sDateMarginRight;
        // Same baseline rule for the +1 count, measured from the name's top rather than from the
        // shifted date position.
        textY = sPlusOnePaint.getFontMetricsInt().ascent - sNamePaint.getFontMetricsInt().ascent +
                mNameLayout.getTop();
        mPlusOneLayout.setPosition(textX, textY);

        // Measure content and position below name/date
        wrapWidth -= sAvatarSize + sAvatarMarginRight;
        // The body is indented past the avatar and its width is narrowed by the same amount.
        textX = leftPos + sAvatarSize + sAvatarMarginRight;
        // The body starts directly under the name line, measured from the top margin and not from
        // the avatar bottom.
        textY = getPaddingTop() + sMarginTop + mNameLayout.getHeight();
        SpannableStringBuilder text = ClickableStaticLayout.buildStateSpans(mCommentContent);
        mClickableItems.remove(mContentLayout);
        mContentLayout = new ClickableStaticLayout(text, sContentPaint, wrapWidth,
                Layout.Alignment.ALIGN_NORMAL, sFontSpacing, 0.0f, false, mTileOneUpListener);
        mContentLayout.setPosition(textX, textY);
        mClickableItems.add(mContentLayout);
        textY += mContentLayout.getHeight();

        // Binds the new avatar; this only happens while the view is attached, otherwise
        // onAttachedToWindow binds it later.
        bindResources();

        // Give the view its size
        int height = Math.max(mAuthorImage.getRect().bottom, textY);
        setMeasuredDimension(width, height + sMarginBottom + sDividerThickness
                + getPaddingBottom());
    }

    /** Draws the on-screen One-Up comment to its Canvas. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The background is filled over the whole view, divider strip included.
        canvas.drawRect(0, 0, width, height, sCommentBackgroundPaint);

        // onMeasure sets this together with mAuthorImage, and setAuthor and onRecycle clear both,
        // so the avatar is only used below while it exists.
        if (mNameLayout != null) {
            Bitmap avatarBitmap = mAuthorImage.getBitmap();
            if (avatarBitmap == null) {
                avatarBitmap = sDefaultAvatarBitmap;
            }
            canvas.drawBitmap(avatarBitmap, null, mAuthorImage.getRect(), sResizePaint);
            if (mAuthorImage.isClicked()) {
                mAuthorImage.drawSelectionRect(canvas);
            }

            // Layouts draw from the origin, so the canvas is moved to each stored position and
            // moved back exactly before the next one.
            int textX = mNameLayout.getLeft();
            int textY = mNameLayout.getTop();
            canvas.translate(textX, textY);
            mNameLayout.draw(canvas);
            canvas.translate(-textX, -textY);

            textX = mDateLayout.getLeft();
            textY = mDateLayout.getTop();
            canvas.translate(textX, textY);
            mDateLayout.draw(canvas);
            canvas.translate(-textX, -textY);

            textX = mPlusOneLayout.getLeft();
            textY = mPlusOneLayout.getTop();
            canvas.translate(textX, textY);
            mPlusOneLayout.draw(canvas);
            canvas.translate(-textX, -textY);

            textX = mContentLayout.getLeft();
            textY = mContentLayout.getTop();
            canvas.translate(textX, textY);
            mContentLayout.draw(canvas);
            canvas.translate(-textX, -textY);

            // The fade is drawn after the avatar and text so it dims them; it spans from the
            // avatar's left and top to the body's right edge and down to the lower of the avatar
            // and body bottoms.
            if (mIsFlagged) {
                int top = mAuthorImage.getRect().top;
                int bottom = Math.max(mAuthorImage.getRect().bottom,
                        mContentLayout.getBottom());

                sFlaggedCommentFadeArea.set(mAuthorImage.getRect().left, top,
                        mContentLayout.getRight(), bottom);
                canvas.drawRect(sFlaggedCommentFadeArea, sBackgroundFadePaint);
            }
        }

        // Drawn after the content so the highlight covers it, but stopping above the divider
        // strip.
        if (isPressed() || isFocused()) {
            sPressedStateBackground.setBounds(0, 0, width, height - sDividerThickness);
            sPressedStateBackground.draw(canvas);
        }
        // The divider runs along the bottom strip, inset by the left and right margins.
        canvas.drawLine(sMarginLeft, height - sDividerThickness, width - sMarginRight,
                height - sDividerThickness, sDividerPaint);
    }

    /** Receives events from the system related to touch (click) events.*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int xPos = (int) event.getX();
        int yPos = (int) event.getY();
        boolean handled = true;

        switch (event.getAction()) {
            // The first item in set order that accepts the press becomes current, and true is
            // returned without calling super, so the view's own press handling does not start;
            // when no item accepts, super handles the press.
            case MotionEvent.ACTION_DOWN:
                for (ClickableItem item : mClickableItems) {
                    if (item.handleEvent(xPos, yPos, MotionEvent.ACTION_DOWN)) {
                        mCurrentClickableItem = item;
                        invalidate();
                        return handled;
                    }
                }
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_UP:
                // Clear the current item before letting the items act on the release.
                mCurrentClickableItem = null;
                // Every item receives the release, not only the current one; each item decides
                // from the coordinates whether it acts.
                for (ClickableItem item : mClickableItems) {
                    item.handleEvent(xPos, yPos, MotionEvent.ACTION_UP);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel goes only to the item that accepted the press, if any.
                if (mCurrentClickableItem != null) {
                    mCurrentClickableItem.handleEvent(xPos, yPos, MotionEvent.ACTION_CANCEL);
                    mCurrentClickableItem = null;
                    invalidate();
                }
                break;

            default:
                break;
        }
        // Release, cancel and every other action also reach super, so the view's standard press
        // and click handling runs and its result is returned.
        handled = super.onTouchEvent(event);
        return handled;
    }

    /** Called when the view is attached to a window. At this point it has
     * a Surface and will start drawing. Note that this function is guaranteed
     * to be called before onDraw(android.graphics.Canvas), though it may not
     * be called on the same thread as the one drawing the View.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding is deferred to attachment because bindResources does nothing while the view is
        // detached.
        bindResources();
    }

    /** This is called when the view is detached from a window.  At this point it no longer has a
     * surface for drawing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindResources();
    }

    public void onResourceStatusChange(Resource resource, Object data) {
        // Don't need to do anything - no change in size
    }

    public void bindResources() {
        // The attachment check lets onMeasure call this on a detached view without binding the
        // avatar.
        if (ViewUtils.isViewAttached(this)) {
            if (mAuthorImage != null) {
                mAuthorImage.bindResources();
            }
        }
    }

    /**
     * Unbinds the avatar resources that were bound in bindResources().
     */
    public void unbindResources() {
        // Does nothing before the first measure or after recycling, when no avatar exists.
        if (mAuthorImage != null) {
            mAuthorImage.unbindResources();
        }
    }

    /** Called when the view is about to be reused. */
    public void onRecycle() {
        // Unbinding runs first, while mAuthorImage still points at the avatar that holds the
        // resources.
        unbindResources();

        mNameLayout = null;
        mDateLayout = null;
        mContentLayout = null;
        mAuthorImage = null;

        mClickableItems.clear();
        mCurrentClickableItem = null;

        mCommentContent = null;

        mPlusOneId = null;
        mPlusOneByMe = false;
        mPlusOneCount = 0;

        mTileOneUpListener = null;
    }

    /**
     * Set the listener to be used when events occur on this view.
     *
     * @param listener the listener to fire callbacks
     */
    public void setTileOneUpListener(TileOneUpListener listener) {
        mTileOneUpListener = listener;
    }

    /**
     * Sets the author.
     *
     * @param authorId The author's Google plus gaia id
     * @param authorName The name of the author
     * @param authorPhotoUrl The photo URL of the author
     */
    public void setAuthor(String authorId, String authorName, String authorPhotoUrl) {
        // Only a change of author id is applied (TextUtils.equals also treats two nulls as equal);
        // a call with the same id and a new name or URL changes nothing.
        if (!TextUtils.equals(authorId, mAuthorId)) {
            mAuthorId = authorId;
            mAuthorName = authorName;
            mAuthorAvatarUrl = authorPhotoUrl;
            // onMeasure passes the name to TextUtils.ellipsize and measureText, so it must not be
            // null.
            if (mAuthorName == null) {
                // This is bad - Where did the author name go?
                mAuthorName = "";  // avoid NPE
                Log.w("PhotoTileOneUpCommentView",
                        "===> Author name was null for gaia id: " + mAuthorId);
            }
            // The old avatar is unbound and dropped; the next onMeasure builds one for the new
            // author.
            if (mAuthorImage != null) {
                mAuthorImage.unbindResources();
                mAuthorImage = null;
            }
            mNameLayout = null;
            mAuthorImage = null;
            mContentDescriptionDirty = true;
        }
    }

    /**
     * None of the setters requests layout or redraws; the new values appear after the next measure
     * and draw.
     */
    public void setComment(String commentId, String commentContent, boolean isFlagged) {
        mCommentId = commentId;
        mCommentContent = commentContent;
        mIsFlagged = isFlagged;
        mContentLayout = null;
        mContentDescriptionDirty = true;
    }

    public void setDate(long commentTime) {
        // The relative date text is fixed when set and does not change as time passes until
        // setDate is called again.
        mDate = Dates.getAbbreviatedRelativeTimeSpanString(getContext(), commentTime).toString();
        mDateLayout = null;
        mContentDescriptionDirty = true;
    }

    /**
     * The +1 text and its colour are chosen in onMeasure, so a change shows only after the next
     * measure.
     */
    public void setPlusOne(String plusOneId, boolean hasPlusOne, int plusOneCount) {
        mPlusOneId = plusOneId;
        mPlusOneByMe = hasPlusOne;
        mPlusOneCount = plusOneCount;
        mContentDescriptionDirty = true;
    }

    /** Called when a view has been clicked. */
    public void onClick(View v) {
        TileOneUpListener listener = mTileOneUpListener;
    }

    /**
     * Sets the pressed state for this view and provides a touch coordinate for
     * animation hinting.
     *
     * @param pressed Pass true to set the View's internal state to "pressed",
     *            or false to reverts the View's internal state from a
     *            previously set "pressed" state.
     */
    @Override
    public void setPressed(boolean pressed) {
        // Compared before the superclass changes the state, so a redraw happens only on a real
        // change, adding or removing the pressed highlight.
        final boolean needsRefresh = pressed != isPressed();

        super.setPressed(pressed);

        if (needsRefresh) {
            invalidate();
        }
    }
}

/*
 * Draws one comment row directly on a Canvas: the avatar, the author name run together with the
 * comment text, a relative time line, and optional +1 buttons. Callers fill the row through the
 * setters. A measure pass whose height spec is not EXACTLY then builds the text layouts, positions
 * every clickable part and records them in mClickableItems. onDraw reuses those layouts and rects,
 * so it needs that measure pass and a prior setAuthor call. Touches go to whichever clickable item
 * accepts ACTION_DOWN, and taps on the +1 buttons are forwarded to a PlusOneCommentClickHandler.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.PlusOneViewUtils;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.wireless.tacotruck.proto.Data;

import java.util.HashSet;
import java.util.Set;

/**
 * A view that displays a single comment.
 */
public class CommentRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ClickableButton.ClickableButtonListener, ClickableImageButton.ClickableImageButtonListener {

    /**
     * Receives +1 taps: onPlusOneCommentClick for the +1 image button, and showPlusOnePeople for
     * the count button, but only when a non-empty plusone id exists.
     */
    public interface PlusOneCommentClickHandler {
        void onPlusOneCommentClick(String commentId, Data.PlusOneData plusOneData);
        void showPlusOnePeople(String plusOneId, int plusOneCount);
    }
    /**
     * Static despite the m prefix, so it is shared by every instance and guards the one-time
     * loading of the static paints and dimensions in the constructor.
     */
    private static boolean mInitialized;

    /**
     * Pixel sizes read once from resources; measureHeight and onDraw both derive positions from
     * them, so the two must stay in step.
     */
    private static int COMMENT_TOP_MARGIN;
    private static int COMMENT_BOTTOM_MARGIN;
    private static int COMMENT_LEFT_MARGIN;
    private static int COMMENT_RIGHT_MARGIN;
    private static int ICON_RIGHT_MARGIN;
    private static int COMMENT_AUTHOR_BITMAP_DIMENSION;
    private static int COMMENT_SEPARATOR_HEIGHT;
    private static int TIME_Y_OFFSET;
    private static float FONT_SPACING;

    private static Drawable sCheckedStateBackground;
    private static Paint sCommentBackgroundPaint;
    private static Bitmap sUserImageBitmap;
    private static TextPaint sTimePaint;
    private static TextPaint sContentPaint;

    private ClickableItem mCurrentClickableItem;
    /**
     * Holds every hit-testable part of the row, and dispatchTouchEvent walks it. Because it is a
     * HashSet, the walk order is unspecified. Each measure pass removes the old instance of a part
     * before adding the new one, so parts do not pile up.
     */
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();
    private ClickableUserImage mUserImage;
    private ItemClickListener mClickListener;
    private String mAuthorName;
    private ClickableStaticLayout mContentLayout;
    private Spanned mContent;
    private StaticLayout mTimeLayout;
    private String mRelativeTime;
    private ClickableImageButton mPlusOneButton;
    private ClickableButton mPlusOneCountButton;
    private Data.PlusOneData mPlusOneData;
    /**
     * Starts true and clear() sets it back to true, so a row shows +1 buttons unless
     * setShowPlusOneView(false) is called after each clear.
     */
    private boolean mShowPlusOneView = true;
    private final ImageCache mAvatarCache;
    private PlusOneCommentClickHandler mPlusOneCommentClickHandler;
    private String mCommentId;
    private boolean mChecked;
    private int mPosition;

    public CommentRowView(Context context) {
        this(context, null);
    }

    public CommentRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the first constructed instance loads resources. They come from the application
        // context because the results live in static fields shared by all rows.
        if (!mInitialized) {
            // Initialize common stuff
            Resources r = context.getApplicationContext().getResources();
            sUserImageBitmap = ImageUtils.decodeResource(r, R.drawable.default_avatar_small);

            sCheckedStateBackground = r.getDrawable(R.drawable.list_selected_holo);

            sTimePaint = new TextPaint();
            sTimePaint.setAntiAlias(true);
            sTimePaint.setColor(r.getColor(R.color.comment_time));
            sTimePaint.setTextSize(r.getDimension(R.dimen.comment_time_font_size));
            TextPaintUtils.registerTextPaint(sTimePaint, R.dimen.comment_time_font_size);

            sContentPaint = new TextPaint();
            sContentPaint.setAntiAlias(true);
            sContentPaint.setColor(r.getColor(R.color.comment_content));
            sContentPaint.setTextSize(r.getDimension(R.dimen.comment_content_font_size));
            // Link spans in the comment text take their color from linkColor when they update the
            // draw state.
            sContentPaint.linkColor = r.getColor(R.color.comment_link);
            TextPaintUtils.registerTextPaint(sContentPaint, R.dimen.comment_content_font_size);

            sCommentBackgroundPaint = new Paint();
            sCommentBackgroundPaint.setColor(r.getColor(R.color.comment_bg));
            sCommentBackgroundPaint.setStyle(Paint.Style.FILL);

            COMMENT_TOP_MARGIN = (int) r.getDimension(R.dimen.comment_top_margin);
            COMMENT_BOTTOM_MARGIN = (int) r.getDimension(R.dimen.comment_bottom_margin);

            COMMENT_LEFT_MARGIN = (int) r.getDimension(R.dimen.comment_left_margin);
            COMMENT_RIGHT_MARGIN = (int) r.getDimension(R.dimen.comment_right_margin);
            ICON_RIGHT_MARGIN = (int) r.getDimension(R.dimen.icon_right_margin);

            COMMENT_AUTHOR_BITMAP_DIMENSION = (int) r.getDimension(
                    R.dimen.comment_author_bitmap_dimension);
            COMMENT_SEPARATOR_HEIGHT = (int) r.getDimension(
                    R.dimen.comment_separator_height);
            TIME_Y_OFFSET = (int) r.getDimension(R.dimen.comment_time_y_offset);
            FONT_SPACING = r.getDimension(R.dimen.comment_font_spacing);

            mInitialized = true;
        }

        // Kept per instance so the row can register for avatar change notices while attached.
        mAvatarCache = ImageCache.getInstance(context);
    }

    /**
     * Sets the item click listener for calling back.
     */
    public void setClickListener(ItemClickListener listener) {
        // Must be set before setAuthor and before measuring, since the listener is handed to the
        // user image and the content layout when they are created; later changes do not reach
        // existing items.
        mClickListener = listener;
    }

    public void setPlusOneCommentClickHandler(PlusOneCommentClickHandler plusOneCommentClickHandler) {
        mPlusOneCommentClickHandler = plusOneCommentClickHandler;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * Sets the author for this comment.
     */
    public void setAuthor(String id, String author) {
        mAuthorName = author;
        // Each call adds a new user image to mClickableItems, and one from an earlier call stays
        // there until clear() runs.
        mUserImage = new ClickableUserImage(this, id, author, mClickListener);
        mClickableItems.add(mUserImage);
    }

    public void setContent(String content, boolean truncate) {
        // Null or empty content leaves mContent as it was. When truncate is set, "..." is appended
        // before span building, so "Hello" becomes "Hello...".
        if (content != null && content.length() > 0) {
            if (truncate) {
                content += "...";
            }
            mContent = ClickableStaticLayout.buildStateSpans(content);
        }
    }

    public void setTime(String time) {
        mRelativeTime = time;
    }

    public void setPlusOneData(Data.PlusOneData plusOneData) {
        mPlusOneData = plusOneData;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }

    /**
     * Registers for avatar change notifications while attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached means detached rows get no avatar notices.
        mAvatarCache.registerAvatarChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAvatarCache.unregisterAvatarChangeListener(this);
    }

    @Override
    public void onAvatarChanged(String gaiaId) {
        if (mUserImage != null) {
            // The user image checks gaiaId against its own id.
            mUserImage.onAvatarChanged(gaiaId);
        }
    }

    /**
     * Clears the contents of the view.
     */
    public void clear() {
        // Resets per-row data so a recycled view can be filled again; the click listener and
        // handler are kept.
        mPosition = -1;
        mUserImage = null;
        mContentLayout = null;
        mTimeLayout = null;
        mPlusOneCountButton = null;
        mPlusOneCountButton = null;
        mContent = null;
        mPlusOneData = null;
        mCommentId = null;
        mShowPlusOneView = true;
        mClickableItems.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height depends on the width because the comment text wraps.
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY and AT_MOST both take the full spec size. UNSPECIFIED yields 0, which makes
     * measureHeight return 0.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // We were told how big to be.
                result = specSize;
                break;

            case MeasureSpec.AT_MOST:
                // The child can be as large as it wants up to the specified
                // size.
                result = specSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                // Our size is completely up to us.
                result = 0;
                break;
        }
        return result;
    }

    private int measureHeight(int width, int measureSpec) {
        int result = 0;
        // With no width, no layouts are built and the content description is left untouched.
        if (width <= 0) {
            return result;
        }

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        StringBuilder contentDescriptionBuilder = new StringBuilder();

        Context context = getContext();
        Resources r = getResources();

        // Content members measurement
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be.
            result = specSize;
        } else {
            // The avatar sits at the top-left margins, and the text column starts to its right
            // after ICON_RIGHT_MARGIN.
            int currentX = COMMENT_LEFT_MARGIN;
            int currentY = COMMENT_TOP_MARGIN;
            mUserImage.setRect(currentX, currentY,
                    currentX + COMMENT_AUTHOR_BITMAP_DIMENSION,
                    currentY + COMMENT_AUTHOR_BITMAP_DIMENSION);

            currentX += COMMENT_AUTHOR_BITMAP_DIMENSION + ICON_RIGHT_MARGIN;
            // For example, width 480 with margins 10 and 10, avatar 40 and icon margin 8 gives
            // 480-10-10-40-8 = 412 px for text.
            int contentWidth = width - COMMENT_LEFT_MARGIN - COMMENT_RIGHT_MARGIN
                    - COMMENT_AUTHOR_BITMAP_DIMENSION - ICON_RIGHT_MARGIN;
            // mAuthorName must be non-null here. Author and content share one layout, so the text
            // flows straight on from the bold, colored name covering [0, name length).
            SpannableStringBuilder builder = new SpannableStringBuilder(mAuthorName);
            builder.append(" ");
            if (mContent != null) {
                builder.append(mContent);
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    r.getColor(R.color.comment_author));
            builder.setSpan(colorSpan, 0, mAuthorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            builder.setSpan(boldSpan, 0, mAuthorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The previous layout is removed first, so repeated measures leave only the current
            // one clickable.
            mClickableItems.remove(mContentLayout);
            mContentLayout = new ClickableStaticLayout(
                    builder, sContentPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, FONT_SPACING,
                    0.0f, false, mClickListener);
            mContentLayout.setPosition(currentX, currentY);
            mClickableItems.add(mContentLayout);

            // Builds an accessibility description from author, content and time, which is applied
            // at the end of measuring.
            contentDescriptionBuilder.append(context.getString(
                    R.string.stream_content_description_author, mAuthorName));
            contentDescriptionBuilder.append(" ");
            if (mContent != null) {
                contentDescriptionBuilder.append(mContent);
            }
            contentDescriptionBuilder.append(" ");

            // Advances past whichever is taller, the avatar or the text. For example, top 8 with
            // avatar 40 and text 60 gives 68.
            currentY += Math.max(COMMENT_AUTHOR_BITMAP_DIMENSION, mContentLayout.getHeight());

            if (mShowPlusOneView) {
                mClickableItems.remove(mPlusOneButton);
                mClickableItems.remove(mPlusOneCountButton);
                // The +1 buttons are laid out below the text at the text column's x, within
                // contentWidth, and the old ones are dropped from the set first.
                PlusOneViewUtils.PlusOneViews plusOneView = PlusOneViewUtils.setupButtons(context,
                        this, this, mPlusOneData, currentX, contentWidth, currentY, false);
                mPlusOneButton = plusOneView.mPlusOneButton;
                mPlusOneCountButton = plusOneView.mPlusOneCountButton;
                mClickableItems.add(mPlusOneButton);
                mClickableItems.add(mPlusOneCountButton);
            }

            // mRelativeTime must be non-null. The layout width is the measured text width, so the
            // time lays out as a single line.
            mTimeLayout = new StaticLayout(mRelativeTime, sTimePaint,
                    (int) sTimePaint.measureText(mRelativeTime), Layout.Alignment.ALIGN_NORMAL,
                    FONT_SPACING, 0.0f, false);
            currentY += TIME_Y_OFFSET + mTimeLayout.getHeight();

            contentDescriptionBuilder.append(context.getString(
                    R.string.stream_content_description_time, mRelativeTime));
            contentDescriptionBuilder.append(" ");

            // With buttons shown, the height reaches the lowest button bottom. For example,
            // currentY 90 with bottoms 96 and 94 gives 96, then the bottom margin is added.
            if (mShowPlusOneView) {
                int buttonHeight1 = mPlusOneButton.getRect().bottom;
                int buttonHeight2 = mPlusOneCountButton.getRect().bottom;
                currentY = Math.max(currentY, Math.max(buttonHeight1, buttonHeight2));
            }
            result = currentY + COMMENT_BOTTOM_MARGIN;

            // Clamping to the AT_MOST size can cut off the bottom of the row.
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(result, specSize);
            }
        }
        // On the EXACTLY branch the builder is still empty, so the description becomes an empty
        // string.
        setContentDescription(contentDescriptionBuilder.toString());
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background
        if (mChecked) {
            // When checked, the selection drawable covers the whole view. Otherwise the fill stops
            // COMMENT_SEPARATOR_HEIGHT + 1 pixels above the bottom, leaving that strip unpainted.
            sCheckedStateBackground.setBounds(0, 0, getWidth(), getHeight());
            sCheckedStateBackground.draw(canvas);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight() - 1 - COMMENT_SEPARATOR_HEIGHT,
                    sCommentBackgroundPaint);
        }

        // Draw the icon
        Bitmap avatar = mUserImage.getBitmap();
        // Falls back to the shared default avatar until the cache supplies one, and scales it into
        // the rect set during measuring.
        canvas.drawBitmap(avatar != null ? avatar : sUserImageBitmap, null, mUserImage.getRect(),
                null);
        if (mUserImage.isClicked()) {
            mUserImage.drawSelectionRect(canvas);
        }

        // Recomputes the same text-column origin used in measureHeight. StaticLayout draws from
        // the canvas origin, so the canvas is translated there and back.
        int currentX = COMMENT_LEFT_MARGIN + COMMENT_AUTHOR_BITMAP_DIMENSION + ICON_RIGHT_MARGIN;
        int currentY = COMMENT_TOP_MARGIN;
        canvas.translate(currentX, currentY);
        mContentLayout.draw(canvas);
        canvas.translate(-currentX, -currentY);

        // The time's y comes from the text height alone, not from the avatar height used in
        // measuring.
        currentY += mContentLayout.getHeight() + TIME_Y_OFFSET;
        canvas.translate(currentX, currentY);
        mTimeLayout.draw(canvas);
        canvas.translate(-currentX, -currentY);

        if (mShowPlusOneView) {
            mPlusOneButton.draw(canvas);
            mPlusOneCountButton.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On DOWN, the first item in set order that accepts the touch becomes current, and the
        // method returns true so the rest of the gesture comes here; with no taker it returns
        // false. CANCEL goes only to the current item. UP goes to every item, each judging its own
        // hit, and returns false. MOVE is ignored.
        boolean handled = true;
        int pointerX = (int) ev.getX();
        int pointerY = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handled = false;
                for (ClickableItem item : mClickableItems) {
                    handled = item.handleEvent(pointerX, pointerY, MotionEvent.ACTION_DOWN);
                    if (handled) {
                        mCurrentClickableItem = item;
                        invalidate();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentClickableItem != null) {
                    mCurrentClickableItem.handleEvent(pointerX, pointerY, MotionEvent.ACTION_CANCEL);
                    mCurrentClickableItem = null;
                    invalidate();
                } else {
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mCurrentClickableItem = null;
                for (ClickableItem item : mClickableItems) {
                    item.handleEvent(pointerX, pointerY, MotionEvent.ACTION_UP);
                }
                invalidate();
                handled = false;
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Change the checked state of the view to the inverse of its current state
     */
    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * Set the checkable state of this view.
     */
    @Override
    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes.
        if (checked != mChecked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    public void setShowPlusOneView(boolean showPlusOneView) {
        mShowPlusOneView = showPlusOneView;
    }

    @Override
    public void onClickableButtonListenerClick(ClickableButton button) {
        // Needs plus-one data, a handler and a non-empty plusone id before asking to show who gave
        // +1.
        if (button == mPlusOneCountButton && mPlusOneData != null
                && mPlusOneCommentClickHandler != null) {
            String plusOneId = mPlusOneData.getPlusoneId();
            if (!TextUtils.isEmpty(plusOneId)) {
                mPlusOneCommentClickHandler.showPlusOnePeople(plusOneId,
                        mPlusOneData.getTotalPlusoneCount());
            }
        }
    }

    @Override
    public void onClickableImageButtonClick(ClickableImageButton button) {
        // Forwards the comment id and the current data, which may be null if setPlusOneData was
        // never called.
        if (button == mPlusOneButton && mPlusOneCommentClickHandler != null) {
            mPlusOneCommentClickHandler.onPlusOneCommentClick(mCommentId, mPlusOneData);
        }
    }
}

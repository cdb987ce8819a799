/*
 * Shows one related hashtag at a time in a box, with a column of coloured stripes on the right,
 * one stripe per hashtag. The current hashtag's stripe is full height and the others are a
 * quarter. init loads the data, and onMeasure fits the text and lays out the current and
 * destination stripe rects. A runnable reposted every 16 ms on the UI handler drives two states.
 * In state 0 it waits 7 s, and in state 1 it runs a 1 s transition to the next hashtag. onDraw
 * interpolates text alpha, offset and stripe positions by mAnimCompletionRatio. Animation runs
 * only while attached and stops on detach or recycle.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.content.DbRelateds;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.util.ViewUtils;

public class StreamRelatedsView extends View implements Recyclable {
    /**
     * Shared by all instances and loaded on the first init.
     */
    protected static StreamCardViewGroupData sStaticData;

    protected DbRelateds mDbRelateds;

    /**
     * These four arrays are parallel, indexed by hashtag position, and rebuilt by each onMeasure.
     */
    protected String[] mFittedText;
    protected Paint[] mStripePaints;
    protected Rect[] mStripeRects;
    /**
     * These are where the stripes will be once the running transition ends. Outside a transition
     * they equal mStripeRects.
     */
    protected Rect[] mStripeDestinationRects;
    protected Rect mBackgroundRect;
    protected int mMaxWidth;
    protected int mFullStripeHeight;

    /**
     * 0 means waiting until mAnimStateEndTime, and 1 means transitioning from mCurrentIndex to
     * mNextIndex until mAnimStateEndTime.
     */
    protected int mAnimState;
    protected long mAnimStateEndTime;
    /**
     * This falls from 1 to 0 during a transition. At 1 the current item is drawn, and at 0 the
     * destination is.
     */
    protected float mAnimCompletionRatio = 1.0f;
    protected int mCurrentIndex;
    protected int mNextIndex;

    public StreamRelatedsView(Context context) {
        this(context, null);
    }

    public StreamRelatedsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamRelatedsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBackgroundRect = new Rect();
    }

    /**
     * onRecycle runs first, so any previous data, listener and animation are cleared before the
     * new hashtags are installed. requestLayout then makes onMeasure rebuild the arrays for the
     * new data.
     */
    public final void init(DbRelateds relateds, int maxWidth, OnClickListener listener) {
        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(getContext());
        }

        onRecycle();

        setOnClickListener(listener);
        mDbRelateds = relateds;
        mMaxWidth = maxWidth;
        // This posts the loop only if already attached. Otherwise onAttachedToWindow starts it.
        startAnimation();
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAnimation();
    }

    /**
     * Measure specs are ignored. The width is the widest hashtag plus horizontal padding on both
     * sides, capped at the mMaxWidth passed to init.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemCount = mDbRelateds.getNumRelatedHashtags();
        TextPaint textPaint = TextFactory.getTextPaint(getContext(), 33);

        int maxWidth = Integer.MIN_VALUE;
        for (int i = 0; i < itemCount; i++) {
            maxWidth = Math.max(maxWidth, Math.round(
                    textPaint.measureText(mDbRelateds.getRelatedHashtag(i))));
        }
        maxWidth += sStaticData.contentXPadding * 2;
        maxWidth = Math.min(mMaxWidth, maxWidth);

        int itemY = 0;
        int destinationY = 0;
        int googleIndex = 0;
        int authorIndex = 0;

        // This is the text line height, not only the descent. For a 30 px line and 5 px vertical
        // padding, the full stripe is 30 + 2 * 5 = 40 px.
        int descent = Math.round(textPaint.descent() - textPaint.ascent());
        mFullStripeHeight = descent + 2 * sStaticData.contentYPadding;

        mFittedText = new String[itemCount];
        mStripePaints = new Paint[itemCount];
        mStripeRects = new Rect[itemCount];
        mStripeDestinationRects = new Rect[itemCount];
        for (int i = 0; i < itemCount; i++) {
            // Each hashtag is truncated with an ellipsis at the end so it fits inside the padded
            // width.
            mFittedText[i] = (String) TextPaintUtils.smartEllipsize(
                    mDbRelateds.getRelatedHashtag(i), textPaint,
                    maxWidth - 2 * sStaticData.contentXPadding,
                    TextUtils.TruncateAt.END);

            // Author and other items use separate counters. The nth author item gets the nth
            // author paint, whatever its position in the list.
            if (mDbRelateds.isGeneratedByAuthor(i)) {
                mStripePaints[i] = sStaticData.relatedsAuthorStripePaints[authorIndex++];
            } else {
                mStripePaints[i] = sStaticData.relatedsGoogleStripePaints[googleIndex++];
            }

            // The current item's stripe is full height and the others a quarter. For a full height
            // of 40 the stripes are 40, 10, 10 when the first item is current.
            int itemStripeHeight = (i == mCurrentIndex) ? mFullStripeHeight : mFullStripeHeight / 4;
            mStripeRects[i] = new Rect(maxWidth - sStaticData.relatedsStripeWidth, itemY,
                    maxWidth, itemY + itemStripeHeight);
            // If measure runs mid-transition, the destination follows mNextIndex so the animation
            // keeps its target.
            int destinationIndex = (mAnimState == 1) ? mNextIndex : mCurrentIndex;
            int destinationHeight = (i == destinationIndex)
                    ? mFullStripeHeight : mFullStripeHeight / 4;
            mStripeDestinationRects[i] = new Rect(maxWidth - sStaticData.relatedsStripeWidth,
                    destinationY, maxWidth, destinationY + destinationHeight);

            // Stripes are stacked with no gaps, each starting at the previous stripe's bottom.
            itemY = mStripeRects[i].bottom;
            destinationY = mStripeDestinationRects[i].bottom;
        }

        // The background covers only the top full-stripe band where the text is drawn.
        mBackgroundRect.set(0, 0, maxWidth, mFullStripeHeight);
        // The view is as tall as the stripe column. With stripes of 40, 10 and 10 px, the height
        // is 60.
        int height = mStripeRects[itemCount - 1].bottom;
        setMeasuredDimension(maxWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        NinePatchDrawable bg;
        // The pressed background is used while focused or pressed. drawableStateChanged
        // invalidates so the change is redrawn.
        if (isFocused() || isPressed()) {
            bg = sStaticData.relatedsPressedBackground;
        } else {
            bg = sStaticData.relatedsBackground;
        }
        bg.setBounds(mBackgroundRect);
        bg.draw(canvas);

        TextPaint textPaint = TextFactory.getTextPaint(getContext(), 33);

        // Only the incoming text is offset. Moving forward, it starts one descent plus padding
        // below and rises to 0 as the ratio drops. On wrap-around to a lower index it uses the
        // negative ascent, so it starts above and moves down.
        int scrollY = 0;
        if (mAnimState == 1) {
            if (mNextIndex < mCurrentIndex) {
                scrollY = (int) (mAnimCompletionRatio
                        * (textPaint.ascent() - sStaticData.contentYPadding));
            } else {
                scrollY = (int) (mAnimCompletionRatio
                        * (textPaint.descent() + sStaticData.contentYPadding));
            }
        }

        if (mFittedText != null && mFittedText.length > 0) {
            int saveAlpha = textPaint.getAlpha();
            // The outgoing text fades with the ratio, and the incoming text below gets the
            // complementary alpha. The paint's original alpha is restored afterwards because the
            // paint comes from the shared factory.
            textPaint.setAlpha((int) (255f * mAnimCompletionRatio));
            canvas.drawText(mFittedText[mCurrentIndex], sStaticData.contentXPadding,
                    sStaticData.contentYPadding - textPaint.ascent(), textPaint);

            if (mAnimState == 1) {
                textPaint.setAlpha(255 - (int) (255f * mAnimCompletionRatio));
                canvas.drawText(mFittedText[mNextIndex], sStaticData.contentXPadding,
                        sStaticData.contentYPadding - textPaint.ascent() + scrollY,
                        textPaint);
            }
            textPaint.setAlpha(saveAlpha);
        }

        if (mStripeRects != null) {
            // Every stripe shares the same horizontal span, so the first stripe's left and right
            // are used for all of them.
            int left = mStripeRects[0].left;
            int right = mStripeRects[0].right;
            Rect r = sStaticData.drawRect;
            for (int i = 0; i < mStripeRects.length; i++) {
                r.left = left;
                r.right = right;
                // Each edge is a linear blend. With ratio 0.25, a top going from 0 to 10 is drawn
                // at 0.25 * 0 + 0.75 * 10 = 7.5, truncated to 7.
                r.top = (int) (mAnimCompletionRatio * mStripeRects[i].top
                        + (1f - mAnimCompletionRatio) * mStripeDestinationRects[i].top);
                r.bottom = (int) (mAnimCompletionRatio * mStripeRects[i].bottom
                        + (1f - mAnimCompletionRatio) * mStripeDestinationRects[i].bottom);
                canvas.drawRect(r, mStripePaints[i]);
            }
        }
    }

    @Override
    public void onRecycle() {
        // The view returns to its freshly built state. The ratio of 1 makes any later draw show
        // the current item without blending.
        stopAnimation();

        setOnClickListener(null);
        mDbRelateds = null;

        mFittedText = null;
        mStripePaints = null;
        mStripeRects = null;
        mStripeDestinationRects = null;
        mBackgroundRect.setEmpty();

        mMaxWidth = 0;
        mFullStripeHeight = 0;

        mAnimState = 0;
        mAnimStateEndTime = 0L;
        mAnimCompletionRatio = 1.0f;
        mCurrentIndex = 0;
        mNextIndex = 0;
    }

    /**
     * This returns the item shown before any running transition, since the index only switches
     * when the transition finishes.
     */
    public final int getCurrentIndex() {
        return mCurrentIndex;
    }

    @Override
    protected void drawableStateChanged() {
        invalidate();

        super.drawableStateChanged();
    }

    /**
     * This is one animation tick. It reposts itself 16 ms later, except on the early returns.
     */
    protected Runnable mUpdateAnimRunnable = new Runnable() {
        @Override
        public void run() {
            // If data or measured stripes are missing, or there is at most one hashtag, it returns
            // without reposting. The loop then stays stopped until startAnimation runs again.
            if (mDbRelateds == null || mStripeRects == null || mStripeDestinationRects == null) {
                return;
            }

            int dataSize = mDbRelateds.getNumRelatedHashtags();
            if (dataSize <= 1) {
                return;
            }

            long now = System.currentTimeMillis();

            if (mAnimState == 0) {
                // The end time starts at 0 after init, so the first tick begins a transition at
                // once. Later waits are 7 s, set when each transition ends.
                if (now >= mAnimStateEndTime) {
                    mAnimState = 1;
                    mAnimStateEndTime = now + 1000L;
                    // Indices wrap: with 3 hashtags, a current index of 2 moves to 0, which is the
                    // case onDraw treats as moving backwards.
                    mNextIndex = (mCurrentIndex + 1) % dataSize;

                    // BEGIN positioning destination stripes
                    int left = mStripeDestinationRects[0].left;
                    int right = mStripeDestinationRects[0].right;

                    int top = 0;
                    // Destination stripes are laid out like onMeasure's, but with mNextIndex full
                    // height.
                    for (int i = 0; i < mStripeDestinationRects.length; i++) {
                        int height = (i == mNextIndex)
                                ? mFullStripeHeight
                                : (mFullStripeHeight / 4);

                        mStripeDestinationRects[i].set(left, top, right, top + height);

                        top += height;
                    }
                    // END positioning destination stripes

                    invalidate();
                }
            } else if (mAnimState == 1) {
                if (now >= mAnimStateEndTime) {
                    // The transition ends with the next item made current and the stripes copied
                    // from their destinations. The ratio is reset to 1 so the new state is drawn
                    // without blending.
                    mAnimState = 0;
                    mAnimStateEndTime = now + 7000L;
                    mAnimCompletionRatio = 1.0f;
                    mCurrentIndex = mNextIndex;

                    // BEGIN finish transition
                    for (int i = 0; i < mStripeRects.length; i++) {
                        mStripeRects[i].set(mStripeDestinationRects[i]);
                    }
                    // END finish transition

                    invalidate();
                } else {
                    // The ratio is the remaining fraction of the 1 s transition: with 250 ms left
                    // it is 0.25.
                    mAnimCompletionRatio = 1f * (mAnimStateEndTime - now) / 1000f;
                    invalidate();
                }
            }

            ThreadUtil.getUiThreadHandler().postDelayed(this, 16L);
        }
    };

    private void startAnimation() {
        // Posting only when attached keeps a detached view from running the loop, and
        // onAttachedToWindow calls this again.
        if (ViewUtils.isViewAttached(this)) {
            ThreadUtil.getUiThreadHandler().postDelayed(mUpdateAnimRunnable, 16L);
        }
    }

    private void stopAnimation() {
        // Removing the pending tick ends the loop, because each tick schedules the next.
        ThreadUtil.getUiThreadHandler().removeCallbacks(mUpdateAnimRunnable);
    }
}

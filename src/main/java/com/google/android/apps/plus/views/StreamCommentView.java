/*
 * Shows one comment at a time from a set of stream comments, in a strip two text lines tall, and
 * rotates through them with a fade-in, hold and fade-out cycle. init stores the comments and
 * returns the top position for whatever goes below. onMeasure builds the text layout for the
 * current index, and onDraw centres it vertically. The cycle runs as a runnable posted to the
 * UI-thread handler that re-posts itself after each state's duration. It is started by init and by
 * attaching to a window, and stopped by detaching, re-init and recycling.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.apps.plus.content.DbStreamComments;
import com.google.android.apps.plus.util.AnimationUtils;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.util.ViewUtils;

public class StreamCommentView extends View implements Recyclable {
    /**
     * Shared defaults, fetched on the first init rather than in the constructor.
     */
    private static StreamCardViewGroupData sStaticData;
    private static Interpolator sDecelerateInterpolator = new DecelerateInterpolator();

    protected DbStreamComments mComments;
    protected int mCommentIndex;
    protected StaticLayout mCommentLayout;
    protected int mAnimState;
    protected OnCommentDisplayedListener mOnCommentDisplayedListener;

    public StreamCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // -1 means no state has run yet, so the first run of the cycle goes to state 0.
        this.mAnimState = -1;
    }

    public StreamCommentView(Context context) {
        this(context, null);
    }

    public StreamCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final int init(DbStreamComments comments, int viewTop,
            OnCommentDisplayedListener commentDisplayedListener) {
        // Cancels any pending cycle from the previous comment set before the fields are replaced.
        stopAnimation();
        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(getContext());
        }
        this.mComments = comments;
        this.mOnCommentDisplayedListener = commentDisplayedListener;

        int desiredHeight = 0;
        if ((this.mComments != null) && (this.mComments.getNumComments() > 0)) {
            TextPaint bodyTextPaint = TextFactory.getTextPaint(getContext(), 10);
            // Two lines of body text plus default padding. Example: descent 4 and ascent -12 give
            // a line height of 16, so the strip is 32 plus padding, and viewTop advances by that
            // amount.
            int lineHeight = (int)(bodyTextPaint.descent() - bodyTextPaint.ascent());
            desiredHeight = lineHeight * 2 +
                    sStaticData.defaultPadding;
        }

        viewTop += desiredHeight;
        startAnimation();

        return viewTop;
    }

    public void onRecycle() {
        stopAnimation();
        clearAnimation();
        // Clears any running or partly applied fade, so a reused view does not come back faded
        // out.
        if (AnimationUtils.canUseViewPropertyAnimator()) {
            animate().cancel();
            setAlpha(1.0F);
        }
        mComments = null;
        mCommentLayout = null;
        mCommentIndex = 0;
        mAnimState = -1;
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

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = 0;
        // Uses the same height rule as init, so the height init added to viewTop matches the
        // measured height.
        if ((this.mComments != null) && (this.mComments.getNumComments() > 0)) {
            TextPaint bodyTextPaint = TextFactory.getTextPaint(getContext(), 10);
            int lineHeight = (int)(bodyTextPaint.descent() - bodyTextPaint.ascent());
            measuredHeight = lineHeight * 2 +
                    sStaticData.defaultPadding;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);

        // Must come after setMeasuredDimension, because the text layout is wrapped to
        // getMeasuredWidth.
        createCommentText();
    }

    private void createCommentText() {
        if ((this.mComments == null) || (this.mComments.getNumComments() == 0)) {
            return;
        }

        TextPaint bodyTextPaint = TextFactory.getTextPaint(getContext(), 10);
        String authorName = this.mComments.getAuthorNames(this.mCommentIndex);
        // Builds the text as the author name, a space, then the content when it is present; the
        // style span covers only the author name.
        SpannableStringBuilder span = new SpannableStringBuilder(authorName);
        span.append(" ");
        String content = this.mComments.getContent(this.mCommentIndex);
        if (content != null) {
            span.append(content);
        }
        span.setSpan(new StyleSpan(1), 0, authorName.length(),
                33);
        // Wraps the text to the view's width and cuts it to maxCommentLines.
        this.mCommentLayout = TextPaintUtils.createConstrainedStaticLayout(
                bodyTextPaint, span, getMeasuredWidth(),
                sStaticData.maxCommentLines, Layout.Alignment.ALIGN_NORMAL);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if ((this.mComments != null) && (this.mComments.getNumComments() > 0)) {
            // Centres the text in the height above the bottom padding; the opposite translate then
            // restores the canvas for later drawing.
            int height = getHeight() - sStaticData.defaultPadding;
            int offsetY = (height - this.mCommentLayout.getHeight()) / 2;
            canvas.translate(0.0F, offsetY);
            this.mCommentLayout.draw(canvas);
            canvas.translate(0.0F, -offsetY);
        }
    }

    private void startAnimation() {
        // Rotation needs property animation support, an attached view and at least two comments; a
        // single comment stays still.
        if ((AnimationUtils.canUseViewPropertyAnimator()) &&
                (ViewUtils.isViewAttached(this)) && (this.mComments != null) &&
                (this.mComments.getNumComments() > 1)) {
            // Resetting to -1 means the first run fades in the next comment, moving the index
            // forward from where it is.
            this.mAnimState = -1;
            ThreadUtil.getUiThreadHandler().post(this.mAnimStateChangeRunnable);
        }
    }

    private void stopAnimation() {
        // Removes only queued runs; an alpha animation already started is cancelled only in
        // onRecycle.
        ThreadUtil.getUiThreadHandler().removeCallbacks(this.mAnimStateChangeRunnable);
    }

    public static abstract interface OnCommentDisplayedListener {
        /**
         * Called with the newly shown index and the total count each time the cycle moves to a new
         * comment.
         */
        public abstract void onCommentDisplayed(int commentIndex, int commentCount);
    }

    // Cycles through the states: 0 fades in the next comment, 1 holds it, 2 fades it out.
    protected Runnable mAnimStateChangeRunnable = new Runnable() {
    	public final void run() {
            float startAlpha = 1.0F;
            float endAlpha = 1.0F;
            int duration = 0;

            // Redraw on every state change, so a comment whose text layout was just rebuilt is
            // painted.
            StreamCommentView.this.invalidate();

            StreamCommentView.this.mAnimState++;
            if (StreamCommentView.this.mAnimState > 2) {
                StreamCommentView.this.mAnimState = 0;
            }

            switch (StreamCommentView.this.mAnimState) {
                case 0:
                    // Wraps around. Example: with 3 comments, index 2 moves to 0.
                    StreamCommentView.this.mCommentIndex =
                            ((StreamCommentView.this.mCommentIndex + 1) %
                            StreamCommentView.this.mComments.getNumComments());
                    startAlpha = 0.0F;
                    endAlpha = 1.0F;
                    duration = 400;
                    // Rebuilds the layout for the new index using the last measured width.
                    StreamCommentView.this.createCommentText();
                    if (StreamCommentView.this.mOnCommentDisplayedListener != null) {
                        StreamCommentView.this.mOnCommentDisplayedListener.onCommentDisplayed(
                                StreamCommentView.this.mCommentIndex,
                                StreamCommentView.this.mComments.getNumComments());
                    }
                    break;
                case 1:
                    CharSequence text = StreamCommentView.this.mCommentLayout != null ?
                            StreamCommentView.this.mCommentLayout.getText() : null;
                    int numChars = TextUtils.isEmpty(text) ? 0 : text.length();
                    startAlpha = 1.0F;
                    endAlpha = 1.0F;
                    // The hold lasts 70 ms per character, clamped to 3 to 8 seconds. Example: 20
                    // characters give 1400, raised to 3000; 100 give 7000; 200 give 14000, cut to
                    // 8000.
                    duration = 70 * numChars;
                    duration = Math.max(3000, Math.min(8000, duration));
                    break;
                case 2:
                    startAlpha = 1.0F;
                    endAlpha = 0.0F;
                    duration = 400;
            }

            float currentAlpha = StreamCommentView.this.getAlpha();
            // The start alpha is applied at once, so a fade-in always begins from fully
            // transparent.
            if (currentAlpha != startAlpha) {
                StreamCommentView.this.setAlpha(startAlpha);
            }
            // Only the fade states animate; the hold state just waits out its duration.
            if (startAlpha != endAlpha) {
                ViewPropertyAnimator animator = StreamCommentView.this.animate()
                        .alpha(endAlpha)
                        .setDuration(duration)
                        .setInterpolator(sDecelerateInterpolator);
                if (AnimationUtils.canUseWithLayer()) {
                    animator.withLayer();
                }
                animator.start();
            }

            // Each state has a nonzero duration, so the runnable keeps re-posting itself until
            // stopAnimation removes it.
            if (duration != 0) {
                ThreadUtil.getUiThreadHandler().postDelayed(this, duration);
            }
    	};
    };
}

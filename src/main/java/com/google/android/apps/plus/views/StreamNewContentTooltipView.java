/*
 * Shows a tooltip with an arrow on top, a background box below it, and a centred title and
 * message. The view sizes itself to fit that content. fadeIn decides whether to show it from a
 * stored showing count and timestamp. Each showing lengthens the wait before the next one may
 * appear. Once shown, the tooltip is faded in and a fade-out is scheduled seven seconds later. A
 * pending fade-out is cancelled whenever a new one is scheduled or fadeOut runs.
 */
package com.google.android.apps.plus.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.util.PlatformUtils;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.TextPaintUtils;
import com.google.android.apps.plus.util.ThreadUtil;

public class StreamNewContentTooltipView extends View {
    private static DecelerateInterpolator sDecelerateInterpolator = new DecelerateInterpolator();
    /**
     * Values are milliseconds: 0, 1 h, 4 h, 12 h, 48 h and 7 days. fadeIn indexes this table with
     * the stored count, so each showing waits longer than the last, up to the 7-day cap.
     */
    private static final long[] sAdaptiveDelays = { 0L, 60 * 60 * 1000L, 240 * 60 * 1000L,
            720 * 60 * 1000L, 2880 * 60 * 1000L, 10080 * 60 * 1000L };
    /**
     * Shared by every instance and filled by the first constructor that runs, so later views reuse
     * the same bitmaps, paints, padding and scratch rect.
     */
    private static StreamCardViewGroupData sStaticData;

    /**
     * Both layouts are built in onMeasure and stay null until the first measure pass, which is why
     * onDraw checks them.
     */
    private StaticLayout mTitleLayout;
    private StaticLayout mMessageLayout;

    public StreamNewContentTooltipView(Context context) {
        this(context, null);
    }

    public StreamNewContentTooltipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamNewContentTooltipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (sStaticData == null) {
            sStaticData = StreamCardViewGroupData.getInstance(context);
        }
    }

    /**
     * The measure specs are ignored. The size comes only from the content: for a 120 px title, 180
     * px message, 30 px arrow and 10 px padding, the width is 180 + 2 * 10 = 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Context context = getContext();

        TextPaint textPaint = TextFactory.getTextPaint(context, 5);
        String text = context.getString(R.string.new_content_title);
        int width = TextPaintUtils.measureText(textPaint, text);
        // Each layout is as wide as its own measured text, so the two lines can differ in width
        // and are centred separately in onDraw.
        mTitleLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, text, width, 1);

        text = context.getString(R.string.new_content_message);
        width = TextPaintUtils.measureText(textPaint, text);
        mMessageLayout = TextPaintUtils.createConstrainedStaticLayout(textPaint, text, width, 1);

        width = Math.max(mTitleLayout.getWidth(), mMessageLayout.getWidth());
        width = Math.max(width, sStaticData.newContentTooltipArrow.getWidth());
        width += sStaticData.defaultPadding * 2;

        // The height stacks the arrow, both text lines and padding above and below the text.
        int height = sStaticData.newContentTooltipArrow.getHeight()
                + mTitleLayout.getHeight()
                + mMessageLayout.getHeight()
                + sStaticData.defaultPadding * 2;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = 0;
        int width = getWidth();
        int height = getHeight();

        // The top arrow first.
        int arrowHeight = sStaticData.newContentTooltipArrow.getHeight();
        top += arrowHeight;

        // The arrow is centred horizontally at the very top. The box below begins at the arrow's
        // height, so the two do not overlap.
        canvas.drawBitmap(sStaticData.newContentTooltipArrow,
                (width - sStaticData.newContentTooltipArrow.getWidth()) / 2,
                0, null);

        // The tooltip box next.
        sStaticData.drawRect.set(0, arrowHeight, width, height);
        // drawRect is a scratch rect shared through the static data, so it is set fresh right
        // before each use.
        sStaticData.newContentTooltipBackground.setBounds(sStaticData.drawRect);
        sStaticData.newContentTooltipBackground.draw(canvas);

        // The title and message strings last.
        top += sStaticData.defaultPadding;

        if (mTitleLayout != null) {
            int left = (width - mTitleLayout.getWidth()) / 2;
            // The canvas is moved to the layout's origin and moved back afterwards, so the message
            // is positioned from the same untranslated origin.
            canvas.translate(left, top);
            mTitleLayout.draw(canvas);
            canvas.translate(-left, -top);
            top += mTitleLayout.getHeight();
        }

        if (mMessageLayout != null) {
            int left = (width - mMessageLayout.getWidth()) / 2;
            canvas.translate(left, top);
            mMessageLayout.draw(canvas);
            canvas.translate(-left, -top);
        }
    }

    /**
     * Only one fade-out is meant to be pending: every post is preceded by removeCallbacks. A
     * repeated fadeIn therefore restarts the 7-second timer instead of adding a second one.
     */
    private Runnable mFadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            fadeOut();
        }
    };

    /**
     * Shows the tooltip only if enough time has passed since the last showing, then records this
     * showing. When the check fails, nothing changes, not even the stored data.
     */
    public final void fadeIn() {
        boolean shouldFadeIn;

        final Context context = getContext();

        // Load the stored adaptive delay index.
        int adaptiveDelayIndex = EsAccountsData.loadNewContentTooltipAdaptiveDelay(context);
        // The stored index is clamped into the table so a missing or out-of-range value cannot
        // index past either end.
        if (adaptiveDelayIndex < 0) {
            adaptiveDelayIndex = 0;
        } else if (adaptiveDelayIndex >= sAdaptiveDelays.length) {
            adaptiveDelayIndex = sAdaptiveDelays.length - 1;
        }

        // Load the stored timestamp.
        long adaptiveTimestamp = EsAccountsData.loadNewContentTooltipTimestamp(context);

        // If the difference between the stored timestamp and now is larger
        // than the adaptive delay for the index that we have stored then show
        // the tooltip again by switching visibility to visible.
        long now = System.currentTimeMillis();
        // The comparison is strict. With index 0 the delay is 0, so any later time qualifies. With
        // index 2, a showing 5 h after the last one passes because 5 h > 4 h.
        shouldFadeIn = (now - adaptiveTimestamp) > sAdaptiveDelays[adaptiveDelayIndex];

        if (shouldFadeIn) {
            setVisibility(View.VISIBLE);

            // The view starts at alpha 0 and animates to 1 over 200 ms. The fade-out timer starts
            // only when that animation ends.
            if (PlatformUtils.canUseViewPropertyAnimator()) {
                setAlpha(0f);
                ViewPropertyAnimator anim = animate()
                        .setDuration(200)
                        .alpha(1f)
                        .setInterpolator(sDecelerateInterpolator)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                Handler handler = ThreadUtil.getUiThreadHandler();
                                handler.removeCallbacks(mFadeOutRunnable);
                                handler.postDelayed(mFadeOutRunnable, 7000L);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                        });
                if (PlatformUtils.canAnimateWithLayer()) {
                    anim.withLayer();
                }
            } else {
                // Without the animator the view simply becomes visible, and the fade-out timer
                // starts at once.
                Handler handler = ThreadUtil.getUiThreadHandler();
                handler.removeCallbacks(mFadeOutRunnable);
                handler.postDelayed(mFadeOutRunnable, 7000L);
            }

            // Bump up the adaptive delay.
            adaptiveDelayIndex = Math.min(sAdaptiveDelays.length - 1,
                    EsAccountsData.loadNewContentTooltipAdaptiveDelay(context) + 1);

            // Save the updated index and timestamp.
            EsAccountsData.saveNewContentTooltipAdaptiveDelay(context, adaptiveDelayIndex);
            // Storing now means the next delay is measured from this showing.
            EsAccountsData.saveNewContentTooltipTimestamp(context, System.currentTimeMillis());
        }
    }

    /**
     * Hides the tooltip, either when the scheduled runnable fires or when called directly.
     */
    public final void fadeOut() {
        Handler handler = ThreadUtil.getUiThreadHandler();
        // Cancelling first keeps a direct call from being followed by the scheduled fade-out as
        // well.
        handler.removeCallbacks(mFadeOutRunnable);

        if (PlatformUtils.canUseViewPropertyAnimator()) {
            // A view that is already near zero alpha is not animated again. Otherwise it jumps to
            // full opacity and fades to 0 over 200 ms. Only alpha changes on this path, and
            // visibility is left as it is.
            if (getAlpha() >= 0.01f) {
                setAlpha(1f);
                ViewPropertyAnimator anim = animate()
                        .setDuration(200)
                        .alpha(0f)
                        .setInterpolator(sDecelerateInterpolator)
                        .setListener(null);
                if (PlatformUtils.canAnimateWithLayer()) {
                    anim.withLayer();
                }
            }
        } else {
            // Without the animator the view is removed from layout at once.
            setVisibility(View.GONE);
        }
    }
}

/*
 * Draws a strip of colored rectangles and keeps redrawing it frame by frame. Paints and sizes are
 * static and loaded by the first instance constructed. onMeasure sizes the segment array once from
 * the measured width. onDraw lays the segments out on first draw, paints them with cycling colors,
 * records the frame time and posts SyncProgressAnimator, which holds this view, for the next
 * animation frame.
 */
package com.google.android.libraries.social.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import unnamed.SyncProgressAnimator;
import unnamed.ViewAnimationCompat;

public final class PullToRefreshSyncProgressView extends View {
    private static final int[] colors = new int[]{-15753896, -12417548, -875008};
    private static final int paintCount = colors.length;
    private static Paint[] paints;
    public static float dotHeight;
    private static int dotWidth;
    public static int dotGap;
    public int segmentCount;
    public Rect[] segments;
    public long lastFrameTime;
    private final Runnable frameCallback = new SyncProgressAnimator(this);

    public PullToRefreshSyncProgressView(Context context) {
        this(context, null);
    }

    public PullToRefreshSyncProgressView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public PullToRefreshSyncProgressView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Paints and dimensions are shared by all instances and loaded once.
        if (paints == null) {
            paints = new Paint[paintCount];
            for (int index = 0; index < paintCount; ++index) {
                paints[index] = new Paint();
                paints[index].setColor(colors[index]);
            }

            dotHeight = context.getResources().getDimension(2131558810);
            dotWidth = (int) context.getResources().getDimension(2131558811);
            dotGap = (int) context.getResources().getDimension(2131558812);
        }

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (segments == null) {
            // Two extra segments so the strip stays filled while it scrolls.
            segmentCount = (int) Math.ceil((float) this.getMeasuredWidth() / (dotWidth + dotGap)) + 2;
            segments = new Rect[segmentCount];
            for (int index = 0; index < segmentCount; ++index) {
                segments[index] = new Rect();
            }

            lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (segments != null) {
            // An empty first rectangle marks the segments as not yet placed. They are placed right
            // to left from the right edge, moving 30 pixels per step in the example above, so with
            // 12 segments the last spans 280–300 and the first spans -50 to -30, off screen.
            if (segments[0].isEmpty()) {
                int width = this.getWidth();
                int height = this.getHeight();

                for (int segment = segmentCount - 1; segment >= 0; --segment) {
                    segments[segment].set(width - dotWidth, 0, width, height);
                    width -= dotWidth + dotGap;
                }
            }

            for (int segment = 0; segment < segmentCount; ++segment) {
                // segment % 3 cycles the three colors, so neighbouring segments always differ.
                canvas.drawRect(segments[segment], paints[segment % paintCount]);
            }

            // Refreshed on every draw, so the time is always that of the latest frame.
            lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
            Runnable frameCallback = this.frameCallback;
            ViewAnimationCompat.impl.postOnAnimation(this, frameCallback);
        }
    }
}

// Stand-in for the platform's android.support.rastermill.FrameSequenceDrawable (outside code):
// plays a FrameSequence, handing on to the framework's AnimatedImageDrawable.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable, Drawable.Callback {
    public static final int LOOP_ONCE = 1;
    public static final int LOOP_INF = 2;
    public static final int LOOP_DEFAULT = 3;

    /** Lends the bitmaps that frames are drawn into. */
    public interface BitmapProvider {
        Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(Bitmap bitmap);
    }

    private final FrameSequence frameSequence;
    private final Drawable frames;
    private int loopBehavior = LOOP_DEFAULT;

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        this(frameSequence, null);
    }

    /**
     * Unlike rastermill's drawable, which draws frames into bitmaps lent by the BitmapProvider,
     * this stub ignores the provider and plays the drawable that the framework's ImageDecoder
     * makes.
     */
    public FrameSequenceDrawable(FrameSequence frameSequence, BitmapProvider bitmapProvider) {
        this.frameSequence = frameSequence;
        this.frames = frameSequence.createDrawable();
        frames.setCallback(this);
    }

    /** LOOP_ONCE plays the frames once, LOOP_INF for ever, LOOP_DEFAULT as the image says. */
    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    @Override
    public void start() {
        if (frames instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) frames;
            if (loopBehavior == LOOP_ONCE) animated.setRepeatCount(0);
            if (loopBehavior == LOOP_INF) animated.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
            animated.start();
        }
    }

    @Override
    public void stop() {
        if (frames instanceof AnimatedImageDrawable) ((AnimatedImageDrawable) frames).stop();
    }

    @Override
    public boolean isRunning() {
        return frames instanceof AnimatedImageDrawable && ((AnimatedImageDrawable) frames).isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}

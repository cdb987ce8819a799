/*
 * Draws one text of a list at a time as a StaticLayout at the padded origin, and keeps
 * TextCycleTask posted on the main thread only while attached and holding texts. setTexts returns
 * to the first text; size changes lay it out again because the wrap width comes from the view's
 * width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Shows one of several texts at a time, fading to the next in turn while it is attached
 * (TextCycleTask drives the show, fade-out, advance cycle).
 */
public class TextCycleView extends View {
    static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /** The texts that the view cycles through. */
    public static final class Entries {
        final CharSequence[] texts;
        final int count;

        public Entries(CharSequence... texts) {
            this.texts = texts;
            this.count = texts.length;
        }
    }

    Entries entries;
    int step;
    int index;
    StaticLayout layout;
    boolean running;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextCycleTask task = new TextCycleTask(this);

    public TextCycleView(Context context) {
        this(context, null);
    }

    public TextCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 14 scaled pixels to pixels, e.g. 28 px at a scaledDensity of 2, so the size
        // follows the font scale.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF212121);
    }

    public void setTexts(CharSequence... texts) {
        // An empty array leaves entries null, so advance clears the layout and restart posts
        // nothing.
        entries = texts.length == 0 ? null : new Entries(texts);
        index = 0;
        step = -1;
        advance();
        restart();
    }

    /** Lays out the current entry's text. */
    void advance() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first measure getWidth is 0, giving a null layout; onSizeChanged lays it out
        // again once a width is known.
        if (entries == null || width <= 0) {
            layout = null;
        } else {
            CharSequence text = entries.texts[index];
            layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
        invalidate();
    }

    private void restart() {
        // Removing first keeps a second post from stacking on a pending one.
        ActivityUtil.removeMainCallbacks(task);
        if (running && entries != null) {
            ActivityUtil.postMain(task);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        ActivityUtil.removeMainCallbacks(task);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (entries != null) {
            advance();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout != null) {
            canvas.save();
            // StaticLayout draws from 0,0, so the canvas is shifted by the padding, matching the
            // width taken off in advance.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            layout.draw(canvas);
            canvas.restore();
        }
    }
}

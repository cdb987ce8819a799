/*
 * Extends the platform SeekBar to draw evenly spaced tick-mark drawables across the track. The
 * tick drawable is held by a SeekBarHelper configured from the view's XML attributes. The view
 * forwards drawable-state and jump-to-state calls to that drawable so it follows the view's state.
 * onDraw paints the ticks on top of the normal bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {
    private final SeekBarHelper thumbHolder;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attributeSet) {
        // default seek bar style attribute
        this(context, attributeSet, 2130969784);
    }

    public TickSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.thumbHolder = new SeekBarHelper(this);
        this.thumbHolder.applyAttributes(attributeSet, i);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper helper = this.thumbHolder;
        Drawable drawable = helper.mTickMark;
        // setState returns true only when the drawable's appearance changed, so the view is
        // invalidated only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(helper.seekBar.getDrawableState())) {
            helper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.thumbHolder.mTickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SeekBarHelper helper = this.thumbHolder;
        if (helper.mTickMark != null) {
            int max = helper.seekBar.getMax();
            // Ticks are drawn only when max is above 1. A negative intrinsic size, which the
            // platform uses for no intrinsic size, gives a half-size of 1.
            if (max > 1) {
                int intrinsicWidth = helper.mTickMark.getIntrinsicWidth();
                int intrinsicHeight = helper.mTickMark.getIntrinsicHeight();
                int i = 1;
                intrinsicWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                helper.mTickMark.setBounds(-intrinsicWidth, -i, intrinsicWidth, i);
                // Ticks sit on the track between the paddings, at its vertical centre. For
                // example, width 300, paddings 10 and 10 and max 4 give spacing 70 and five ticks
                // at x 10, 80, 150, 220 and 290.
                float spacing = (float) ((helper.seekBar.getWidth() - helper.seekBar.getPaddingLeft()) - helper.seekBar.getPaddingRight()) / max;
                // intrinsicWidth is reused to hold the save count, so restoreToCount undoes the
                // initial translation and every per-tick translation.
                intrinsicWidth = canvas.save();
                canvas.translate((float) helper.seekBar.getPaddingLeft(), (float) (helper.seekBar.getHeight() / 2));
                for (intrinsicHeight = 0; intrinsicHeight <= max; intrinsicHeight++) {
                    helper.mTickMark.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(intrinsicWidth);
            }
        }
    }
}

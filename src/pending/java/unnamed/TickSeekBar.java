package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that draws a tick mark drawable at every step.
 */
public class TickSeekBar extends SeekBar {
    private final TickMarkHelper thumbHolder;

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
        this.thumbHolder = new TickMarkHelper(this);
        this.thumbHolder.loadFromAttributes(attributeSet, i);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        TickMarkHelper helper = this.thumbHolder;
        Drawable drawable = helper.tickMark;
        if (drawable != null && drawable.isStateful() && drawable.setState(helper.view.getDrawableState())) {
            helper.view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.thumbHolder.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    protected final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TickMarkHelper helper = this.thumbHolder;
        if (helper.tickMark != null) {
            int max = helper.view.getMax();
            // With max of 1 or less no ticks are drawn.
            if (max > 1) {
                int intrinsicWidth = helper.tickMark.getIntrinsicWidth();
                int intrinsicHeight = helper.tickMark.getIntrinsicHeight();
                int i = 1;
                // A negative intrinsic size means the drawable has none, so a half-size of 1 is
                // used instead.
                intrinsicWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                helper.tickMark.setBounds(-intrinsicWidth, -i, intrinsicWidth, i);
                // Spacing splits the padded width into max gaps, for example 300 px and max 3 give
                // 100 px.
                float spacing = (float) ((helper.view.getWidth() - helper.view.getPaddingLeft()) - helper.view.getPaddingRight()) / max;
                intrinsicWidth = canvas.save();
                canvas.translate((float) helper.view.getPaddingLeft(), (float) (helper.view.getHeight() / 2));
                // The loop runs max+1 times so ticks sit at both ends, for example 4 ticks for max
                // 3.
                for (intrinsicHeight = 0; intrinsicHeight <= max; intrinsicHeight++) {
                    helper.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                canvas.restoreToCount(intrinsicWidth);
            }
        }
    }
}

/*
 * Adds seek-bar styling to the progress-bar drawable helper. It reads the thumb, the tick-mark
 * drawable and the tick tint from XML attributes and applies them to the wrapped SeekBar.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

final class SeekBarHelper extends ProgressBarDrawables {
    public Drawable mTickMark;
    private ColorStateList tickTintList = null;
    private PorterDuff.Mode tickTintMode = null;
    private boolean hasTickTintList = false;
    private boolean hasTickTintMode = false;
    public final SeekBar seekBar;

    public SeekBarHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    /**
     * Tints only when a tint list or mode was set from attributes. Mutating first keeps the tint
     * from reaching other users of the same drawable, and the bar's state is reapplied afterwards.
     */
    private final void applyTickTint() {
        if (this.mTickMark != null && (this.hasTickTintList || this.hasTickTintMode)) {
            this.mTickMark = DrawableHelper.wrap(this.mTickMark.mutate());
            if (this.hasTickTintList) {
                DrawableTintHelper.setTintList(this.mTickMark, this.tickTintList);
            }
            if (this.hasTickTintMode) {
                DrawableTintHelper.setTintMode(this.mTickMark, this.tickTintMode);
            }
            if (this.mTickMark.isStateful()) {
                this.mTickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    @Override
    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        super.applyAttributes(attrs, defStyleAttr);
        StyledAttributes attributes = StyledAttributes.forAttributesWithDefaults(this.seekBar.getContext(), attrs, Styleables.SEEK_BAR, defStyleAttr, 0);
        SeekBar seekBar = this.seekBar;
        ViewAttributes.saveAttributeData(seekBar, seekBar.getContext(), Styleables.SEEK_BAR, attrs, (TypedArray) attributes.source, defStyleAttr, 0);
        Drawable thumb = attributes.getDrawableFromResource(0);
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }
        thumb = attributes.getDrawable2(1);
        // Index 1 is the tick mark. The old one is detached before the new one becomes a callback
        // of the bar, so only the current tick mark asks for redraws.
        if (this.mTickMark != null) {
            this.mTickMark.setCallback(null);
        }
        this.mTickMark = thumb;
        if (thumb != null) {
            thumb.setCallback(this.seekBar);
            DrawableHelper.setLayoutDirection(thumb, RtlUtils.getLayoutDirection(this.seekBar));
            if (thumb.isStateful()) {
                thumb.setState(this.seekBar.getDrawableState());
            }
            applyTickTint();
        }
        this.seekBar.invalidate();
        if (attributes.hasAttribute(3)) {
            this.tickTintMode = Utils.parseTintMode(attributes.getIntValue(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (attributes.hasAttribute(2)) {
            this.tickTintList = attributes.getColorStateList2(2);
            this.hasTickTintList = true;
        }
        attributes.recycleAttributes();
        // Run again because the tint mode and list are read only after the first call.
        applyTickTint();
    }
}

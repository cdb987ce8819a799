package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * Media tile whose spoken description gains a selected suffix while it is selected. With
 * selection style 2 the selected overlay is drawn over a selected tile; the selection animator,
 * where one is set, plays as the tile is selected and backwards as it is deselected.
 */
public final class SelectableMediaView extends MediaView {
    public float aspectRatio;
    private CharSequence description;
    /** 2 draws the selected overlay over a selected tile; other styles draw nothing over it. */
    public int selectionStyle;
    public Animator selectionAnimator;
    private Drawable selectedOverlay;

    public SelectableMediaView(Context context) {
        super(context);
        this.aspectRatio = 1.0f;
    }

    /**
     * Rebuilt on every description or selection change so the suffix follows the current state.
     */
    private final void updateContentDescription() {
        if (isSelected()) {
            StringBuilder builder = StringBuilderUtils.newBuilder();
            TextAppender.append(builder, this.description);
            TextAppender.append(builder, getResources().getString(2132018636));
            super.setContentDescription(StringBuilderUtils.build(builder));
            return;
        }
        super.setContentDescription(this.description);
    }

    /** Sets the tile up for a picker grid: the media fills it, cropped. */
    public final void initialize() {
        setCropEnabled(true);
    }

    public final void setSelectedOverlay(Drawable overlay) {
        this.selectedOverlay = overlay;
        invalidate();
    }

    public final void setSelectedWithDescription(boolean z) {
        boolean changed = z != isSelected();
        super.setSelected(z);
        updateContentDescription();
        if (changed && selectionAnimator != null) {
            selectionAnimator.setTarget(this);
            if (z) {
                selectionAnimator.start();
            } else if (selectionAnimator instanceof android.animation.ValueAnimator) {
                ((android.animation.ValueAnimator) selectionAnimator).reverse();
            }
        }
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectionStyle == 2 && selectedOverlay != null && isSelected()) {
            selectedOverlay.setBounds(0, 0, getWidth(), getHeight());
            selectedOverlay.draw(canvas);
        }
    }

    @Override // com.google.android.libraries.social.media.ui.MediaView
    public final void unbind() {
        // Clears the stored description on reset so a reused view does not keep the old item's
        // text.
        super.unbind();
        this.description = null;
    }

    @Override // android.view.View
    protected final void onMeasure(int i, int i2) {
        // With a bounded height, the width is derived from it: height 300 at ratio 1.5 gives width
        // 450.
        if (View.MeasureSpec.getMode(i2) != View.MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension((int) (View.MeasureSpec.getSize(i2) * this.aspectRatio), i2);
        } else {
            // With an unspecified height, the height comes from the width: width 400 at ratio 2.0
            // gives 200.
            setMeasuredDimension(i, (int) (View.MeasureSpec.getSize(i) / this.aspectRatio));
        }
    }

    @Override // android.view.View
    public final void setContentDescription(CharSequence charSequence) {
        if (!TextUtils.equals(this.description, charSequence)) {
            this.description = charSequence;
        }
        // Always reapplies, since the suffix depends on selection as well as text.
        updateContentDescription();
    }

    // Selection is only changed through setSelectedWithDescription.
    @Override // android.view.View
    public final void setSelected(boolean z) {
    }
}

/*
 * Keeps one selected child, its index, and the alpha and color filter for the whole drawable.
 * selectDrawable swaps children and copies every setting onto the new one. Later setter, bounds,
 * state, level and visibility changes go only to the current child, and child callbacks are
 * forwarded only from it. mutate swaps in a copied state once, then selects the same index again.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children (those of its ContainerState) at a time, chosen by
 * selectDrawable: it draws, measures and reports opacity as that child, and hands it its bounds,
 * alpha, color filter, state and level. Subclasses say which child (StateDrawable: by state).
 */
public abstract class ContainerDrawable extends Drawable implements Drawable.Callback {
    private ContainerState containerState;
    private Drawable current;
    /**
     * -1 means no child is selected, and current is then null.
     */
    private int currentIndex = -1;
    /**
     * 255 is fully opaque. It is kept here so a child selected later gets the same alpha.
     */
    private int alpha = 255;
    private ColorFilter colorFilter;
    private boolean mutated;

    /** A copy of this drawable's state, for a drawable of its own (mutate). */
    public abstract ContainerState newConstantState();

    public void setConstantState(ContainerState state) {
        containerState = state;
        int index = currentIndex;
        // The index is reset first so selectDrawable cannot return early on the same index, and
        // the child at that index in the new state is shown. An index outside the new state's
        // range shows none.
        currentIndex = -1;
        current = null;
        if (index >= 0) {
            selectDrawable(index);
        }
    }

    /** Shows the child at index (none for an index out of range); false when it shows already. */
    public boolean selectDrawable(int index) {
        if (index == currentIndex) {
            return false;
        }
        if (current != null) {
            // The old child is hidden without restarting its animation.
            current.setVisible(false, false);
        }
        if (containerState != null && index >= 0 && index < containerState.getChildCount()) {
            Drawable child = containerState.getChild(index);
            current = child;
            currentIndex = index;
            // The new child takes this drawable's visibility and restarts, then gets every stored
            // setting, so it looks as the old one did.
            child.setVisible(isVisible(), true);
            child.setBounds(getBounds());
            child.setAlpha(alpha);
            child.setColorFilter(colorFilter);
            child.setState(getState());
            child.setLevel(getLevel());
        } else {
            current = null;
            currentIndex = -1;
        }
        // Redraws even when the index was out of range and nothing is shown now.
        invalidateSelf();
        return true;
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        if (containerState == null) {
            return;
        }
        // Every child takes the theme, not only the one shown, so a later selection needs no theme
        // pass.
        for (int i = 0; i < containerState.getChildCount(); i++) {
            Drawable child = containerState.getChild(i);
            if (child.canApplyTheme()) {
                child.applyTheme(theme);
            }
        }
    }

    @Override
    public Drawable mutate() {
        // The mutated flag makes the copy happen once, and the swap happens only when super.mutate
        // returns this drawable.
        if (!mutated && super.mutate() == this) {
            setConstantState(newConstantState());
            mutated = true;
        }
        return this;
    }

    @Override
    public ConstantState getConstantState() {
        return containerState;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no child, or a hidden one, nothing is drawn, so the drawable reports TRANSPARENT.
        return current == null || !current.isVisible() ? PixelFormat.TRANSPARENT : current.getOpacity();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returns whether the child changed, which setState passes back to its caller.
        return current != null && current.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return current != null && current.setLevel(level);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (current != null) {
            current.setVisible(visible, restart);
        }
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size while no child is shown.
        return current == null ? -1 : current.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return current == null ? -1 : current.getIntrinsicHeight();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Calls from a child that is not shown are dropped.
        if (who == current) {
            invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == current) {
            scheduleSelf(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == current) {
            unscheduleSelf(what);
        }
    }
}

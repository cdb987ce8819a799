package unnamed;

import android.view.View;

/**
 * Keeps a post's +1 and reshare counts and shows them on its view; a +1 tap changes the +1 count
 * at once (setCount, then notifyChanged).
 */
public final class OptionsController {
    public final ShadowView view;
    public int count;
    private int reshareCount;

    public OptionsController(ShadowView view) {
        this.view = view;
    }

    public final void setPlusOneCount(int count) {
        setCount(count);
        notifyChanged();
    }

    public final void setReshareCount(int reshareCount) {
        this.reshareCount = reshareCount;
        notifyChanged();
    }

    public final void setCount(int count) {
        this.count = Math.max(0, count);
    }

    /** Shows the counts, "+1 3 · 2" style; with no count at all the view is hidden. */
    public final void notifyChanged() {
        StringBuilder text = new StringBuilder();
        if (count > 0) {
            text.append("+").append(count);
        }
        if (reshareCount > 0) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(reshareCount).append(" \u21bb");
        }
        view.setText(text);
        view.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void reset() {
        count = 0;
        reshareCount = 0;
        view.setText("");
    }
}

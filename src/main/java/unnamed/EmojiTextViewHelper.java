package unnamed;

import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The emoji support of a text view (TintedRadioButton). No emoji font library is part of this
 * build (stand-in): the view's own text rendering shows emoji, so its filters and caps stay as
 * they are.
 */
public final class EmojiTextViewHelper {
    private final TextView view;
    private boolean allCaps;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
    }

    /** Reads the view's emoji attributes; none is known here. */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    /** The filters that the view takes: the given ones, as no emoji filter is added. */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }
}

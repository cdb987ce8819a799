package unnamed;

import android.text.SpannableString;

/**
 * Label, count and styled text for a title.
 */
public final class StyledTitle extends BaseRecord {
    public final String label;
    public final int count;
    public final SpannableString styledText;

    public StyledTitle(final String label, final Integer count, final SpannableString styledText) {
        this.label = label;
        // Unboxing means a null count throws here.
        this.count = count;
        this.styledText = styledText;
    }
}

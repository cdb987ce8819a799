/*
 * Appends one item's content to a builder, given the offset where it begins.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface SpanApplier {
    void apply(SpannableStringBuilder builder, int start, ItemEntry2 item);
}

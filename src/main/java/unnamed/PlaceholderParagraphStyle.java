/*
 * A paragraph style that takes part in the copyable span contract, but throws NullPointerException
 * from both copy and isSameAs.
 */
package unnamed;

import android.text.style.ParagraphStyle;

public final class PlaceholderParagraphStyle implements ParagraphStyle, CopyableSpan {
    @Override
    public CopyableSpan copy() {
        throw new NullPointerException();
    }

    @Override
    public boolean isSameAs(Object other) {
        throw new NullPointerException();
    }
}

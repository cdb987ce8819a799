/*
 * Creates the inherited URL span handler from the circle stream fragment's context and the account
 * id of its account handle.
 */
package unnamed;

import android.text.style.URLSpan;

final class UrlSpanClickHandler extends AccountUrlSpanHandler {
    public UrlSpanClickHandler(CircleStreamFragment fragment) {
        super(fragment.context, fragment.accountHandle.getAccountId());
    }

    @Override
    public final void onUrlClicked(URLSpan urlSpan) {
    }
}

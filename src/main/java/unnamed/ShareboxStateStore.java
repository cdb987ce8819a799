/*
 * Saves the sharebox's text and the ACL provider's audience into a Bundle and restores both; a
 * missing audience falls back to PUBLIC.
 */
package unnamed;

import android.os.Bundle;

/** The sharebox's text and audience, kept across a restart of the screen. */
public final class ShareboxStateStore {
    private static final String KEY_TEXT = "sharebox_text";
    private static final String KEY_AUDIENCE = "sharebox_audience";

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(CharSequence text) {
        // Null is stored as an empty string, so getText never returns null.
        this.text = text == null ? "" : text.toString();
    }

    void save(Bundle outState, ShareboxAclProvider aclProvider) {
        outState.putString(KEY_TEXT, text);
        outState.putString(KEY_AUDIENCE, aclProvider.getAudience());
    }

    void restore(Bundle savedState, ShareboxAclProvider aclProvider) {
        setText(savedState.getString(KEY_TEXT));
        aclProvider.setAudience(savedState.getString(KEY_AUDIENCE, ShareboxAclProvider.PUBLIC));
    }
}

/*
 * Callbacks reporting formatting switched on or off and link URL changes.
 */
package unnamed;

public interface RichTextListener {
    void onFormattingChanged(boolean enabled);

    void onLinkUrlChanged(String url);
}

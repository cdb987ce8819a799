/*
 * Gets a chosen suggestion as two strings; onShow and onHide come from Visibility.
 */
package unnamed;

public interface MentionSuggestionListener extends Visibility {
    void onSuggestionSelected(String str, String str2);
}

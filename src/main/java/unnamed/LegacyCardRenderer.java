/*
 * Deprecated callback that renders one card for an account from its nested message, a view type,
 * title, description and thumbnail URL.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface LegacyCardRenderer {
    void render(Context context, int accountIndex, String placeholderId, long timestamp, NestedMessage nestedMessage, int viewType, String title, String description, String thumbnailUrl);
}

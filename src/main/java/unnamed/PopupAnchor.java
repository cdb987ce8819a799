/*
 * Supplies popup content, accepts a height cap, and reports whether content exists.
 */
package unnamed;

import android.view.View;

public interface PopupAnchor {
    View getAnchorView();
    void setMaxHeight(int maxHeight);
    boolean hasContent();
}

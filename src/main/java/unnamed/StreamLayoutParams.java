/*
 * Layout params for stream items that always match the parent's width and record span, height
 * hint, column and stable id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class StreamLayoutParams extends ViewGroup.MarginLayoutParams
{
    public int span = 1;

    public int heightHint = View.NO_ID;

    /**
     * NO_ID marks a view with no column yet; GridColumnHelper skips such views.
     */
    public int column = View.NO_ID;

    public long stableId = View.NO_ID;

    public StreamLayoutParams(int height) {
        super(MATCH_PARENT, height);
        // A requested MATCH_PARENT height becomes WRAP_CONTENT, so the item keeps its natural
        // height.
        if (this.height == MATCH_PARENT) {
            this.height = WRAP_CONTENT;
        }
    }
}

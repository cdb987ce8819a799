package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public final class LinkTextLayout extends LinearLayout {
    public final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
    /** The colour of the rows' texts and of their links; 0 leaves the row's own. */
    public int textColor = 0;
    public int linkColor = 0;
    /**
     * Clicks are handled by SpanClickListener2 with kind 0, which opens links, unless the owner
     * sets another handler.
     */
    public SpanListener linkHandler = new SpanClickListener2(this, 0);
    /** The size that the rows' favicons are asked at, worked out once from the density. */
    public String iconSize;

    public LinkTextLayout(Context context) {
        super(context);

        // Orientation 1 is vertical.
        setOrientation(1);



    }
}

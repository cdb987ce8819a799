package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public final class LinkTextLayout extends LinearLayout {
    public final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
    public int pendingCount = 0;
    public int selectedIndex = 0;
    /**
     * Clicks are handled by SpanClickListener2 with kind 0, which opens links.
     */
    public SpanListener spanListener = new SpanClickListener2(this, 0);
    public String text;

    public LinkTextLayout(Context context) {
        super(context);

        // Orientation 1 is vertical.
        setOrientation(1);



    }
}

package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The area of a social post card (SocialPostCardViews) that holds the reshared post. */
public class ReshareView extends LinearLayout {
    public ReshareView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}

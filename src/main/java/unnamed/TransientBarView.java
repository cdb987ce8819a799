package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a transient bar: a frame at the bottom of its parent that holds the bar's content.
 * animationMode 1 fades the bar in and out; any other mode slides it.
 */
public class TransientBarView extends FrameLayout {
    public int animationMode;

    public TransientBarView(Context context) {
        super(context);
    }
}

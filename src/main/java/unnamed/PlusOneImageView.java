package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The +1 button of a post; its controller sets its picture, state and taps. */
public final class PlusOneImageView extends ImageView {
    public PlusOneImageView(Context context) {
        super(context);
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of an item that a post embeds, made by its ClientItemEntry. */
public abstract class ClientItemView extends FrameLayout {
    protected ClientItemView(Context context) {
        super(context);
    }
}

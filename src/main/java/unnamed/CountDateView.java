package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** A row of a photo list that shows a count and a date side by side; its holder makes and keeps the two texts. */
public final class CountDateView extends LinearLayout {
    private final ViewHolder holder;

    public CountDateView(Context context) {
        super(context);
        this.holder = new ViewHolder(this);
    }

    public ViewHolder getHolder() {
        return holder;
    }
}

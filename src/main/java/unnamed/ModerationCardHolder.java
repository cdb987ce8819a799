package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The view of a square's post moderation card; its views are made with it (ModerationCardViews). */
public final class ModerationCardHolder extends LinearLayout {
    private final ModerationCardViews views;

    public ModerationCardHolder(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        views = new ModerationCardViews(this);
    }

    public final ModerationCardViews getViews() {
        return views;
    }
}

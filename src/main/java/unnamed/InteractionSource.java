package unnamed;

import android.app.Activity;
import android.view.View;

/** The view that an interaction with a screen as a whole (an options item) is logged on: its content. */
public final class InteractionSource {
    private InteractionSource() {
    }

    public static View of(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}

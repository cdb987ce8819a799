package unnamed;

import android.os.Bundle;

/**
 * A screen that tells ScreenLogger what it shows (its ViewType) and the extras of its screen-view
 * log entry.
 */
public interface ViewTypeProvider {
    ViewType getViewType();

    /** Adds the screen's own extras to the screen-view entry. */
    void populateExtras(Bundle bundle);
}

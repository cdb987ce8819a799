package unnamed;

import android.os.Bundle;

/**
 * The state that a screen's parts add to the screen-view entry that ScreenLogger logs for a
 * ViewTypeProvider screen (bound in the screen's registry).
 */
public interface ScreenLogContext {
    void addScreenExtras(Bundle extras);
}

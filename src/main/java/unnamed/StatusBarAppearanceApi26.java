package unnamed;

import android.view.View;
import android.view.Window;

/**
 * API 26 to 29: as on API 23, for the given decor view.
 */
public class StatusBarAppearanceApi26 extends StatusBarAppearanceApi23 {
    public StatusBarAppearanceApi26(Window window, View decorView) {
        super(window);
    }
}

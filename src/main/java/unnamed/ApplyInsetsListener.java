package unnamed;

import android.view.View;

/**
 * Applies a window's insets (InsetsSnapshot) to a view and tells what is left for its children, as
 * ActionModeInsetsListener does for the action mode bar. (InsetsListener names the drawer layout's
 * platform listener.)
 */
public interface ApplyInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}

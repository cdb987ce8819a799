package unnamed;

import android.view.View;

/** An accessibility action on a view (scroll the app bar, ...); true once it was performed. */
public interface AccessibilityCommand {
    boolean perform(View view);
}

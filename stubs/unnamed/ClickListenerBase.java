// Stand-in for the support library's ViewPropertyAnimatorListenerAdapter (Android support, not
// fetched) under the name that its subclasses use: onClick is the end of an animation of the view.
package unnamed;

import android.view.View;

public abstract class ClickListenerBase {
    /** The animation of view has ended. */
    public void onClick(View view) {
    }
}

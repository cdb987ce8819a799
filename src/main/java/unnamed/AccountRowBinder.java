/*
 * Describes one account row by its action spec, label text and click listener.
 */
package unnamed;

import android.view.View;

public interface AccountRowBinder {
    ActionSpec getMenuItem();

    CharSequence getLabel();

    View.OnClickListener getClickListener();
}

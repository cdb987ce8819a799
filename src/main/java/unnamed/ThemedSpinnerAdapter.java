/*
 * Adds a drop-down theme getter and a recycle hook to Android's SpinnerAdapter.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownViewTheme();

    void recycle();

}

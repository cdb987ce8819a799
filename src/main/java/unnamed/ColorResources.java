package unnamed;

import android.content.Context;

import com.google.android.apps.plus.R;

/** Colors that views take from the app's resources. */
public final class ColorResources {
    /** The colors of a tab title, by whether the tab is selected. */
    public static final int TAB_TEXT = R.color.sliding_tab_text;

    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}

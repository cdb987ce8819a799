package unnamed;

import android.widget.TextView;

/** Puts a tab's decoration, a drawable resource, before its title. */
public final class TabDecorations {
    private TabDecorations() {
    }

    public static void apply(TextView tab, int drawableRes) {
        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}

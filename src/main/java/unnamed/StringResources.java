package unnamed;

import com.google.android.apps.plus.R;

/** The titles of the squares screens. */
public final class StringResources {
    /** The square stream settings screen's title (the one the newer settings screen sets, 0x7f140b8a). */
    public static final int squareStreamSettingsTitle = R.string.string_7f140b8a;

    private StringResources() {
    }
}

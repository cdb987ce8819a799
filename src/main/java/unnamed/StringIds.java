package unnamed;

import com.google.android.apps.plus.R;

/** The strings of the collexion list screens. */
public final class StringIds {
    public static final int followedCollexionsTitle = R.string.followed_collexions_title;

    private StringIds() {
    }
}

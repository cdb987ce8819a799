package unnamed;

import com.google.android.apps.plus.R;

/** The layouts of the collexion list screens. */
public final class Layouts {
    /** Holds ResourceUtils.collexionFragmentContainer. */
    public static final int user_followed_collexion_activity = R.layout.user_followed_collexion_activity;

    private Layouts() {
    }
}

package unnamed;

/**
 * The headless child that PreferenceScreenFragment adds to its host, keyed by the text argument
 * that ContextUnwrapper.setKey gives it. (ListenerArgs is another role under a like name.)
 */
public final class PreferenceChildFragment extends Fragment {
    /** The key that the fragment was added with, or null. */
    public final String getKey() {
        return getArguments() == null ? null : getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
    }
}

package unnamed;

/** The follow settings fragment that its generated base injects once attached. */
public final class FollowSettingsFragment extends FollowSettingsFragmentBase {
}

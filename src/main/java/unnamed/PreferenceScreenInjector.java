/*
 * Supplies the PreferenceScreen to a fragment whose direct parent is a PreferenceHost by reading
 * the screen from that parent. It fails through Preconditions.checkArgument for any other
 * placement.
 */
package unnamed;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class PreferenceScreenInjector implements Factory2 {
    private final Provider fragmentRef;

    @Override
    public final PreferenceScreen get() {
        // The provider must be a FragmentProvider, whose instance field is read directly.
        final Fragment fragment = (Fragment) ((FragmentProvider) fragmentRef).instance;
        Preconditions.checkArgument(fragment.parentFragment instanceof PreferenceHost, "PreferenceScreen can be injected only in children of a PreferenceFragment");
        final PreferenceScreen screen = ((PreferenceHost) fragment.parentFragment).getPreferenceScreen();
        // getClass() throws NullPointerException when the screen is null, so it acts as a null
        // check.
        screen.getClass();
        return screen;
    }

    public PreferenceScreenInjector(Provider provider) {
        fragmentRef = provider;
    }
}

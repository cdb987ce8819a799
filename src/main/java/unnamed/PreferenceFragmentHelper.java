/*
 * Companion to a PreferenceHost that creates its preference screen and exposes it as the
 * PreferenceScreenProvider. On a first view creation it opens a child-fragment transaction, runs
 * the host's PrefsCallback so it can add fragments through showFragment, then commits and clears
 * the transaction. The screen exists only after onCreatePreferences has run.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class PreferenceFragmentHelper implements Attachable, FragmentLifecycleObserver, ActivityAware, ActivityResultObserver, PreferenceScreenProvider {
    private final PreferenceHost host;
    private PreferenceScreen screen;
    private FragmentTransaction transaction;
    private final PrefsCallback callback;

    public PreferenceFragmentHelper(PreferenceHost host, ComponentRegistrar3 component) {
        this.host = host;
        // The host must also implement PrefsCallback, or this cast throws ClassCastException.
        this.callback = (PrefsCallback) host;

        component.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onCreatePreferences() {
        // The screen is created by the host's store, so it is bound to that store.
        final PreferenceScreen screen = this.host.preferenceStore.createScreen(this.host.requireContext());
        this.host.setPreferenceScreen(screen);
        this.screen = screen;
    }

    @Override
    public final PreferenceScreen getPreferenceScreen() {
        // screen is set only in onCreatePreferences, so earlier calls throw.
        if (screen == null) {
            throw new IllegalStateException("PreferenceScreen cannot be accessed before OnCreateView");
        } else {
            return screen;
        }
    }

    public final void showFragment(Fragment fragment) {
        // Valid only while the callback in onViewCreated runs. At any other time transaction is
        // null and this throws NullPointerException.
        this.transaction.add(fragment, null);
    }

    public final void register(ComponentRegistry registry) {
        // Binds this instance as the registry's PreferenceScreenProvider.
        registry.bind(PreferenceScreenProvider.class, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // On restore, the fragment manager recreates children added earlier, so the callback isn't
        // run again.
        if (savedInstanceState == null) {
            final PreferenceHost preferenceHost = this.host;
            this.transaction = preferenceHost.getChildFragmentManager().beginTransaction();
            callback.run();
            final FragmentTransaction transaction = this.transaction;
            transaction.commit();
            // Cleared after commit so that later showFragment calls fail instead of adding to a
            // transaction that was already committed.
            this.transaction = null;
        }
    }
}

/*
 * Sets up the host's screen in onCreatePreferences, and on a first view creation adds one child
 * fragment inside a traced commit. listenerHolder must be assigned before onViewCreated runs.
 * getPreferenceScreen throws until onCreatePreferences has stored a screen.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.social.settings.PreferenceScreen;

/**
 * Like PreferenceFragmentHelper, but it adds one PreferenceChildFragment child keyed from listenerHolder.
 */
public final class PreferenceScreenFragment implements Attachable, FragmentLifecycleObserver, ActivityAware, ActivityResultObserver, PreferenceScreenProvider {
    private final PreferenceHostActivity host;
    private PreferenceScreen screen;
    private FragmentTransaction transaction;
    public PreferenceChildHolder listenerHolder;

    public PreferenceScreenFragment(Fragment fragment, ComponentRegistrar3 component) {
        // The fragment must be a PreferenceHostActivity, or this cast throws ClassCastException.
        this.host = (PreferenceHostActivity) fragment;

        component.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onCreatePreferences() {
        final PreferenceHostActivity host = this.host;
        final PreferenceScreen screen = host.preferenceStore.createScreen(host.getContext());
        this.screen = screen;
        this.host.setPreferenceScreen(screen);
    }

    @Override
    public final PreferenceScreen getPreferenceScreen() {
        if (screen == null) {
            throw new IllegalStateException("PreferenceScreen cannot be accessed before OnCreateView");
        } else {
            return this.screen;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            final PreferenceHostActivity host = this.host;
            this.transaction = host.getChildFragmentManager().beginTransaction();
            // A null holder here throws NullPointerException, so the field must be set beforehand.
            final PreferenceChildHolder holder = this.listenerHolder;
            String key = (String) holder.key;

            final PreferenceChildFragment fragment = new PreferenceChildFragment();
            // Arguments are initialized on the new fragment before the key is stored.
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.setKey(fragment, key);
            ((PreferenceScreenFragment) holder.owner).transaction.add(fragment, null);

            // The commit runs inside a trace scope that is closed on both paths. If closing fails
            // during an error, that failure is attached as suppressed, so the commit's own
            // exception is the one thrown.
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
                this.transaction.commit();
            } catch (Throwable throwable) {
                try {
                    traceScope.close();
                } catch (Throwable e) {
                    Utils.addSuppressed(throwable, e);
                }
                throw throwable;
            }
            traceScope.close();

            // Cleared so the committed transaction is not reused.
            this.transaction = null;
        }
    }
}

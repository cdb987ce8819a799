package unnamed;

import android.os.Bundle;

/**
 * Starts the parts of an ActionFragment (kind 1, the only kind made): once the fragment's registry
 * is sealed, it initializes them with the fragment's context, registry and saved state, and when
 * the fragment's view is made it has them make the preference screen.
 */
public final class StartCallback implements LifecycleHandle {
    private final ActionFragment fragment;
    private final Bundle savedInstanceState;

    public StartCallback(ActionFragment fragment, Bundle savedInstanceState, int kind) {
        this.fragment = fragment;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void start() {
        fragment.lifecycleDispatcher.dispatchInitialize(fragment.getContext(), fragment.getModules(), savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fragment.lifecycleDispatcher.dispatchCreatePreferences();
    }
}

/*
 * Attaches mixinCallback as a panel on the ActionBarController while the fragment is visible and
 * the mixin is enabled, and detaches it otherwise. initialize fetches the optional controller and
 * registers with the required BackDispatcher. onCreate reads the enable flag from the arguments.
 * onVisibilityChanged acts only when the combined flag changes. With no controller, active still
 * follows the flag but no panel calls are made.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * {@link Fragment} mixin to attach/detach {@link ActionBarCallbacks} based
 * on the fragment's current visibility.
 */
public final class FragmentHelper implements Attachable, ComponentLifecycle,
        SaveStateListener, ContextInitializer {

    private final Fragment fragment;
    private ActionBarController controller;
    private boolean active;
    /**
     * Stays true until onCreate reads the arguments.
     */
    private boolean mixinEnabled = true;
    private final ActionBarCallbacks mixinCallback;

    public FragmentHelper(Fragment fragment, ComponentRegistrar3 registrar,  ActionBarCallbacks mixinCallback) {
        this.fragment = fragment;
        this.mixinCallback = mixinCallback;
        registrar.register(this);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // For example, visible true with mixinEnabled false gives false; if active is already
        // false, nothing happens.
        boolean shouldActivate = visible && mixinEnabled;
        if (shouldActivate != active) {
            // Recorded even without a controller, so a repeat of the same value later makes no
            // panel call.
            active = shouldActivate;
            ActionBarController actionBarController = controller;
            if (actionBarController != null) {
                if (shouldActivate) {
                    actionBarController.attachPanel(mixinCallback);
                } else {
                    actionBarController.detachPanel(mixinCallback);
                }
            }
        }

    }

    /** Has the action bar prepared again, so that its items follow the fragment's state. */
    public void update() {
        // Skipped while the fragment has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().invalidateOptionsMenu();
        }
    }

    public void dismissActionBar() {
        ActionBarController controller = this.controller;
        if (controller != null) {
            controller.hideActionBar();
        }
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        controller = registry.getOptional(ActionBarController.class);

        // Unlike the controller, the BackDispatcher is required.
        registry.get(BackDispatcher.class).register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = this.fragment.getArguments();
        // Missing arguments or a missing key both leave the mixin enabled.
        mixinEnabled = args == null || args.getBoolean("ActionBarFragmentMixin.Enabled", true);
    }
}

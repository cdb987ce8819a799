package unnamed;

import android.content.Context;

/**
 * Handles the actions of a fragment: the action handler that the component binds does the work in
 * the fragment's context. The lifecycle form registers it on the fragment's lifecycle instead.
 */
public final class FragmentActionHandler {
    private final Fragment fragment;
    private Context context;
    private ActionHandler actionHandler;

    public FragmentActionHandler(Context context, Fragment fragment, ActionHandler actionHandler) {
        this.context = context;
        this.fragment = fragment;
        this.actionHandler = actionHandler;
    }

    public FragmentActionHandler(ComponentRegistrar3 lifecycle, Fragment fragment) {
        this.fragment = fragment;
    }
}

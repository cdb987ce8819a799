/*
 * Adapts action-mode events from ActionMode2 for the real callback and tears down the host's mode
 * state when the mode ends. Each callback method casts `wrapped` to ActionModeCallbackAdapter,
 * converts the mode and menu (or item) with the adapter's helpers, and passes them to the
 * adapter's mWrappedCallback. On destroy, the wrapped callback is told first. The host's pending
 * popup show, fade animation, finish listener and actionMode field are then handled in a fixed
 * order, ending with finishActionMode.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

final class ActionModeCallbackWrapper implements ActionModeCallback {

    /**
     * Must be an ActionModeCallbackAdapter: every method casts it, so any other type throws
     * ClassCastException on the first event.
     */
    private final ActionModeCallback wrapped;
    /**
     * Shared host state that onDestroyActionMode reads, animates and clears; onPrepareActionMode
     * uses only its anchorView.
     */
    final ActionModeHost host;

    @Override
    public final boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) wrapped;
        // The wrapped callback's return value is passed back unchanged, so it decides whether the
        // mode is created.
        return adapter.mWrappedCallback.onCreateActionMode(adapter.getActionModeWrapper(actionMode), adapter.getMenuWrapper(menu));
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem) {
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) wrapped;
        // The item must be a MenuEntry. Unlike the menu, it is not passed through the adapter's
        // wrapper helper; a new MenuItemWrapper is built on every click.
        return adapter.mWrappedCallback.onActionItemClicked(adapter.getActionModeWrapper(actionMode), new MenuItemWrapper(adapter.mContext, (MenuEntry) menuItem));
    }

    @Override
    public final void onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
        // The decor's insets are applied again before the wrapped callback prepares the mode, and
        // again after teardown below.
        ViewUtils.c(this.host.anchorView);
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) wrapped;
        adapter.mWrappedCallback.onPrepareActionMode(adapter.getActionModeWrapper(actionMode), adapter.getMenuWrapper(menu));
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 actionMode) {
        ActionModeCallbackAdapter adapter = (ActionModeCallbackAdapter) this.wrapped;
        // The wrapped callback runs before any host state changes, so it still sees the popup,
        // content view and actionMode as they were.
        adapter.mWrappedCallback.onDestroyActionMode(adapter.getActionModeWrapper(actionMode));
        // The queued show runnable is removed only when a popup window exists, so a show posted to
        // the decor view cannot run after the mode is gone.
        if (this.host.popupWindow != null) {
            this.host.window.getDecorView().removeCallbacks(this.host.showPopupRunnable);
        }
        if (this.host.contentView != null) {
            this.host.endFadeAnimation();
            // Fades the mode's bar to alpha 0; the listener finishes the dismissal when the animation
            // ends.
            PropertyAnimation animation = ViewCompat.animate(this.host.contentView);
            animation.alpha(0.0F);
            this.host.fadeAnimation = animation;
            this.host.fadeAnimation.setListener(new TagPopupDismissListener(this));
        }
        if (this.host.finishListener != null)
            this.host.finishListener.onSupportActionModeFinished(this.host.actionMode);
        this.host.actionMode = null;
        ViewUtils.c(this.host.anchorView);
        this.host.finishActionMode();
    }

    public ActionModeCallbackWrapper(ActionModeHost host, ActionModeCallback actionModeCallback) {
        this.host = host;
        wrapped = actionModeCallback;
    }
}

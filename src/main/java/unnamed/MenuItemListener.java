/*
 * Forwards menu-mode changes and item selections to callbacks on one of four hosts, with kind
 * deciding how the shared target is cast. Toolbar-style hosts defer to their own helpers and
 * listeners. For the popup host, selected ids toggle post options or launch help or feedback on
 * the compose screen.
 */
package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * One listener class for four menu hosts, chosen by kind: 0 for ActionMenuView, 1 for
 * ToolbarPanelHost (the toolbar's action bar), 2 for PopupMenuHost, and any other kind for Toolbar.
 */
public final class MenuItemListener implements MenuBuilderCallback {
    private final int kind;
    final Object target;

    @Override
    public final void onMenuModeChange(MenuModel item) {
        // Kinds 0, 1 and 2 each return inside the switch, so only other kinds reach the Toolbar
        // code after it.
        switch (this.kind) {
            case 0: {
                MenuBuilderCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuModeChange(item);
                }
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                // While the overflow menu is showing, the panel is reported closed. Otherwise it
                // is reported opened only if onPreparePanel accepts it.
                if (((ToolbarPanelHost) this.target).decorToolbar.isOverflowMenuShowing()) {
                    ((ToolbarPanelHost) this.target).windowCallback.onPanelClosed(108, item);
                    return;
                } else if (((ToolbarPanelHost) this.target).windowCallback.onPreparePanel(0, null, item)) {
                    ((ToolbarPanelHost) this.target).windowCallback.onMenuOpened(108, item);
                }
                return;
            }
        }
        // Menu preparation is skipped while the overflow menu is showing, but the toolbar's own
        // callback is notified either way. The menu view must be an ActionMenuView for the cast.
        if (!((ActionMenuView) ((Toolbar) this.target).mMenuView).isOverflowMenuShowing()) {
            ((Toolbar) this.target).mMenuHostHelper.onPrepareMenu(item);
        }
        MenuBuilderCallback toolbarCallback = ((Toolbar) this.target).mMenuBuilderCallback;
        if (toolbarCallback != null) {
            toolbarCallback.onMenuModeChange(item);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel item, MenuItem menuItem) {
        ReshareCommentSettings nodeInfoCompat;
        switch (this.kind) {
            // The click listener's delegate is cast to Toolbar. Its menu host helper gets the
            // first chance and its click listener the second. Either returning true consumes the
            // selection, and a missing listener returns false.
            case 0: {
                ObjectDelegate objectDelegate = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                if (objectDelegate != null) {
                    if (((Toolbar) objectDelegate.delegate).mMenuHostHelper.onMenuItemSelected(menuItem)) {
                        return true;
                    }
                    MenuItemClickHandler clickHandler = ((Toolbar) objectDelegate.delegate).mOnMenuItemClickListener;
                    if (clickHandler != null && clickHandler.onMenuItemClick(menuItem)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // This host kind never consumes a selection.
                return false;
            }
            case 2: {
                ObjectDelegate objectDelegate = ((PopupMenuHost) this.target).menuItemClickListener;
                if (objectDelegate != null) {
                    // The selected item must be a MenuEntry. Its id is matched against fixed
                    // resource ids.
                    int itemId = ((MenuEntry) menuItem).itemId;
                    if (itemId == 2131429178) {
                        // Each toggle flips one post-option flag, notifies listeners, and mirrors
                        // the new value in the item's checked state. For example, disableReshares
                        // going from false to true leaves the item checked.
                        nodeInfoCompat = ((ComposeActions) objectDelegate.delegate).postOptions;
                        nodeInfoCompat.disableReshares = !nodeInfoCompat.disableReshares;
                        nodeInfoCompat.notifyListeners();
                        menuItem.setChecked(nodeInfoCompat.disableReshares);
                        return true;
                    } else if (itemId == 2131429177) {
                        nodeInfoCompat = ((ComposeActions) objectDelegate.delegate).postOptions;
                        nodeInfoCompat.disableComments = !nodeInfoCompat.disableComments;
                        nodeInfoCompat.notifyListeners();
                        menuItem.setChecked(nodeInfoCompat.disableComments);
                        return true;
                    } else if (itemId == 2131428221) {
                        // Help is launched with the account name read from account settings. It
                        // still returns false, so the selection is not reported as consumed.
                        String string = ((ComposeActions) objectDelegate.delegate).accountSettings.getString2("account_name");
                        ComposeActions composeActions = (ComposeActions) objectDelegate.delegate;
                        composeActions.helpLauncher.launch(composeActions.activity, string, "android_default", null);
                        return false;
                    } else if (itemId == 2131428125) {
                        // Feedback also falls through to return false. An id matching none of
                        // these returns false without any action.
                        ComposeActions composeActions2 = (ComposeActions) objectDelegate.delegate;
                        composeActions2.feedbackLauncher.launch(composeActions2.activity);
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each constructor stores its host with the given kind. Callers must pass a kind that fits the
     * host type, because both callbacks cast target by kind.
     */
    public MenuItemListener(ActionMenuView actionMenuView, int i) {
        this.kind = i;
        this.target = actionMenuView;
    }

    public MenuItemListener(Toolbar toolbar, int i) {
        this.kind = i;
        this.target = toolbar;
    }

    public MenuItemListener(ToolbarPanelHost actionBar, int i) {
        this.kind = i;
        this.target = actionBar;
    }

    public MenuItemListener(PopupMenuHost popupMenuHost, int i) {
        this.kind = i;
        this.target = popupMenuHost;
    }
}
